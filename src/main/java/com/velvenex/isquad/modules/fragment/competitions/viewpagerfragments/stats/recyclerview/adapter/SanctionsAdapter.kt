/*
 * Lists player sanctions in a RecyclerView with one foldable row per sanction. The adapter owns
 * which row positions are unfolded and whether the dark theme applies. Each bind passes that
 * state, the two selection callbacks and the adapter itself to SanctionsViewHolder.render.
 * registerToggle moves a position in or out of the unfolded set, and resetSanctions installs a new
 * list, clears that set and asks for a full redraw.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderSanctionBinding
import com.velvenex.isquad.entities.club.PlayerSanction
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.viewholder.SanctionsViewHolder

import java.util.HashSet

class SanctionsAdapter(
    private val context: Context,
    var sanctions: List<PlayerSanction>,
    val teamSelection: (viewH: SanctionsViewHolder, sanction: PlayerSanction) -> Unit,
    val playerSelection: (viewH: SanctionsViewHolder, sanction: PlayerSanction) -> Unit,
    val recyclerView: RecyclerView,
) : RecyclerView.Adapter<SanctionsViewHolder>()
{
    /**
     * Holds row positions, so its meaning is tied to the current ordering of sanctions.
     */
    private val unfoldedIndexes: HashSet<Int> = HashSet()
    /**
     * Fixed at construction; rows bound later keep this value even after a theme change.
     */
    private var isDark: Boolean = ThemeHelper.isDark(context)

    override fun getItemCount(): Int { return sanctions.size }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SanctionsViewHolder
    {
        val itemBinding = ViewholderSanctionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SanctionsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SanctionsViewHolder, position: Int)
    {
        // The same set instance is shared by every holder, so a change made through one row is
        // seen by all later binds.
        holder.render(sanctions[position], teamSelection, playerSelection, unfoldedIndexes, isDark, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetSanctions(sanctions: List<PlayerSanction>) {
        this.sanctions = sanctions
        // Must be cleared with the list swap, or positions from the previous data would stay
        // unfolded.
        unfoldedIndexes.clear()
        notifyDataSetChanged()
    }

    fun registerToggle(position: Int)
    {
        // Example: starting from {0}, toggling 0 gives {} and toggling 3 gives {0, 3}; this does
        // not notify the RecyclerView itself.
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
