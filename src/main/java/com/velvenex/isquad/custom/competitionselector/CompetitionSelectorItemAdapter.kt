/*
 * Lists the names of one selector level in a RecyclerView, using whichever of its five lists is
 * set, and reports taps through itemSelected with the row index. The lists are public vars, so
 * callers can change which level is shown. The same precedence decides both the row count here and
 * the text in CompetitionSelectorItemViewHolder.
 */
package com.velvenex.isquad.custom.competitionselector

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.databinding.ViewholderCompetitionSelectorItemBinding
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.Modality
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.entities.initialdata.Season

class CompetitionSelectorItemAdapter(
    private val context: Context,
    private val isLightMode: Boolean,
    var seasons: List<Season>? = null,
    var modalities: List<Modality>? = null,
    var competitions: List<Competition>? = null,
    var phases: List<Phase>? = null,
    var groups: List<Group>? = null,
    private var itemSelected : (index: Int) -> Unit ) : RecyclerView.Adapter<CompetitionSelectorItemViewHolder>() {

    override fun getItemCount(): Int {
        // Seasons take precedence over modalities, and so on down the chain. With 3 seasons and 5
        // groups both set, 3 rows appear and all show seasons. All null gives no rows.
        return seasons?.size ?: modalities?.size ?: competitions?.size ?: phases?.size ?: groups?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionSelectorItemViewHolder {
        return CompetitionSelectorItemViewHolder(
            ViewholderCompetitionSelectorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
    }

    override fun onBindViewHolder(holder: CompetitionSelectorItemViewHolder, position: Int) {
        // Every list is passed on each bind, so the holder picks the same list that set the count.
        holder.render(seasons, modalities, competitions, phases, groups, itemSelected, isLightMode, position)
    }

}
