/*
 * Lists a player's seasons in a RecyclerView, binding each one with the theme flag, a selection
 * callback and the name of the currently chosen season so the holder can mark it. currentSeason is
 * public and mutable, but changing it does not redraw rows by itself; a notify call on the adapter
 * is needed for existing rows to show the new choice.
 */
package com.velvenex.isquad.modules.fragment.team.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderTeamPlayerSeasonsBinding
import com.velvenex.isquad.entities.club.TeamPlayerSeason
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.team.recyclerview.viewholder.TeamPlayerSeasonsViewHolder

class TeamPlayerSeasonsAdapter(
    private val context: Context,
    private val seasons: List<TeamPlayerSeason>,
    var currentSeason: String,
    private val selection: (season: TeamPlayerSeason) -> Unit
): RecyclerView.Adapter<TeamPlayerSeasonsViewHolder>() {

    /**
     * Read once at construction, so rows keep this theme until a new adapter is built.
     */
    private var isDark = ThemeHelper.isDark(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamPlayerSeasonsViewHolder {
        val binding = ViewholderTeamPlayerSeasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamPlayerSeasonsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return seasons.size
    }

    override fun onBindViewHolder(holder: TeamPlayerSeasonsViewHolder, position: Int) {
        // Passing currentSeason at bind time lets each row compare against whatever value it holds
        // when that row is bound again.
        holder.render(seasons[position], isDark, selection, currentSeason)
    }
}
