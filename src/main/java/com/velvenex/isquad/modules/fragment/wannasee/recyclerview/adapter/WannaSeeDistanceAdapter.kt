/*
 * Lists matches in the order given, with one row type. Each row is bound with the user's location
 * and the pick callback. The list is fixed when the adapter is built and no method changes it, so
 * showing different matches takes a new adapter.
 */
package com.velvenex.isquad.modules.fragment.wannasee.recyclerview.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.velvenex.isquad.databinding.ViewholderWannaSeeBinding
import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquad.modules.fragment.wannasee.recyclerview.viewholder.WannaSeeViewHolder

class WannaSeeDistanceAdapter(
    private val activity: Activity,
    val matches: List<WannaSeeMatch>,
    private val matchPicked: (WannaSeeMatch) -> Unit,
    private val location: LatLng
) : RecyclerView.Adapter<WannaSeeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WannaSeeViewHolder {
        val binding = ViewholderWannaSeeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WannaSeeViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: WannaSeeViewHolder, position: Int) {
        // Rows map one-to-one to list positions, since this adapter has no header rows.
        viewHolder.render(matches[position], matchPicked, location)
    }

    override fun getItemCount(): Int {
        return matches.size
    }
}
