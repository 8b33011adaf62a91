/*
 * Binds one row of the video list, either as a video or as the trailing row that shows the
 * more-videos text. render calls hideNoVideos first to hide that text, then fills the image, title
 * and date and sets a click that selects this video. On the trailing row, the click selects null
 * instead.
 */
package com.velvenex.isquad.modules.fragment.home.recyclerview.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderHomeVideosBinding
import com.velvenex.isquad.entities.isquad.Video
import com.velvenex.isquad.helpers.interfaces.HomeFragmentInteractionListener

class YoutubeVideosHomeViewHolder(val binding : ViewholderHomeVideosBinding): RecyclerView.ViewHolder(binding.root){

    fun render(
        video: Video,
        listener: HomeFragmentInteractionListener
               ) { binding.apply{
        // Hides the trailing-row text that a recycled holder may still show; the click handler it
        // sets is replaced a few lines below.
        hideNoVideos(listener)
        Glide.with(root.context)
            .load(video.urlImagen)
            .apply(RequestOptions().error(R.drawable.default_ispot_banner))
            .into(homeVideosImageView)
        homeVideosTitleTextView.text = video.titulo
        //TODO GET DATE
        homeVideosDateTextview.text = ""
        homeVideosContainerView.setOnClickListener {
            listener.videoSelected(video)
        }

    } }
    fun showNoVideos(listener: HomeFragmentInteractionListener) { binding.apply{
        moreVideosTextView.visibility= View.VISIBLE
        homeVideosContainerView.setOnClickListener {
            listener.videoSelected(null)
        }
    } }
    private fun hideNoVideos(listener: HomeFragmentInteractionListener) { binding.apply{
        moreVideosTextView.visibility= View.GONE
        homeVideosContainerView.setOnClickListener {
            listener.videoSelected(null)
        }
    } }
}
