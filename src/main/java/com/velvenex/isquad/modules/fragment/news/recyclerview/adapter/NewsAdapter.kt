/*
 * Feeds a list of news items into a RecyclerView with three row kinds: a highlighted row, a
 * regular row and an optional loading footer. getItemViewType, onBindViewHolder and getItemCount
 * all apply the same position rules, so the list size and the loading flag decide both the row
 * count and which holder renders each position. Every mutator calls notifyDataSetChanged, which
 * redraws the whole list.
 */
package com.velvenex.isquad.modules.fragment.news.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderLoadingMoreBinding
import com.velvenex.isquad.databinding.ViewholderNewBinding
import com.velvenex.isquad.databinding.ViewholderNewFirstBinding
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.helpers.interfaces.OnNewPressed
import com.velvenex.isquad.modules.fragment.news.recyclerview.viewholder.FirstNewViewHolder
import com.velvenex.isquad.modules.fragment.news.recyclerview.viewholder.LoadingMoreViewHolder
import com.velvenex.isquad.modules.fragment.news.recyclerview.viewholder.NewsViewHolder

/**
 * aNews starts as the list the caller passes in, so addNews appends to that caller-owned list
 * until clearNews swaps in a new one.
 */
class NewsAdapter(private val context: Context,
                  var aNews: MutableList<New>,
                  val listener: OnNewPressed) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, one extra row is counted after the last news item to show the loading footer.
     */
    private var isLoadingMore = false
    private var isDark = ThemeHelper.isDark(context)
    private var tintColor = ContextCompat.getColor(context, if (isDark) R.color.almostGray else R.color.almostBlack)
    private var pseudoTintColor = ContextCompat.getColor(context, if (isDark) R.color.almostBlack else R.color.almostGray)

    // 2: loading footer, 0: highlighted item (every seventh), 1: regular item
    override fun getItemViewType(position: Int): Int =
            if (isLoadingMore && position == aNews.size) {
                2
            } else {
                // Positions 0, 7, 14 and so on use the highlighted layout.
                if (position % 7 == 0) {
                    0
                } else {
                    1
                }
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val firstBinding = ViewholderNewFirstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FirstNewViewHolder(firstBinding)
        }
        1 -> {
            val binding = ViewholderNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewsViewHolder(binding)
        }
        else -> {
            val binding = ViewholderLoadingMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingMoreViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Repeats getItemViewType's rules. With "as?" and "?.", a holder of another type is left
        // unbound instead of throwing.
        if (isLoadingMore && position == aNews.size) {
            (viewHolder as? LoadingMoreViewHolder)?.binding?.loadingMoreAnimationView?.resumeAnimation()
        } else {
            if (position % 7 == 0) {
                (viewHolder as? FirstNewViewHolder)?.render(aNews[position], listener)
            } else {
                (viewHolder as? NewsViewHolder)?.render(aNews[position], listener)
            }

        }
    }

    /**
     * For example, 10 news items while loading gives 11 rows, and position 10 is the footer.
     */
    override fun getItemCount(): Int = aNews.size + if (isLoadingMore) 1 else 0

    fun addNews(newNews: List<New>) {
        this.aNews.addAll(newNews)
        notifyDataSetChanged()
    }

    /**
     * The default of true shows the footer; passing false removes it.
     */
    fun loadingMore(show: Boolean = true) {
        isLoadingMore = show
        notifyDataSetChanged()
    }

    fun clearNews() {
        // This assigns a new empty list instead of clearing the old one, so the list first handed
        // to the constructor keeps its items.
        this.aNews = arrayListOf()
        notifyDataSetChanged()
    }
}
