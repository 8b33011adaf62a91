/*
 * Binds one news item into the highlighted row layout, filling in the title, formatted date and
 * image, plus a read marker and a tap handler. Glide falls back to a default banner when the image
 * fails to load. The read marker is looked up in preferences, keyed by the news title.
 */
package com.velvenex.isquad.modules.fragment.news.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderNewFirstBinding
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.interfaces.OnNewPressed
import com.velvenex.isquadstyling.helpers.extensions.prefs

class FirstNewViewHolder(val binding: ViewholderNewFirstBinding) : RecyclerView.ViewHolder(binding.root) {
    fun render(aNew: New, listener: OnNewPressed) {
        binding.apply {
            firstNewTitleTextView.text = aNew.title
            firstNewDateTextView.text = aNew.formattedDate()
            Glide.with(root.context).load(aNew.imagen).apply(RequestOptions().error(R.drawable.default_ispot_banner)).into(firstNewItemImageView)
            // A preference stored under the title as true shows a tick. If it is missing or false,
            // a dot is shown.
            firstNewReadOrNotReadImageView.setImageResource(if (root.context.prefs.getBoolean(aNew.title, false)) R.drawable.ic_tick else R.drawable.ic_dot)
            firstNewTimeToReadTextView.text = "2\'"

            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            firstNewItemContainerView.setOnClickListener {
                listener.onNewsPressed(aNew)
            }
        }
    }
}
