/*
 * Lists matches in a RecyclerView with a single row type. Each row is rendered with the user's
 * location and the callback that fires when a match is picked. setMatchesList replaces the data
 * and refreshes every row.
 */
package com.velvenex.isquad.modules.fragment.wannasee.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.velvenex.isquad.databinding.ViewholderWannaSeeBinding
import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquad.modules.fragment.wannasee.recyclerview.viewholder.WannaSeeViewHolder

import java.util.ArrayList

class WannaSeeAdapter(
    private val latLng: LatLng,
    private val matchPicked: (WannaSeeMatch) -> Unit
) : RecyclerView.Adapter<WannaSeeViewHolder>() {

    var matches = arrayListOf<WannaSeeMatch>()

    /**
     * A null argument leaves the list empty. A different list replaces the current one after
     * clearing it, and the adapter then keeps the caller's list itself, not a copy. Passing the
     * list already held keeps its contents.
     */
    fun setMatchesList(matches: ArrayList<WannaSeeMatch>?) {
        if (matches !== this.matches) this.matches.clear()
        matches?.let { this.matches = it }
        // A full refresh, so every visible row is rebound after any change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WannaSeeViewHolder {
        val binding = ViewholderWannaSeeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WannaSeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WannaSeeViewHolder, position: Int) {
        val match = matches[position]
        holder.render(match, matchPicked, latLng)
    }

    override fun getItemCount(): Int {
        return matches.size
    }
}
