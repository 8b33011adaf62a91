/*
 * Supplies rows for a home-screen list of favourite items of one kind, fixed by the DatabaseEntity
 * passed in. Every position reports that kind's id as its view type, so one layout serves the
 * whole list. Each bind hands FavouriteEntityViewHolder.render the item, the theme flag, the
 * listener, the kind and the full list.
 */
package com.velvenex.isquad.modules.fragment.home.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderHomeFragmentFavouriteCompetitionBinding
import com.velvenex.isquad.databinding.ViewholderHomeFragmentFavouriteEntityBinding
import com.velvenex.isquad.entities.room.DatabaseEntity
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.helpers.interfaces.DatabaseEntitySelectionListener
import com.velvenex.isquad.modules.fragment.home.recyclerview.viewholder.FavouriteEntityViewHolder

class HomeEntitiesAdapter(private val context: Context,
                          private val listener: DatabaseEntitySelectionListener,
                          private val type: DatabaseEntity,
                          var entities: List<Any>) : RecyclerView.Adapter<FavouriteEntityViewHolder>() {

    /**
     * Read from ThemeHelper once when the adapter is built and reused for every bind, so this
     * adapter does not pick up a later theme change.
     */
    private var isDark: Boolean = ThemeHelper.isDark(context)

    override fun getItemViewType(position: Int): Int {
        return type.id
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteEntityViewHolder {
        // Shortcut and Competition share the competition layout, and every other id gets the
        // entity layout; both bindings are wrapped in the same holder class.
        return if (viewType == DatabaseEntity.Shortcut.id || viewType == DatabaseEntity.Competition.id) {
            FavouriteEntityViewHolder(
                    ViewholderHomeFragmentFavouriteCompetitionBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            FavouriteEntityViewHolder(
                    ViewholderHomeFragmentFavouriteEntityBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: FavouriteEntityViewHolder, position: Int) {
        holder.render(entities[position], isDark, listener, type, entities)
    }

}
