/*
 * Declares two callbacks: one for a pressed phone value, which may be null, and one for a stadium
 * pick with its Team.
 */
package com.velvenex.isquad.helpers.interfaces

import android.view.View
import com.velvenex.isquad.entities.club.Team

interface TeamInfoFragmentInteractionListener {
    fun phonePressed(phone: String?)
    fun stadiumPicked(stadiumImageView: View, stadiumTextView: View, team: Team)

}
