/*
 * Displays scorers in a RecyclerView, one row each, with an unfold state per row. Unfolded
 * positions live in one set owned by the adapter. On every bind that set is passed to
 * ScorersViewHolder.render along with the dark-theme flag, both selection callbacks and the
 * adapter itself. resetScorers replaces the list, clears the set and calls notifyDataSetChanged so
 * all rows redraw.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderScorerBinding
import com.velvenex.isquad.entities.scorers.Scorer
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.viewholder.ScorersViewHolder

import java.util.HashSet

class ScorersAdapter(
    val context: Context,
    var scorers: List<Scorer>,
    val teamSelection: (viewH: ScorersViewHolder, scorer: Scorer) -> Unit,
    val playerSelection: (viewH: ScorersViewHolder, scorer: Scorer) -> Unit,
    val recyclerView: RecyclerView,
) : RecyclerView.Adapter<ScorersViewHolder>()
{
    /**
     * Positions, not scorer entries, so it only lines up with rows while the list is unchanged.
     */
    private val unfoldedIndexes: HashSet<Int> = HashSet()
    /**
     * Evaluated once from context; later theme changes are not picked up by this adapter.
     */
    private var isDark: Boolean = ThemeHelper.isDark(context)

    override fun getItemCount(): Int { return scorers.size }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScorersViewHolder
    {
        val itemBinding = ViewholderScorerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScorersViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ScorersViewHolder, position: Int)
    {
        // Handing over this lets the holder call back into the adapter, for example to reach
        // registerToggle.
        holder.render(scorers[position], teamSelection, playerSelection, unfoldedIndexes, isDark, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetScorers(scorers: List<Scorer>) {
        this.scorers = scorers
        // Dropping the old positions keeps rows of the new list from opening unexpectedly.
        unfoldedIndexes.clear()
        notifyDataSetChanged()
    }

    fun registerToggle(position: Int)
    {
        // Example: with {1}, toggling 1 gives {} and toggling 6 gives {1, 6}; no redraw is
        // triggered here.
        if(unfoldedIndexes.contains(position))
            registerFold(position)
        else
            registerUnfold(position)
    }

    private fun registerFold(position: Int)
    {
        unfoldedIndexes.remove(position)
    }

    private fun registerUnfold(position: Int)
    {
        unfoldedIndexes.add(position)
    }
}
