/*
 * Shows one ISpotViewHolder per ad in the list given at construction. It passes the click callback
 * to each holder so that a tap reports the ad at that row.
 */
package com.velvenex.isquad.modules.fragment.home.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderIspotAdBinding
import com.velvenex.isquad.entities.ispot.ISpotDirectAd
import com.velvenex.isquad.modules.fragment.home.recyclerview.viewholder.ISpotViewHolder

class ISpotAdapter(private val iSpotAds: List<ISpotDirectAd>,
                   private val onClick: (iSpotDirectAd: ISpotDirectAd) -> Unit) : RecyclerView.Adapter<ISpotViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ISpotViewHolder {
        return ISpotViewHolder(ViewholderIspotAdBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ISpotViewHolder, position: Int) {
        // The callback is forwarded on every bind, so a recycled holder reports its current ad.
        holder.render(iSpotAds[position], onClick)
    }

    override fun getItemCount(): Int {
        return iSpotAds.size
    }
}
