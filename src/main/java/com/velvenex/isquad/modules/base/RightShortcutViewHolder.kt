/*
 * Shows one favourite competition as a shortcut row. The label is built from a format string that
 * takes the competition name and then the group name. The text colour follows the theme flag, and
 * a tap on the container hands the shortcut to the supplied callback. render is meant to run on
 * every bind.
 */
package com.velvenex.isquad.modules.base

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderRightShortcutsBinding
import com.velvenex.isquad.entities.room.FavouriteCompetition

class RightShortcutViewHolder(val binding: ViewholderRightShortcutsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun render(
        shortcut: FavouriteCompetition,
        isDark: Boolean,
        selection: (FavouriteCompetition) -> Unit
    ) {
        val almostGray = ResourcesCompat.getColor(binding.root.context.resources,
            R.color.almostGray, null)
        val almostBlack = ResourcesCompat.getColor(binding.root.context.resources,
            R.color.almostBlack, null)
        binding.shortcutTextView.text = String.format(binding.root.context.getString(R.string.favourite_shortcut_full_name),
            shortcut.competitionName,
            shortcut.groupName)
        // A light theme (isDark false) gets almostBlack text and a dark theme gets almostGray, so
        // the text contrasts with the background.
        binding.shortcutTextView.setTextColor(if (!isDark) almostBlack else almostGray)
        // The listener is replaced on each render, so a recycled holder reports the shortcut it
        // currently shows.
        binding.shortcutContainerView.setOnClickListener { selection(shortcut) }
    }
}
