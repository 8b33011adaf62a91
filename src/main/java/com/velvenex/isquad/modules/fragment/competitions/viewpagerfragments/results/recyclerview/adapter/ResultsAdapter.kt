/*
 * Adapter for the match results list. Every row is a ResultsVolleyViewHolder, and its render
 * receives all the selection callbacks, the theme flag, the shared fold set, the adapter itself
 * and the per-match referee index list. Fold state lives here, keyed by position. registerToggle
 * flips one position, and resetMatches swaps the list and clears all fold state.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.databinding.ViewholderResultsVolleyBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder

@SuppressLint("NotifyDataSetChanged")
class ResultsAdapter(private val context: Context, val isPlaya: Boolean, var matches: List<Match>, val selection: (Match, Int) -> Unit, val teamSelection: (RecyclerView.ViewHolder, Match, Boolean) -> Unit, val recordSelection: (RecyclerView.ViewHolder, Match) -> Unit, val stadiumSelection: (RecyclerView.ViewHolder, Match) -> Unit, val calendarSelection: (Match) -> Unit, val share: (RecyclerView.ViewHolder, Match) -> Unit, val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val unfoldedIndexes = HashSet<Int>()
    /**
     * Filled once in init with one 0 per initial match and handed to every render call.
     */
    private val matchesRefereesIndex = ArrayList<Int>()
    /**
     * Read only once at construction, so a later theme change is not picked up by this adapter.
     */
    private var isDark = ThemeHelper.isDark(context)
    init {
        matches.forEach {
            matchesRefereesIndex.add(0)
        }
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewholderResultsVolleyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultsVolleyViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ResultsVolleyViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ResultsVolleyViewHolder).render(matches[position], selection, teamSelection, recordSelection, stadiumSelection, calendarSelection, share, isDark, unfoldedIndexes, this, matchesRefereesIndex)
    }

    fun resetMatches(matches: List<Match>){
        this.matches = matches
        // The stored positions refer to the old list, so they are dropped before the full rebind.
        unfoldedIndexes.clear()
        notifyDataSetChanged()
    }

    /**
     * If position 3 is absent, it is added. A second call with 3 removes it.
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
