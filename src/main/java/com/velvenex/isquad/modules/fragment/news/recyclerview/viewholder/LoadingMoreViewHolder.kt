package com.velvenex.isquad.modules.fragment.news.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderLoadingMoreBinding

/**
 * Footer row shown after the last news item while the next page loads; NewsAdapter resumes its
 * animation on every bind.
 */
class LoadingMoreViewHolder(val binding: ViewholderLoadingMoreBinding) : RecyclerView.ViewHolder(binding.root)
