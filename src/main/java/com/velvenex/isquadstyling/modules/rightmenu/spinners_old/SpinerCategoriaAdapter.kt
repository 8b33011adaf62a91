/*
 * Right menu category spinner, with its own prompt texts for choosing and for an empty list.
 */
package com.velvenex.isquadstyling.modules.rightmenu.spinners_old

import com.velvenex.isquadstyling.R
import com.velvenex.isquadstyling.entities.initialdata.Competition

/**
 * Categories: the competitions of the chosen surface.
 */
class SpinerCategoriaAdapter : SpinerAdapter<Competition>(R.string.spinner_categoria_select, R.string.spinner_categoria_empty) {
    /**
     * The row text is the competition's name().
     */
    override fun name(item: Competition) = item.name()
}
