/*
 * Binds a match record's lineUpPlayers to a RecyclerView, one row per entry, and each entry holds
 * a first and a second side. getItemViewType picks type 1, a LineUpsHeaderViewHolder, only when
 * both sides are present and both are headers. Any other row, including one with a missing side,
 * uses type 0, a LineUpsViewHolder, which also gets the playerSelection callback. The theme flag
 * is read once at construction and passed to every holder.
 */
package com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderLineUpBinding
import com.velvenex.isquad.databinding.ViewholderLineUpHeaderBinding
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.entities.matches.Player
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder.LineUpsHeaderViewHolder
import com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder.LineUpsViewHolder

import kotlin.Triple

class LineUpsAdapter(
    private val context: Context,
    private var matchRecord: MatchRecord,
    val recyclerView: RecyclerView,
    val playerSelection: (Triple<ImageView, TextView, Player>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isDark = ThemeHelper.isDark(context)

    override fun getItemCount(): Int {
        return matchRecord.lineUpPlayers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 comes from getItemViewType for any row that is not a pair of headers.
        return if (viewType == 0) {
            LineUpsViewHolder(
                ViewholderLineUpBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            LineUpsHeaderViewHolder(
                ViewholderLineUpHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                matchRecord,
                isDark
            )
        }
    }

    /**
     * The header holder gets the whole record when it is created, and the entry at this position
     * again when it is bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is LineUpsViewHolder)
            viewHolder.render(matchRecord.lineUpPlayers[position], playerSelection, isDark)
        if (viewHolder is LineUpsHeaderViewHolder)
            viewHolder.render(matchRecord.lineUpPlayers[position], isDark)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an entry whose first side is a header but whose second side is null gives
        // 0, so it is drawn as a player row.
        return if (
            matchRecord.lineUpPlayers[position].first == null ||
            matchRecord.lineUpPlayers[position].second == null ||
            !matchRecord.lineUpPlayers[position].first!!.isHeader() ||
            !matchRecord.lineUpPlayers[position].second!!.isHeader()
        ) 0 else 1
    }
}
