/*
 * Binds one classification row to its item view: it themes each view for dark or light mode and
 * shows the position change, crest, recent-match spots, stats and won/draw/lost pie percentages.
 * The caller owns a HashSet of unfolded adapter positions and passes it into render on every bind.
 * render reads that set to expand or collapse the row, and toggleUnfolded changes it on tap and
 * then asks the adapter to rebind the item. Taps on the more-info and share views go to callbacks
 * the caller supplies. Each bind sets colour, text and visibility on the views it touches, because
 * recycled holders keep state from earlier rows.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.recyclerview.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderClassificationsBinding
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.recyclerview.adapter.ClassificationsAdapter

/**
 * Keeps no state of its own beyond the binding. The unfolded set, the callbacks and the adapter
 * arrive with each render call, so one holder can serve any row.
 */
class ClassificationViewHolder(val binding: ViewholderClassificationsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Needs to run on every bind. unfoldedIndexes is keyed by adapterPosition, the same key that
     * toggleUnfolded writes, so both methods must keep using that key for the set to stay
     * meaningful.
     */
    fun render(
        classification: Classification,
        unfoldedIndexes: HashSet<Int>,
        teamSelection: (viewHolder: ClassificationViewHolder, classification: Classification) -> Unit,
        share: (position: String, name: String) -> Unit,
        classificationsAdapter: ClassificationsAdapter
    ) {

        // The theme is resolved on each bind, so a recycled holder takes the current mode rather
        // than the mode it was first bound in.
        val isDarkTheme = ThemeHelper.isDark(binding.root.context)
        // The primary and secondary text colours are the same two resources with their roles
        // swapped: dark mode gives primary almostGray and secondary almostBlack, and light mode
        // gives the reverse.
        val primaryTextColor: Int = ContextCompat.getColor(
            binding.root.context,
            if (isDarkTheme) R.color.almostGray else R.color.almostBlack
        )
        val secondaryTextColor: Int = ContextCompat.getColor(
            binding.root.context,
            if (isDarkTheme) R.color.almostBlack else R.color.almostGray
        )
        val primaryDarkColor = ContextCompat.getColor(
            binding.root.context,
            if (isDarkTheme) R.color.colorPrimary else R.color.colorPrimaryAlt
        )
        val auxDarkBackgroundColor = ContextCompat.getColor(
            binding.root.context,
            R.color.auxBackground2
        )
        val auxLightBackgroundColor = ContextCompat.getColor(
            binding.root.context,
            R.color.auxBackground2Light
        )
        // Called with false here, unlike the no-argument expand and collapse calls in
        // toggleUnfolded. The unfolded or folded background is chosen together with the expanded
        // state, so a rebind after a toggle brings both up to date.
        if (unfoldedIndexes.contains(adapterPosition)) {
            binding.expandedView.expand(false)
            binding.unfoldedContainerView1.setBackgroundResource(
                if (isDarkTheme) R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light
            )
        } else {
            binding.expandedView.collapse(false)
            binding.unfoldedContainerView1.setBackgroundResource(
                if (isDarkTheme) R.drawable.match_background else R.drawable.match_background_light
            )
        }
        binding.teamImageView.setBackgroundResource(
            if (isDarkTheme) R.drawable.player_background else R.drawable.player_background_light
        )
        binding.variationTextView.setTextColor(primaryTextColor)
        binding.teamTextView.setTextColor(primaryTextColor)
        binding.pointsTextView.setTextColor(primaryTextColor)
        binding.expandedView.setBackgroundResource(
            if (isDarkTheme) R.drawable.match_unfolded_white else R.drawable.match_unfolded_black
        )
        binding.lowContainerView.setBackgroundResource(
            if (isDarkTheme) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light
        )
        DrawableCompat.setTint(
            binding.shareIconImageView.drawable,
            secondaryTextColor
        )
        binding.shareTextView.setTextColor(secondaryTextColor)
        binding.moreTeamInfoTextView.setTextColor(secondaryTextColor)
        binding.moreInfoView.setBackgroundResource(
            if (isDarkTheme) R.drawable.cardview_aux_button_background else R.drawable.cardview_aux_button_background_light
        )
        binding.shareView.setBackgroundColor(if (isDarkTheme) auxDarkBackgroundColor else auxLightBackgroundColor)

        binding.playedGamesAuxTextView.setTextColor(secondaryTextColor)
        binding.scoredGoalsAuxTextView.setTextColor(secondaryTextColor)
        binding.concededGoalsAuxTextView.setTextColor(secondaryTextColor)
        DrawableCompat.setTint(
            binding.concededGoalsImageView.drawable,
            secondaryTextColor
        )
        binding.wonGamesAuxTextView.setTextColor(secondaryTextColor)
        binding.drawGamesAuxTextView.setTextColor(secondaryTextColor)
        binding.lostGamesAuxTextView.setTextColor(secondaryTextColor)
        binding.playedGamesTextView.setTextColor(secondaryTextColor)
        binding.scoredGoalsTextView.setTextColor(secondaryTextColor)
        binding.concededGoalsTextView.setTextColor(secondaryTextColor)
        binding.wonGamesTextView.setTextColor(secondaryTextColor)
        binding.drawGamesTextView.setTextColor(secondaryTextColor)
        binding.lostGamesTextView.setTextColor(secondaryTextColor)

        // Four indicator views cover three outcomes, and each branch sets all four. A null value
        // hides all of them, 0 shows only the equal icon, a positive value shows the up icon with
        // text in the won colour, and a negative value shows the down icon with text in the lost
        // colour.
        when (val evolution = classification.evolution?.toInt()) {
            null -> {
                binding.variationUpImageView.visibility = View.GONE
                binding.variationTextView.visibility = View.GONE
                binding.variationDownImageView.visibility = View.GONE
                binding.variationEqualImageView.visibility = View.GONE
            }
            0 -> {
                binding.variationUpImageView.visibility = View.GONE
                binding.variationTextView.visibility = View.GONE
                binding.variationDownImageView.visibility = View.GONE
                binding.variationEqualImageView.visibility = View.VISIBLE
            }
            else -> {
                if (evolution > 0) {
                    binding.variationTextView.text = String.format(
                        binding.root.context.getString(R.string.positive_evolution),
                        evolution
                    )
                    binding.variationTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.won
                        )
                    )
                    binding.variationUpImageView.visibility = View.VISIBLE
                    binding.variationTextView.visibility = View.VISIBLE
                    binding.variationDownImageView.visibility = View.GONE
                    binding.variationEqualImageView.visibility = View.GONE
                } else {
                    // The number is negative here, so if the format text also puts a minus sign
                    // before it, a value of -3 would read "--3". The replace call turns that into
                    // "-3".
                    binding.variationTextView.text = String.format(
                        binding.root.context.getString(R.string.negative_evolution),
                        evolution
                    ).replace("--", "-")
                    binding.variationTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.lost
                        )
                    )
                    binding.variationUpImageView.visibility = View.GONE
                    binding.variationTextView.visibility = View.VISIBLE
                    binding.variationDownImageView.visibility = View.VISIBLE
                    binding.variationEqualImageView.visibility = View.GONE
                }
            }
        }

        // The full-size image and the thumbnail use separate option sets, and each has its own
        // default drawable as placeholder and error image. Both sets apply a circle crop.
        val optionsImage = RequestOptions()
            .error(R.drawable.default_team_circular)
            .placeholder(R.drawable.default_team_circular)
            .apply(RequestOptions.circleCropTransform())

        val optionsThumbnail = RequestOptions()
            .error(R.drawable.default_team_mini_circular)
            .placeholder(R.drawable.default_team_mini_circular)
            .apply(RequestOptions.circleCropTransform())

        // Teams without a crest get the local default image
        if (classification.image.contains("sinescudo")) {
            // The default drawables are loaded without the option sets, so no crop, placeholder or
            // error image is applied to them.
            Glide.with(binding.root.context)
                .load(R.drawable.default_team_mini_circular)
                .into(binding.teamThumbnailImageView)
            Glide.with(binding.root.context)
                .load(R.drawable.default_team_circular)
                .into(binding.teamImageView)
        } else {
            Glide.with(binding.root.context)
                .load(classification.image)
                .apply(optionsThumbnail)
                .into(binding.teamThumbnailImageView)
            Glide.with(binding.root.context)
                .load(classification.image)
                .apply(optionsImage)
                .into(binding.teamImageView)
        }

        // A missing position leaves that slot blank in the displayed name, while the share
        // callback gets "?" for the same case.
        binding.teamTextView.text = String.format(
            binding.root.context.getString(R.string.classification_name),
            classification.position ?: "",
            classification.name()
        )

        // Both listeners are replaced on every bind. Each one therefore captures the
        // classification now shown, not the one a recycled holder showed before.
        binding.moreInfoView.setOnClickListener {
            teamSelection(this, classification)
        }

        binding.shareView.setOnClickListener {
            share(classification.position ?: "?", classification.name())
        }

        // Missing points show as "-", the same fallback the stat fields use below.
        binding.pointsTextView.text = classification.points ?: "-"

        // Shows one spot per recent match, up to five. Index 0 goes to the first spot, and
        // background() turns each entry into a drawable resource. An empty list or one longer than
        // five hides the whole container, so six entries show nothing rather than the first five.
        when (classification.lastMatches().size) {
            1 -> {
                binding.streakSpotContainerView.visibility = View.VISIBLE
                binding.firstStreakSpotView.visibility = View.VISIBLE
                binding.secondStreakSpotView.visibility = View.GONE
                binding.thirdStreakSpotView.visibility = View.GONE
                binding.fourthStreakSpotView.visibility = View.GONE
                binding.fifthStreakSpotView.visibility = View.GONE

                binding.firstStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[0]
                    )
                )
            }
            2 -> {
                binding.streakSpotContainerView.visibility = View.VISIBLE
                binding.firstStreakSpotView.visibility = View.VISIBLE
                binding.secondStreakSpotView.visibility = View.VISIBLE
                binding.thirdStreakSpotView.visibility = View.GONE
                binding.fourthStreakSpotView.visibility = View.GONE
                binding.fifthStreakSpotView.visibility = View.GONE

                binding.firstStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[0]
                    )
                )
                binding.secondStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[1]
                    )
                )
            }
            3 -> {
                binding.streakSpotContainerView.visibility = View.VISIBLE
                binding.firstStreakSpotView.visibility = View.VISIBLE
                binding.secondStreakSpotView.visibility = View.VISIBLE
                binding.thirdStreakSpotView.visibility = View.VISIBLE
                binding.fourthStreakSpotView.visibility = View.GONE
                binding.fifthStreakSpotView.visibility = View.GONE

                binding.firstStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[0]
                    )
                )
                binding.secondStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[1]
                    )
                )
                binding.thirdStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[2]
                    )
                )
            }
            4 -> {
                binding.streakSpotContainerView.visibility = View.VISIBLE
                binding.firstStreakSpotView.visibility = View.VISIBLE
                binding.secondStreakSpotView.visibility = View.VISIBLE
                binding.thirdStreakSpotView.visibility = View.VISIBLE
                binding.fourthStreakSpotView.visibility = View.VISIBLE
                binding.fifthStreakSpotView.visibility = View.GONE

                binding.firstStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[0]
                    )
                )
                binding.secondStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[1]
                    )
                )
                binding.thirdStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[2]
                    )
                )
                binding.fourthStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[3]
                    )
                )
            }
            5 -> {
                binding.streakSpotContainerView.visibility = View.VISIBLE
                binding.firstStreakSpotView.visibility = View.VISIBLE
                binding.secondStreakSpotView.visibility = View.VISIBLE
                binding.thirdStreakSpotView.visibility = View.VISIBLE
                binding.fourthStreakSpotView.visibility = View.VISIBLE
                binding.fifthStreakSpotView.visibility = View.VISIBLE

                binding.firstStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[0]
                    )
                )
                binding.secondStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[1]
                    )
                )
                binding.thirdStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[2]
                    )
                )
                binding.fourthStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[3]
                    )
                )
                binding.fifthStreakSpotView.setBackgroundResource(
                    classification.background(
                        classification.lastMatches()[4]
                    )
                )
            }
            else -> {
                // The container and every spot are hidden explicitly, so a recycled holder cannot
                // keep spots from a row that had matches.
                binding.streakSpotContainerView.visibility = View.GONE
                binding.firstStreakSpotView.visibility = View.GONE
                binding.secondStreakSpotView.visibility = View.GONE
                binding.thirdStreakSpotView.visibility = View.GONE
                binding.fourthStreakSpotView.visibility = View.GONE
                binding.fifthStreakSpotView.visibility = View.GONE
            }
        }

        // The folded header and the expanded area both toggle the row, so a tap on either part of
        // an open row closes it.
        binding.unfoldedContainerView1.setOnClickListener {
            toggleUnfolded(unfoldedIndexes, this, classificationsAdapter)
        }

        binding.expandedView.setOnClickListener {
            toggleUnfolded(unfoldedIndexes, this, classificationsAdapter)
        }

        // These texts use the same strings that the percentage code below parses. A "-" shown here
        // means the matching pie falls back to 0.
        binding.playedGamesTextView.text = classification.played ?: "-"
        binding.scoredGoalsTextView.text = classification.scoredGoals ?: "-"
        binding.concededGoalsTextView.text = classification.concededGoals ?: "-"
        binding.wonGamesTextView.text = classification.won ?: "-"
        binding.drawGamesTextView.text = classification.draw ?: "-"
        binding.lostGamesTextView.text = classification.lost ?: "-"

        // The pie colours come from fixed resources and do not depend on the theme, unlike the
        // text colours above.
        binding.wonGamesPieView.setInnerBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.colorPrimary
            )
        )
        binding.drawGamesPieView.setInnerBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.colorPrimary
            )
        )
        binding.lostGamesPieView.setInnerBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.colorPrimary
            )
        )

        binding.wonGamesPieView.setPercentageBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.won
            )
        )
        binding.drawGamesPieView.setPercentageBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.draw
            )
        )
        binding.lostGamesPieView.setPercentageBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.lost
            )
        )

        // Each share is 100f * part / played, and the Float literal keeps the result from
        // truncating: played "10" and won "6" give 60.0. The playedGames > 0 check avoids dividing
        // by zero, where 0f / 0 would be NaN. A negative or missing count gives 0. toInt throws
        // NumberFormatException on text that is not an integer, so these fields must hold whole
        // numbers whenever they are present.
        classification.played?.let { played ->
            val playedGames = played.toInt()

            classification.won?.let { won ->
                val wonGames = won.toInt()
                if (playedGames > 0 && wonGames >= 0) {
                    binding.wonGamesPieView.setPercentage(100f * wonGames / playedGames)
                } else {
                    binding.wonGamesPieView.setPercentage(0f)
                }
            } ?: binding.wonGamesPieView.setPercentage(0f)

            classification.draw?.let { draw ->
                val drawGames = draw.toInt()
                if (playedGames > 0 && drawGames >= 0) {
                    binding.drawGamesPieView.setPercentage(100f * drawGames / playedGames)
                } else {
                    binding.drawGamesPieView.setPercentage(0f)
                }
            } ?: binding.drawGamesPieView.setPercentage(0f)

            classification.lost?.let { lost ->
                val lostGames = lost.toInt()
                if (playedGames > 0 && lostGames >= 0) {
                    binding.lostGamesPieView.setPercentage(100f * lostGames / playedGames)
                } else {
                    binding.lostGamesPieView.setPercentage(0f)
                }
            } ?: binding.lostGamesPieView.setPercentage(0f)
        } ?: run {
            binding.wonGamesPieView.setPercentage(0f)
            binding.drawGamesPieView.setPercentage(0f)
            binding.lostGamesPieView.setPercentage(0f)
        }
    }

    /**
     * Both callers pass this as holder. The set is updated before notifyItemChanged, so the rebind
     * it triggers finds the new state. For example, a folded row at position 3 adds 3 to the set,
     * starts expanding, and is rebound; render then finds 3 in the set, calls expand(false) and
     * switches to the unfolded background.
     */
    private fun toggleUnfolded(
        unfoldedIndexes: HashSet<Int>,
        holder: ClassificationViewHolder,
        classificationsAdapter: ClassificationsAdapter
    ) {
        if (unfoldedIndexes.contains(holder.adapterPosition)) {
            unfoldedIndexes.remove(holder.adapterPosition)
            binding.expandedView.collapse()
            classificationsAdapter.notifyItemChanged(holder.adapterPosition)
        } else {
            unfoldedIndexes.add(holder.adapterPosition)
            binding.expandedView.expand()
            classificationsAdapter.notifyItemChanged(holder.adapterPosition)
        }
    }
}
