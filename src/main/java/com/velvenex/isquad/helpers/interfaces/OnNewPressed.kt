package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.news.New

/**
 * Events called when the user presses on the displayed news.
 */
interface OnNewPressed {
    /**
     * Event called when the user clicks on "see more news".
     */
    fun onMoreNewsPressed(){}

    /**
     * Event called when the user clicks on any news new that is being displayed.
     */
    fun onNewsPressed(aNew: New){}

}
