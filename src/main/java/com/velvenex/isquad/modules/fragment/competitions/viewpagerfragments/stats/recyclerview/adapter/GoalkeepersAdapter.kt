/*
 * Shows goalkeeper entries in a RecyclerView, one row each, with rows that fold and unfold. A set
 * of unfolded positions and a dark-theme flag are owned by the adapter. On each bind they are
 * passed to the view holder with the team and player callbacks and the adapter itself, in a
 * different argument order than the other stats adapters use. resetGoalkeepers swaps the data,
 * empties the set and redraws every row.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderGoalkeeperBinding
import com.velvenex.isquad.entities.matches.Goalkeeper
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.viewholder.GoalkeepersViewHolder

import java.util.HashSet

class GoalkeepersAdapter(
    private val context: Context,
    var goalkeepers: List<Goalkeeper>,
    val teamSelection: (viewH: GoalkeepersViewHolder, goalkeeper: Goalkeeper) -> Unit,
    val playerSelection: (viewH: GoalkeepersViewHolder, goalkeeper: Goalkeeper) -> Unit,
    val recyclerView: RecyclerView,
) : RecyclerView.Adapter<GoalkeepersViewHolder>()
{
    /**
     * Stores positions, not goalkeepers, so it is only valid for the current list; a duplicate add
     * leaves it unchanged.
     */
    private val unfoldedIndexes: HashSet<Int> = HashSet()
    /**
     * Computed once here; rows bound later still use this value even if the theme changes.
     */
    private var isDark: Boolean = ThemeHelper.isDark(context)

    override fun getItemCount(): Int { return goalkeepers.size }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalkeepersViewHolder
    {
        val itemBinding = ViewholderGoalkeeperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoalkeepersViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: GoalkeepersViewHolder, position: Int)
    {
        // The holder receives this adapter as well as the shared set, so it can reach the
        // adapter's toggle methods.
        holder.render(goalkeepers[position], teamSelection, playerSelection, isDark, this, unfoldedIndexes)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetGoalkeepers(goalkeepers: List<Goalkeeper>) {
        this.goalkeepers = goalkeepers
        // Positions from the previous list would mark the wrong rows as unfolded, so they are
        // dropped.
        unfoldedIndexes.clear()
        notifyDataSetChanged()
    }

    fun registerToggle(position: Int)
    {
        // Example: {4} toggled at 4 becomes {}, toggled at 1 becomes {4, 1}; no notify call
        // follows, so redrawing is up to the caller.
        if(unfoldedIndexes.contains(position))
            registerFold(position)
        else
            registerUnfold(position)
    }

    private fun registerFold(position: Int)
    {
        unfoldedIndexes.remove(position)
    }

    /**
     * Public, unlike registerFold, so code outside the adapter can mark a row unfolded without
     * toggling; adding an already present position has no effect.
     */
    fun registerUnfold(position: Int)
    {
        unfoldedIndexes.add(position)
    }
}
