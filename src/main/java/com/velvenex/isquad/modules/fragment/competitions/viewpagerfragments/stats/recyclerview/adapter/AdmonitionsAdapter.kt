/*
 * Shows a list of admonitions in a RecyclerView, one row per entry, where each row can be folded
 * or unfolded. The adapter keeps the set of unfolded row positions and a dark-theme flag. On every
 * bind it hands both to the view holder, along with the two selection callbacks and the adapter
 * itself. registerToggle flips one position in that set, while resetAdmonitions replaces the list,
 * forgets every unfolded position and redraws all rows.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderAdmonitionBinding
import com.velvenex.isquad.entities.admonitions.Admonition
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.viewholder.AdmonitionsViewHolder

import java.util.HashSet

class AdmonitionsAdapter(
    private val context: Context,
    var admonitions: List<Admonition>,
    val teamSelection: (viewH: AdmonitionsViewHolder, admonition: Admonition) -> Unit,
    val playerSelection: (viewH: AdmonitionsViewHolder, admonition: Admonition) -> Unit,
    val recyclerView: RecyclerView,
) : RecyclerView.Adapter<AdmonitionsViewHolder>()
{
    /**
     * Keyed by adapter position rather than by entry, so it only matches the right rows while the
     * list is unchanged; being a set, it holds each position at most once.
     */
    private val unfoldedIndexes: HashSet<Int> = HashSet()
    /**
     * Read once when the adapter is built, so later binds keep this value even if the theme
     * changes afterwards.
     */
    private var isDark: Boolean = ThemeHelper.isDark(context)

    override fun getItemCount(): Int { return admonitions.size }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdmonitionsViewHolder
    {
        val itemBinding = ViewholderAdmonitionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdmonitionsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: AdmonitionsViewHolder, position: Int)
    {
        // Passing this gives the holder a way back to the adapter, for example to reach
        // registerToggle.
        holder.render(admonitions[position], teamSelection, playerSelection, unfoldedIndexes, isDark, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetAdmonitions(admonitions: List<Admonition>) {
        this.admonitions = admonitions
        // Cleared because the old positions would point at different entries in the new list.
        unfoldedIndexes.clear()
        notifyDataSetChanged()
    }

    fun registerToggle(position: Int)
    {
        // Example: with {2}, toggling 2 leaves {} and toggling 5 gives {2, 5}; nothing here
        // notifies the RecyclerView, so a row's look only changes when it is bound again or the
        // caller refreshes it.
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
