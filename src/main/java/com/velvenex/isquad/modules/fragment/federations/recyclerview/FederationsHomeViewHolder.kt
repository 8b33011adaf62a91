/*
 * Fills one federation row: it loads the federation's image as a circle, shows its name, and
 * passes taps on the whole row to the listener.
 */
package com.velvenex.isquad.modules.fragment.federations.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderFederationsBinding
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.helpers.interfaces.OnFederationHomeClickListener

class FederationsHomeViewHolder(
    val binding: ViewholderFederationsBinding
): RecyclerView.ViewHolder(binding.root) {

    fun render(federation: Federation, listener: OnFederationHomeClickListener) {
        with(binding) {
            // If loading urlImagen fails, the ic_club drawable is shown instead, cropped to the
            // same circle.
            Glide
                .with(root.context)
                .load(federation.urlImagen)
                .circleCrop()
                .error(
                    Glide
                        .with(root.context)
                        .load(R.drawable.ic_club)
                        .circleCrop()
                )
                .into(federationImage)

            federationNameText.text = federation.nombre

            // The listener is set on every bind, so a recycled row reports the federation it now
            // shows, not an earlier one.
            root.setOnClickListener { listener.onFederationClick(federation, true) }
        }
    }
}
