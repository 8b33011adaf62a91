package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderClassificationsBinding
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.recyclerview.viewholder.ClassificationViewHolder

/**
 * Adapter for recyclerView of class Classification.
 * Used on Classification Fragment.
 *
 * @property classifications teams classifications for a specific Competition.
 */
class ClassificationsAdapter(
    var classifications: List<Classification>,
    val teamSelection: (v: ClassificationViewHolder, Classification) -> Unit,
    val share: (title: String, text: String) -> Unit,
    val recyclerView: RecyclerView,
) : RecyclerView.Adapter<ClassificationViewHolder>() {

    /**
     * Set storing indexes of viewHolders in unfolded state.
     */
    private val unfoldedIndexes: HashSet<Int> = HashSet()

    /**
     * @return the number of items in the adapter.
     */
    override fun getItemCount(): Int =
        classifications.size

    /**
     * Inflates a ViewHolderClassificationsBinding to serve as base layout of a ViewHolder of this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassificationViewHolder =
        ClassificationViewHolder(ViewholderClassificationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

    /**
     * Render the base layout of a ViewHolder.
     */
    override fun onBindViewHolder(holder: ClassificationViewHolder, position: Int) {
        // The holder gets the shared set and this adapter so it can read and toggle its own
        // position's fold state.
        holder.render(classifications[position], unfoldedIndexes, teamSelection, share, this)
    }

    /**
     * Replaces the classifications, clears the unfolded state and refreshes the whole list.
     */
    fun resetClassifications(classifications: List<Classification>) {
        this.classifications = classifications
        // Unfolded state is keyed by adapter position, not by team, so after the list changes an
        // old index would unfold a different row; it must be cleared before any rebind.
        unfoldedIndexes.clear()
        // Every visible holder is rebound so it drops its old fold state; this runs after the
        // clear so render reads an empty set.
        notifyDataSetChanged()
    }

    /**
     * Add / remove viewholder index from unfoldedIndexes and return layout State
     *
     * @param position
     * @return Boolean : true if set one element was added or removed.
     */
    fun registerToggle(position: Int): Boolean =
        if (unfoldedIndexes.contains(position))
            /**
             * Because the branch follows the contains check, the chosen call always changes the
             * set and returns true.
             */
            registerFold(position)
        else
            registerUnfold(position)

    /**
     * Register makes a viewHolder index to be removed in the case of an immediate collapse.
     *
     * @param position viewHolder
     * @return Boolean success of removal of the set.
     */
    private fun registerFold(position: Int): Boolean =
        unfoldedIndexes.remove(position)


    /**
     * Register makes a viewHolder index to be added in the case of an immediate expansion.
     *
     * @param position viewHolder
     * @return Boolean success of adition to the set.
     */
    private fun registerUnfold(position: Int): Boolean =
        unfoldedIndexes.add(position)

}
