/*
 * Shows each incident of a match record as a row in a RecyclerView that has a single view type.
 * Every MatchRecordIncidentViewHolder is given the whole record, the selected match (which may be
 * null), the theme flag and the playerSelection callback when it is created. When it is bound, it
 * only receives the incident at its position.
 */
package com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderMatchRecordBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.entities.matches.Player
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder.MatchRecordIncidentViewHolder

import kotlin.Triple

class MatchRecordAdapter(
    private val context: Context,
    private var matchRecord: MatchRecord,
    private val selectedMatch: Match?,
    val recyclerView: RecyclerView,
    val playerSelection: (Triple<ImageView, TextView, Player>) -> Unit
) : RecyclerView.Adapter<MatchRecordIncidentViewHolder>() {

    private var isDark = ThemeHelper.isDark(context)

    override fun getItemCount(): Int {
        // The count is read from incidents on every call, and matchRecord is not reassigned in
        // this class, so the rows always follow the record passed in.
        return matchRecord.incidents.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchRecordIncidentViewHolder {
        return MatchRecordIncidentViewHolder(
            ViewholderMatchRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            matchRecord,
            selectedMatch,
            isDark,
            playerSelection
        )
    }

    override fun onBindViewHolder(viewHolder: MatchRecordIncidentViewHolder, position: Int) {
        viewHolder.render(matchRecord.incidents[position])
    }
}
