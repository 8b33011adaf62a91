/*
 * Lists news items followed by one extra footer row that offers more news. Both kinds of row share
 * one holder and layout, so the footer is told apart only by its position.
 */
package com.velvenex.isquad.modules.fragment.home.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderHomeNewsBinding
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.interfaces.OnNewPressed
import com.velvenex.isquad.modules.fragment.home.recyclerview.viewholder.NewsHomeViewHolder

class NewsHomeAdapter(private val aNews : List<New>,
                      private val listener : OnNewPressed) : RecyclerView.Adapter<NewsHomeViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHomeViewHolder {
        return NewsHomeViewHolder(
            ViewholderHomeNewsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: NewsHomeViewHolder, position: Int) {
        // The position equal to the size is the footer. With three news items, positions 0 to 2
        // render news and position 3 shows the footer; an empty list shows only the footer.
        if(position == aNews.size) {
            holder.showMoreNews(listener)
        }else{
            holder.render(aNews[position], listener)
        }
    }

    override fun getItemCount(): Int {
        return aNews.size + 1
    }
}
