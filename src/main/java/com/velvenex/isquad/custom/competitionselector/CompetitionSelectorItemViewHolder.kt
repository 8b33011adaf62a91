/*
 * Binds one selector row. It sets the name from the first non-null list at the given position,
 * styles the row for light or dark mode, and wires taps to itemSelected. The adapter counts rows
 * with the same list precedence.
 */
package com.velvenex.isquad.custom.competitionselector

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderCompetitionSelectorItemBinding
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.Modality
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.entities.initialdata.Season

class CompetitionSelectorItemViewHolder(val binding: ViewholderCompetitionSelectorItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun render(
        seasons: List<Season>?,
        modalities: List<Modality>?,
        competitions: List<Competition>?,
        phases: List<Phase>?,
        groups: List<Group>?,
        itemSelected: (index: Int) -> Unit,
        isLightMode: Boolean,
        position: Int) {
        // The first non-null list is the one shown; the divider is hidden on its last item
        if (seasons != null) {
            // Indexing assumes position is below the list's size. This holds because the adapter
            // counts rows from this same list.
            binding.nameTextView.text = seasons[position].name
            // Both states are set because recycled rows keep their old visibility. With 3 seasons,
            // rows 0 and 1 show the divider and row 2 hides it.
            binding.bottomView.visibility = if (position != seasons.size - 1) View.VISIBLE else View.GONE
        } else if (modalities != null) {
            binding.nameTextView.text = modalities[position].name
            binding.bottomView.visibility = if (position != modalities.size - 1) View.VISIBLE else View.GONE
        } else if (competitions != null) {
            // Competitions, phases and groups give their label through name(), while seasons and
            // modalities expose a name property.
            binding.nameTextView.text = competitions[position].name()
            binding.bottomView.visibility = if (position != competitions.size - 1) View.VISIBLE else View.GONE
        } else if (phases != null) {
            binding.nameTextView.text = phases[position].name()
            binding.bottomView.visibility = if (position != phases.size - 1) View.VISIBLE else View.GONE
        } else if (groups != null) {
            binding.nameTextView.text = groups[position].name()
            binding.bottomView.visibility = if (position != groups.size - 1) View.VISIBLE else View.GONE
        }

        // Light mode pairs the transPrimaryColor background with white text. Otherwise, almostGray
        // backs almostBlack text.
        binding.itemContainer.setBackgroundColor(ContextCompat.getColor(binding.root.context, if (isLightMode) R.color.transPrimaryColor else R.color.almostGray))
        binding.nameTextView.setTextColor(ContextCompat.getColor(binding.root.context, if (isLightMode) android.R.color.white else R.color.almostBlack))
        // Each bind replaces the listener, so a recycled row reports the position it was last
        // bound to.
        binding.itemContainer.setOnClickListener {
            itemSelected(position)
        }
    }

}
