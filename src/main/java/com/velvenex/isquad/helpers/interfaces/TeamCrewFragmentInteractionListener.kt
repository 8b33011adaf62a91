/*
 * Declares one callback that receives a picked TeamMember together with its image and text views.
 */
package com.velvenex.isquad.helpers.interfaces

import android.view.View
import com.velvenex.isquad.entities.club.TeamMember

interface TeamCrewFragmentInteractionListener {
    fun playerPicked(playerImageView: View, playerTextView: View, player: TeamMember)
}
