/*
 * Fills one ad row. Glide loads the ad image, with a default banner if the load fails, and puts a
 * fixed gradient overlay on top. It then sets the title, and a tap on the image calls back with
 * this ad.
 */
package com.velvenex.isquad.modules.fragment.home.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderIspotAdBinding
import com.velvenex.isquad.entities.ispot.ISpotDirectAd

class ISpotViewHolder(val binding: ViewholderIspotAdBinding) : RecyclerView.ViewHolder(binding.root) {

    fun render(iSpotDirectAd: ISpotDirectAd, onClick: (iSpotDirectAd: ISpotDirectAd) -> Unit) {
        binding.apply {
            Glide.with(root.context)
                    .load(iSpotDirectAd.image)
                    .apply(RequestOptions().error(R.drawable.default_ispot_banner))
                    .into(iSpotAdImageView)
            Glide.with(root.context)
                    .load(R.drawable.top_gradient_overlay)
                    .into(iSpotAdOverlayImageView)
            iSpotAdNameTextView.text = iSpotDirectAd.title
            // Set on every bind, so a recycled row never reports the ad it showed before.
            iSpotAdImageView.setOnClickListener {
                onClick(iSpotDirectAd)
            }
        }
    }
}
