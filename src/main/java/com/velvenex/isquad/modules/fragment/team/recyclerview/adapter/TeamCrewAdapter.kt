/*
 * Feeds a list of team members into a RecyclerView, inflating one crew row per holder and handing
 * each holder its member, the theme flag and the selection callback to draw itself. Rows read the
 * list by index at bind time, so its contents must match what the RecyclerView was last told.
 */
package com.velvenex.isquad.modules.fragment.team.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderTeamCrewBinding
import com.velvenex.isquad.entities.club.TeamMember
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.team.recyclerview.viewholder.TeamCrewViewHolder

class TeamCrewAdapter(
    private val context: Context,
    private var crew: List<TeamMember>,
    val playerSelection: (holder: TeamCrewViewHolder, member: TeamMember) -> Unit,
    val recyclerView: RecyclerView
): RecyclerView.Adapter<TeamCrewViewHolder>() {

    /**
     * Read once when the adapter is built, so a later theme switch is only seen by a new adapter.
     */
    private var isDark = ThemeHelper.isDark(context)

    override fun getItemCount(): Int {
        return crew.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamCrewViewHolder {
        val binding = ViewholderTeamCrewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamCrewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeamCrewViewHolder, position: Int) {
        // The holder receives the callback itself and decides when to fire it with its own member.
        holder.render(crew[position], isDark, playerSelection)
    }
}
