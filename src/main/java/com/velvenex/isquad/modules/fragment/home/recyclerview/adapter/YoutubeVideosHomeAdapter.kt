/*
 * Lists videos followed by one extra trailing row, bound with showNoVideos instead of render. Both
 * kinds of row share one holder and layout, so each normal bind must reset the trailing-row state.
 */
package com.velvenex.isquad.modules.fragment.home.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderHomeVideosBinding
import com.velvenex.isquad.entities.isquad.Video
import com.velvenex.isquad.helpers.interfaces.HomeFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.home.recyclerview.viewholder.YoutubeVideosHomeViewHolder

class YoutubeVideosHomeAdapter(private val videos : List<Video>,
                      private val listener : HomeFragmentInteractionListener) : RecyclerView.Adapter<YoutubeVideosHomeViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeVideosHomeViewHolder {
        return YoutubeVideosHomeViewHolder(
            ViewholderHomeVideosBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: YoutubeVideosHomeViewHolder, position: Int) {
        // With two videos the count is three and position 2 is the trailing row; an empty list
        // yields that row alone.
        if(position == videos.size) {
            holder.showNoVideos(listener)
        }else{
            holder.render(videos[position], listener)
        }
    }

    override fun getItemCount(): Int {
        return videos.size + 1
    }
}
