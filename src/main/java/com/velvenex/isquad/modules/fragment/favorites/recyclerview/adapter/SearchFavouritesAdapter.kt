/*
 * Lists search results of one subscribable type. Each holder gets its entity, the type and the
 * selection callback, so a tapped result goes straight to the caller's lambda.
 */
package com.velvenex.isquad.modules.fragment.favorites.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderSearchEntitiesBinding
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.modules.fragment.favorites.recyclerview.viewholder.SearchFavouriteViewHolder

class SearchFavouritesAdapter(
        private val context: Context,
        private val type: SubscribableEntity,
        var entities: List<Any>,
        val selection: (Any) -> Unit
) : RecyclerView.Adapter<SearchFavouriteViewHolder>() {

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFavouriteViewHolder {
        return SearchFavouriteViewHolder(ViewholderSearchEntitiesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: SearchFavouriteViewHolder, position: Int) {
        // The callback is passed through unchanged, so what a selection does is set by whoever
        // builds the adapter.
        holder.render(entities[position], type, selection)
    }

    fun clearEntities(){

        // Assigns an empty list and redraws everything. Afterwards getItemCount returns 0 until
        // the caller sets entities again.
        entities = listOf()
        notifyDataSetChanged()

    }
}
