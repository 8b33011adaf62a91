/*
 * Right menu group spinner, with prompt texts for choosing and for no groups.
 */
package com.velvenex.isquadstyling.modules.rightmenu.spinners_old

import com.velvenex.isquadstyling.R
import com.velvenex.isquadstyling.entities.initialdata.Group

/**
 * Groups (tournaments) of the chosen phase.
 */
class SpinerTorneoAdapter : SpinerAdapter<Group>(R.string.spinner_torneo_select, R.string.spinner_torneo_empty) {
    /**
     * The row text is the group's name().
     */
    override fun name(item: Group) = item.name()
}
