/*
 * Shows a player's teams in a RecyclerView using two row layouts. A highlighted current-team card
 * is used for the main team when the list is for the current season. Every other team gets a plain
 * team row. The adapter picks the layout per position, inflates the matching binding and passes
 * the team, a dark-theme flag and the teamSelection callback to the holder's render. The callback
 * receives the tapped row's image and name views along with the team.
 */
package com.velvenex.isquad.modules.fragment.player.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.databinding.ViewholderPlayerCurrentTeamBinding
import com.velvenex.isquad.databinding.ViewholderPlayerTeamsBinding
import com.velvenex.isquad.entities.club.PlayerTeam
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.player.recyclerview.viewholder.PlayerCurrentTeamViewHolder
import com.velvenex.isquad.modules.fragment.player.recyclerview.viewholder.PlayerTeamsViewHolder

class PlayerTeamsAdapter(
    private val context: Context,
    private var playerTeams: List<PlayerTeam>,
    val recyclerView: RecyclerView,
    private val isCurrentSeason: Boolean,
    val teamSelection: (imageView: ImageView, textView: TextView, team: PlayerTeam) -> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction and reused for every bind.
     */
    private var isDark = ThemeHelper.isDark(context)

    override fun getItemViewType(position: Int): Int {
        // View type 1 means current-team card and 0 means plain row. For example, a main team in a
        // past season gets 0, so it renders like any other team.
        return if (playerTeams[position].isMainTeam && isCurrentSeason) 1 else 0
    }

    override fun getItemCount(): Int {
        return playerTeams.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder

        // The value 1 must match what getItemViewType returns for the current-team case.
        if (viewType == 1) {
            val binding = ViewholderPlayerCurrentTeamBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)

            viewHolder = PlayerCurrentTeamViewHolder(binding)
        } else {
            val binding = ViewholderPlayerTeamsBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)

            viewHolder = PlayerTeamsViewHolder(binding)
        }

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This repeats the getItemViewType condition. If the two ever differ, the cast below meets
        // the wrong holder class and throws ClassCastException.
        if (playerTeams[position].isMainTeam && isCurrentSeason) {
            (viewHolder as PlayerCurrentTeamViewHolder).render(playerTeams[position], isDark, teamSelection)
        } else {
            (viewHolder as PlayerTeamsViewHolder).render(playerTeams[position], isDark, teamSelection)
        }
    }

}
