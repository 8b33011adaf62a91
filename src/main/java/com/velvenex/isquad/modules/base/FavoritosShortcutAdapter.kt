/*
 * RecyclerView adapter that shows favourite competitions as shortcut rows. Each row is inflated
 * from the shortcut layout and bound by RightShortcutViewHolder. The holder also receives the
 * dark-theme flag and the selection callback passed in here.
 */
package com.velvenex.isquad.modules.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderRightShortcutsBinding
import com.velvenex.isquad.entities.room.FavouriteCompetition

class FavoritosShortcutAdapter(
    private val context: Context,
    var shortcuts: List<FavouriteCompetition>,
    private val isDark: Boolean,
    private val selection: (FavouriteCompetition) -> Unit,
) : RecyclerView.Adapter<RightShortcutViewHolder>() {

    override fun getItemCount() = shortcuts.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RightShortcutViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed only for layout parameters. RecyclerView attaches the row itself,
        // so attachToParent is false.
        val binding = ViewholderRightShortcutsBinding.inflate(inflater, parent, false)
        return RightShortcutViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RightShortcutViewHolder,
        position: Int,
    ) {
        // The position indexes shortcuts directly, which keeps binding in step with getItemCount.
        holder.render(shortcuts[position], isDark, selection)
    }
}
