/*
 * Shows match days in a RecyclerView, inflating one ViewholderMatchDayBinding per row and passing
 * each row's MatchDay and the shared selection callback to MatchDayViewHolder.
 */
package com.velvenex.isquad.modules.fragment.competitions.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderMatchDayBinding
import com.velvenex.isquad.entities.club.MatchDay
import com.velvenex.isquad.modules.fragment.competitions.recyclerview.viewholder.MatchDayViewHolder

class MatchDayAdapter(
    val matchDays: List<MatchDay>,
    var selectedItem: Int,
    private val selection: (Int) -> Unit
) : RecyclerView.Adapter<MatchDayViewHolder>() {

    override fun getItemCount(): Int = matchDays.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchDayViewHolder {
        val binding = ViewholderMatchDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return MatchDayViewHolder(binding)
    }

    /**
     * Every bind passes the same selection lambda, so a recycled holder still reports clicks for
     * the row it now shows.
     */
    override fun onBindViewHolder(holder: MatchDayViewHolder, position: Int) =
        holder.render(matchDays[position], selection)
}
