/*
 * Binds one row of the news list, either as a news item or as the trailing more-news row. render
 * first undoes the footer state, then loads the picture, title and read marker and installs the
 * news click handler. showMoreNews shows the footer text and swaps in the more-news callback.
 */
package com.velvenex.isquad.modules.fragment.home.recyclerview.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderHomeNewsBinding
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.interfaces.OnNewPressed
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

class NewsHomeViewHolder(val binding : ViewholderHomeNewsBinding): RecyclerView.ViewHolder(binding.root){

    fun render(aNew: New,
               listener: OnNewPressed) { binding.apply{
        hideMoreNews()
        Glide.with(root.context)
            .load(aNew.imagen)
            .apply(RequestOptions().error(R.drawable.default_ispot_banner))
            .into(homeNewsImageView)
        homeNewsTitleTextView.text = aNew.title
        // Read state comes from shared preferences keyed by the title and defaults to unread, so
        // two items with the same title share one marker.
        val isRead = root.context.getPrefs().getBoolean(aNew.title, false)
        readOrNotReadImageView.setImageResource(
            if(isRead)R.drawable.ic_tick
            else R.drawable.ic_dot
        )
        homeNewsContainerView.setOnClickListener {
            listener.onNewsPressed(aNew)
        }

    } }
    fun showMoreNews(listener: OnNewPressed) { binding.apply{
        moreNewsTextView.visibility= View.VISIBLE
        homeNewsContainerView.setOnClickListener {
            listener.onMoreNewsPressed()
        }
    } }
    private fun hideMoreNews() { binding.apply{
        // Drops any more-news handler left from an earlier footer bind; render installs the news
        // handler straight after.
        moreNewsTextView.visibility= View.GONE
        homeNewsContainerView.setOnClickListener {

        }
    } }
}
