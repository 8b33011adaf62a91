/*
 * Feeds a list of player sanctions to a RecyclerView. Each item becomes one inflated sanction row,
 * and the row's holder gets the sanction plus a dark-theme flag. The flag comes from ThemeHelper
 * once, when the adapter is built, and every later bind reuses it.
 */
package com.velvenex.isquad.modules.fragment.player.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.databinding.ViewholderPlayerSanctionBinding
import com.velvenex.isquad.entities.club.PlayerSanction
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.player.recyclerview.viewholder.PlayerSanctionsViewHolder

class PlayerSanctionsAdapter(
    private val context: Context,
    private var playerSanctions: List<PlayerSanction>,
    val recyclerView: RecyclerView,
): RecyclerView.Adapter<PlayerSanctionsViewHolder>() {

    /**
     * Read once per adapter instance, so a theme switch shows only in rows bound by a newly
     * created adapter.
     */
    private var isDark = ThemeHelper.isDark(context)

    override fun getItemCount(): Int {
        return playerSanctions.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerSanctionsViewHolder {
        val binding = ViewholderPlayerSanctionBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return PlayerSanctionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayerSanctionsViewHolder, position: Int) {
        // The position indexes the list directly.
        holder.render(playerSanctions[position], isDark)
    }

}
