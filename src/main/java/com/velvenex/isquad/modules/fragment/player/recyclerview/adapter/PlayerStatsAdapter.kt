/*
 * Feeds a list of per-competition player statistics to a RecyclerView, one inflated stats row per
 * item. Each bind passes the stat and a dark-theme flag to the holder. The flag is read from
 * ThemeHelper once, at construction, and reused for every bind.
 */
package com.velvenex.isquad.modules.fragment.player.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.databinding.ViewholderPlayerStatsBinding
import com.velvenex.isquad.entities.club.PlayerStat
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.player.recyclerview.viewholder.PlayerStatsViewHolder

class PlayerStatsAdapter(
    private val context: Context,
    private var playerStats: List<PlayerStat>,
    val recyclerView: RecyclerView,
): RecyclerView.Adapter<PlayerStatsViewHolder>() {

    /**
     * Read only once, so a theme change after construction is not picked up by this adapter.
     */
    private var isDark = ThemeHelper.isDark(context)

    override fun getItemCount(): Int {
        return playerStats.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerStatsViewHolder {
        val binding = ViewholderPlayerStatsBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return PlayerStatsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayerStatsViewHolder, position: Int) {
        // The position maps straight to the list index.
        holder.render(playerStats[position], isDark)
    }

}
