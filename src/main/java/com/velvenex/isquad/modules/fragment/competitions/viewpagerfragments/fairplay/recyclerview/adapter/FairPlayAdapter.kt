/*
 * Binds FairPlayTeam entries to FairPlayViewHolder rows and remembers which row positions are
 * unfolded. Each bind hands render the team, the click callback, the shared position set and this
 * adapter, so a holder can call registerToggle.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.fairplay.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.databinding.ViewholderFairPlayBinding
import com.velvenex.isquad.entities.matches.FairPlayTeam
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.fairplay.recyclerview.viewholder.FairPlayViewHolder

class FairPlayAdapter(
    var teams: List<FairPlayTeam>,
    val teamSelection: (FairPlayViewHolder, FairPlayTeam) -> Unit,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<FairPlayViewHolder>() {

    /**
     * Holds positions, not teams, so the set is only valid for the current list.
     */
    private val unfoldedIndexes = HashSet<Int>()

    override fun getItemCount(): Int = teams.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FairPlayViewHolder {
        return FairPlayViewHolder(
            ViewholderFairPlayBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FairPlayViewHolder, position: Int) {
        holder.render(teams[position], teamSelection, unfoldedIndexes, this)
    }

    /**
     * Forgets the fold state because the old positions would now point at different teams.
     * notifyDataSetChanged then rebinds every row.
     */
    fun resetFairPlay(teams: List<FairPlayTeam>) {
        this.teams = teams
        unfoldedIndexes.clear()
        notifyDataSetChanged()
    }

    /**
     * Starting from an empty set, toggle(3) gives {3} and a second toggle(3) gives {}. No rebind
     * is triggered here.
     */
    fun registerToggle(position: Int) {
        if (unfoldedIndexes.contains(position)) registerFold(position)
        else registerUnfold(position)
    }

    private fun registerFold(position: Int) {
        unfoldedIndexes.remove(position)
    }

    private fun registerUnfold(position: Int) {
        unfoldedIndexes.add(position)
    }
}
