/*
 * Shows one row per entry returned by team.teamStats(), with the theme flag fixed in each holder
 * when it is created instead of being passed at bind time.
 */
package com.velvenex.isquad.modules.fragment.team.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderTeamStatsBinding
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.team.recyclerview.viewholder.TeamStatsViewHolder

class TeamStatsAdapter(
    private val context: Context,
    val team: Team,
    val recyclerView: RecyclerView
): RecyclerView.Adapter<TeamStatsViewHolder>() {

    private var isDark = ThemeHelper.isDark(context)

    override fun getItemCount(): Int {
        // A null stats list counts as zero rows, so the list just stays empty.
        return team.teamStats()?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamStatsViewHolder {
        val binding = ViewholderTeamStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamStatsViewHolder(binding, isDark)
    }

    override fun onBindViewHolder(holder: TeamStatsViewHolder, position: Int) {
        // teamStats() is called again on every bind; this guard keeps the !! from running on a
        // null or empty list, and position must stay below the size getItemCount reported.
        if (team.teamStats()?.isNotEmpty() == true) {
            holder.render(team.teamStats()!![position], team)
        }
    }
}
