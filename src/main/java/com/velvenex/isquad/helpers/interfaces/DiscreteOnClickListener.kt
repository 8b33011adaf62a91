/*
 * Callback giving the tapped match day and its position index.
 */
package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.club.MatchDay

interface DiscreteOnClickListener {

    fun onClickDiscreteItem(jornada: MatchDay, position: Int)
}
