/*
 * Builds one transition that animates bounds, transforms and image matrices together, with all
 * three running at once.
 */
package com.velvenex.isquad.modules.fragment.stadium

import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

class StadiumDetailsTransition : TransitionSet() {

    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
            .addTransition(ChangeImageTransform())
    }
}
