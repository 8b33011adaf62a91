/*
 * Right menu phase spinner, with prompt texts for choosing and for no phases.
 */
package com.velvenex.isquadstyling.modules.rightmenu.spinners_old

import com.velvenex.isquadstyling.R
import com.velvenex.isquadstyling.entities.initialdata.Phase

/**
 * Phases of the chosen category.
 */
class SpinerFaseAdapter : SpinerAdapter<Phase>(R.string.spinner_fase_select, R.string.spinner_fase_empty) {
    /**
     * Phase.name() decodes HTML and then capitalizes.
     */
    override fun name(item: Phase) = item.name()
}
