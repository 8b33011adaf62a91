/*
 * Fills one match-day row, putting the name into the match_day format string and showing the
 * formatted date, and sends clicks on the container to the selection callback.
 */
package com.velvenex.isquad.modules.fragment.competitions.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderMatchDayBinding
import com.velvenex.isquad.entities.club.MatchDay

class MatchDayViewHolder(val binding: ViewholderMatchDayBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun render(matchDay: MatchDay, selection: (Int) -> Unit) {
        binding.titleTextView.text =
            String.format(binding.root.context.getString(R.string.match_day), matchDay.name)
        binding.dateTextView.text = matchDay.formattedDate()
        binding.containerView.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it names the
            // row the holder shows at that moment.
            selection(adapterPosition)
        }
    }
}
