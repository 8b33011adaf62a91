/*
 * Shows the favourite entities of one subscribable type as rows in a RecyclerView. Each row is
 * inflated from its binding, and the holder draws it with the theme flag, the selection listener,
 * the shared set of unfolded indexes and this adapter.
 */
package com.velvenex.isquad.modules.fragment.favorites.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderFavouriteEntityBinding
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.helpers.interfaces.FavouriteEntitySelectionListener
import com.velvenex.isquad.modules.fragment.favorites.recyclerview.viewholder.FavouriteEntityViewHolder

class FavouriteEntitiesAdapter(
        private val context: Context,
        private val listener: FavouriteEntitySelectionListener,
        private val type: SubscribableEntity,
        var entities:List<Any>
): RecyclerView.Adapter<FavouriteEntityViewHolder>() {

    /**
     * Lives as long as the adapter and goes to every holder on bind, so each row's unfolded state
     * outlasts the recycling of its views.
     */
    private val unfoldedIndexes = HashSet<Int>()

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same value, type.value, so all rows share one view type and
        // one recycled pool.
        return type.value
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    /**
     * Read once when the adapter is built, so a theme change afterwards only shows up in a new
     * adapter.
     */
    private var isDark = ThemeHelper.isDark(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteEntityViewHolder {
        return FavouriteEntityViewHolder(ViewholderFavouriteEntityBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: FavouriteEntityViewHolder, position: Int) {
        holder.render(entities[position], type, isDark, listener, unfoldedIndexes, this)
    }

    fun clear(){
        // Swaps in an empty list rather than changing the old one, then redraws in full because no
        // item range is given.
        entities = listOf()
        notifyDataSetChanged()
    }
}
