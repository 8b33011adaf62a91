/*
 * Feeds a list of federations into a RecyclerView: each row inflates its own binding, and binding
 * a position hands that federation and the one shared click listener to the row's view holder,
 * which fills the views.
 */
package com.velvenex.isquad.modules.fragment.federations.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderFederationsBinding
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.helpers.interfaces.OnFederationHomeClickListener

import java.util.ArrayList

class FederationsHomeAdapter(
    private val federations: ArrayList<Federation>,
    private val listener: OnFederationHomeClickListener
): RecyclerView.Adapter<FederationsHomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FederationsHomeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val binding = ViewholderFederationsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return FederationsHomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FederationsHomeViewHolder, position: Int) {
        holder.render(federations[position], listener)
    }

    override fun getItemCount() = federations.size
}
