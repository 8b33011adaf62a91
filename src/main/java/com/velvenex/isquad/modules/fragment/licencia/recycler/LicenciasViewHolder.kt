/*
 * Fills one licence row: category and team text, the club crest loaded by Glide as a circle, and a
 * click handler that reports the licence to the listener. It also sets a surface badge whose icon
 * and colour depend on the licence type. Because rows are recycled, every bind resets all of these
 * views.
 */
package com.velvenex.isquad.modules.fragment.licencia.recycler

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderLicenciaBinding
import com.velvenex.isquad.entities.licencia.LicenciasResponse.Licencia
import com.velvenex.isquad.helpers.interfaces.OnLicenciaClickListener

class LicenciasViewHolder(val binding: ViewholderLicenciaBinding): RecyclerView.ViewHolder(binding.root) {

    fun render(licencia: Licencia, clickListenerOn: OnLicenciaClickListener) {
        binding.categoriaTextView.text = licencia.nombreCategoria
        binding.equipoTextView.text = licencia.nombreEquipo
        Glide.with(binding.root.context).load(licencia.URLClub).circleCrop().into(binding.teamImageView)
        // Set again on every bind, so a recycled row reports its current licence and not one it
        // showed earlier.
        binding.licenciaCardView.setOnClickListener {
            clickListenerOn.onClickLicencia(licencia)
        }

        // Both badge views are made visible first because a recycled holder may still have them
        // GONE from a row that took the isDirectivo branch.
        binding.superficieView.visibility = View.VISIBLE
        binding.superficieImageView.visibility = View.VISIBLE
        // Cases are tested in order, so a licence for which getIsPlaya and isDirectivo are both
        // true gets the beach badge.
        when {
            licencia.getIsPlaya() -> {
                Glide.with(binding.root.context).load(R.drawable.ic_beach).into(binding.superficieImageView)
                binding.superficieView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.orange_900))
            }
			licencia.isDirectivo() -> {
                binding.superficieView.visibility = View.GONE
                binding.superficieImageView.visibility = View.GONE
            }
            else -> {
                Glide.with(binding.root.context).load(R.drawable.ic_toolbar_right_icon_contrast).into(binding.superficieImageView)
                binding.superficieView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.red_900))
            }
        }
    }
}
