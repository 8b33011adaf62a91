/*
 * Binds one news item into the regular row layout. It resets the background colour and separator
 * drawable on every bind, then fills in the title, formatted date and Glide image, which falls
 * back to a default banner on error. The read marker comes from a boolean preference keyed by the
 * item's title.
 */
package com.velvenex.isquad.modules.fragment.news.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderNewBinding
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.interfaces.OnNewPressed
import com.velvenex.isquadstyling.helpers.extensions.prefs

class NewsViewHolder(val binding: ViewholderNewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun render(aNew: New, listener: OnNewPressed) {
        binding.apply {
            newBackgroundView.setBackgroundColor(ContextCompat.getColor(root.context, R.color.transPrimaryAltColor))
            separatorView.setBackgroundResource(R.drawable.news_gradient_overlay_light)
            titleTextView.text = aNew.title
            dateTextView.text = aNew.formattedDate()
            Glide.with(root.context).load(aNew.imagen).apply(RequestOptions().error(R.drawable.default_ispot_banner)).into(newsItemImageView)
            // A true value under the title shows a tick; a missing or false value shows a dot.
            readOrNotReadImageView.setImageResource(if (root.context.prefs.getBoolean(aNew.title, false)) R.drawable.ic_tick else R.drawable.ic_dot)
            timeToReadTextView.text = "2\'"

            // The listener is replaced on each bind, so a recycled row passes its current item to
            // onNewsPressed.
            newsItemContainerView.setOnClickListener {
                listener.onNewsPressed(aNew)
            }
        }
    }
}
