/*
 * Declares eight callbacks for a picked player or team, each with its image and text views,
 * overloaded by record type.
 */
package com.velvenex.isquad.helpers.interfaces

import android.view.View
import com.velvenex.isquad.entities.admonitions.Admonition
import com.velvenex.isquad.entities.club.PlayerSanction
import com.velvenex.isquad.entities.matches.Goalkeeper
import com.velvenex.isquad.entities.scorers.Scorer

interface StatsFragmentInteractionListener {

    /**
     * Each player overload pairs with a team overload for the same type: Admonition,
     * PlayerSanction, Scorer or Goalkeeper. Kotlin chooses the overload from the static type of
     * the third argument.
     */
    fun playerPicked(playerImageView: View, playerTextView: View, admonition: Admonition)
    fun playerPicked(playerImageView: View, playerTextView: View, sanction: PlayerSanction)
    fun playerPicked(playerImageView: View, playerTextView: View, scorer: Scorer)
    fun playerPicked(playerImageView: View, playerTextView: View, goalkeeper: Goalkeeper)
    fun teamPicked(teamImageView: View, teamTextView: View, admonition: Admonition)
    fun teamPicked(teamImageView: View, teamTextView: View, sanction: PlayerSanction)
    fun teamPicked(teamImageView: View, teamTextView: View, scorer: Scorer)
    fun teamPicked(teamImageView: View, teamTextView: View, goalkeeper: Goalkeeper)

}
