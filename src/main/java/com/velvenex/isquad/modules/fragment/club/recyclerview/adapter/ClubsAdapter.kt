/*
 * Turns a list of SearchTeam into rows inflated from ViewholderClubItemBinding. Each holder
 * receives its team together with the selection callback, so a tap on a row can report back to the
 * owner. The item count follows the size of the list passed at construction.
 */
package com.velvenex.isquad.modules.fragment.club.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvenex.isquad.databinding.ViewholderClubItemBinding
import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.modules.fragment.club.recyclerview.viewholder.ClubsViewHolder

class ClubsAdapter(
    private var teams: List<SearchTeam>,
    val teamSelection: ((SearchTeam) -> Unit),
) : RecyclerView.Adapter<ClubsViewHolder>() {

    override fun getItemCount(): Int {
        return teams.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubsViewHolder {
        val view = ViewholderClubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClubsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ClubsViewHolder, position: Int) {
        // position indexes the list directly; this adapter never changes the list after
        // construction.
        holder.render(teams[position], teamSelection)
    }
}
