/*
 * Binds one match row: whether it is folded or expanded, its fixed light colours and backgrounds,
 * both team crests, team names, and click handlers. Expansion state lives in a set of adapter
 * positions that the adapter owns. render reads that set on every bind. The click handlers toggle
 * the current position in it and call notifyItemChanged, so render runs again and reapplies the
 * background for the new state. The team buttons only forward the holder, the item and a
 * local/visitor flag to the caller's teamSelection callback.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderCalendarBinding
import com.velvenex.isquad.entities.calendar.CalendarItem
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.recyclerview.adapter.CalendarsAdapter

class CalendarViewHolder(val binding: ViewholderCalendarBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Both colours are resolved once, when the holder is created, from the root view's context,
     * and are reused on every bind.
     */
    private var tintColor = ContextCompat.getColor(binding.root.context, R.color.almostBlack)
    private var pseudoTintColor = ContextCompat.getColor(binding.root.context, R.color.almostGray)
    fun render(
        calendar: CalendarItem,
        unfoldedIndexes: HashSet<Int>,
        teamSelection: (CalendarViewHolder, CalendarItem, Boolean) -> Unit,
        calendarsAdapter: CalendarsAdapter
    ) {

        with(binding) {

            // Holders are recycled, so the fold state and its matching background are set on every
            // bind. Otherwise a holder could keep the expansion of the row it showed before. The
            // lookup uses the position at bind time.
            val shouldBeExpanded = unfoldedIndexes.contains(absoluteAdapterPosition)
            when (!shouldBeExpanded) {
                true -> {
                    expandedView.collapse(false)
                    unfoldedContainerView1.setBackgroundResource(R.drawable.match_background_light)
                }
                else -> {
                    expandedView.expand(false)
                    unfoldedContainerView1.setBackgroundResource(R.drawable.match_background_unfolded_light)
                }
            }

            // These colours and backgrounds do not depend on the item. They are still reapplied on
            // each bind so that every recycled row looks the same.
            localTeamImageView.setBackgroundResource(R.drawable.player_background_light)
            visitorTeamImageView.setBackgroundResource(R.drawable.player_background_light)
            localTeamTextView.setTextColor(tintColor)
            visitorTeamTextView.setTextColor(tintColor)
            vsTextView.setTextColor(tintColor)
            expandedView.setBackgroundResource(R.drawable.match_unfolded_black)
            lowContainerView.setBackgroundResource(R.drawable.bottom_buttons_expanded_light)
            moreLocalInfoView.setBackgroundResource(R.drawable.cardview_aux_button_2_background_light)
            moreVisitorInfoView.setBackgroundResource(R.drawable.cardview_aux_button_background_light)
            localTeamInfoTextView.setTextColor(pseudoTintColor)
            visitorTeamInfoTextView.setTextColor(pseudoTintColor)

            // The error and placeholder drawables are the same default crest, so a slow or failed
            // load shows that crest. Both images are circle-cropped.
            val options = RequestOptions()
                .error(R.drawable.default_team_circular)
                .placeholder(R.drawable.default_team_circular)
                .apply(RequestOptions.circleCropTransform())

            // Same as options but with the smaller default crest, for the thumbnail views.
            val mini_options = RequestOptions()
                .error(R.drawable.default_team_mini_circular)
                .placeholder(R.drawable.default_team_mini_circular)
                .apply(RequestOptions.circleCropTransform())

            when {
                // A URL containing "sinescudo" is never fetched; the bundled default drawables are
                // loaded instead. A null URL does not match here and falls through to the else
                // branch, which hands it to Glide unchanged.
                calendar.localImageUrl?.contains("sinescudo") == true ->  {
                    Glide.with(root.context)
                        .load(R.drawable.default_team_mini_circular)
                        .into(localThumbnailTeamImageView)

                    Glide.with(root.context)
                        .load(R.drawable.default_team_circular)
                        .into(localTeamImageView)
                }
                else -> {
                    Glide.with(root.context)
                        .load(calendar.localImageUrl)
                        .apply(mini_options)
                        .into(localThumbnailTeamImageView)

                    Glide.with(root.context)
                        .load(calendar.localImageUrl)
                        .apply(options)
                        .into(localTeamImageView)
                }
            }

            when {
                calendar.visitorImageUrl?.contains("sinescudo") == true ->  {
                    Glide.with(root.context)
                        .load(R.drawable.default_team_mini_circular)
                        .into(visitorThumbnailTeamImageView)

                    Glide.with(root.context)
                        .load(R.drawable.default_team_circular)
                        .into(visitorTeamImageView)
                }
                else -> {
                    Glide.with(root.context)
                        .load(calendar.visitorImageUrl)
                        .apply(mini_options)
                        .into(visitorThumbnailTeamImageView)

                    Glide.with(root.context)
                        .load(calendar.visitorImageUrl)
                        .apply(options)
                        .into(visitorTeamImageView)
                }
            }

            // calendar.localName() and calendar.visitorName() supply the names.
            localTeamTextView.text = calendar.localName()
            visitorTeamTextView.text = calendar.visitorName()
            // The Boolean tells the callback which team was picked: true for the local team, false
            // for the visitor.
            moreLocalInfoView.setOnClickListener { teamSelection(this@CalendarViewHolder, calendar, true) }
            moreVisitorInfoView.setOnClickListener { teamSelection(this@CalendarViewHolder, calendar, false) }
            // absoluteAdapterPosition is read when the click happens, not captured at bind time,
            // so the set update follows the row's current position. Example: if position 4 is
            // absent, a click adds 4, animates the expansion, and the rebind sets the unfolded
            // background.
            unfoldedContainerView1.setOnClickListener {
                if (unfoldedIndexes.contains(absoluteAdapterPosition)) {
                    unfoldedIndexes.remove(absoluteAdapterPosition)
                    expandedView.collapse()
                    calendarsAdapter.notifyItemChanged(absoluteAdapterPosition)
                } else {
                    unfoldedIndexes.add(absoluteAdapterPosition)
                    expandedView.expand()
                    calendarsAdapter.notifyItemChanged(absoluteAdapterPosition)
                }
            }

            // This repeats the toggle above, so tapping the expanded area folds or unfolds the row
            // just like tapping the header.
            expandedView.setOnClickListener {
                if (unfoldedIndexes.contains(absoluteAdapterPosition)) {
                    unfoldedIndexes.remove(absoluteAdapterPosition)
                    expandedView.collapse()
                    calendarsAdapter.notifyItemChanged(absoluteAdapterPosition)
                } else {
                    unfoldedIndexes.add(absoluteAdapterPosition)
                    expandedView.expand()
                    calendarsAdapter.notifyItemChanged(absoluteAdapterPosition)
                }
            }
        }
    }


}
