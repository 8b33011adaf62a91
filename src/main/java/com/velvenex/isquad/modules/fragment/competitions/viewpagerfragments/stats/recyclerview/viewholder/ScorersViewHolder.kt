/*
 * Binds one scorer into a list row. It themes the row for dark or light mode, loads player and
 * team pictures through Glide with circular crops and bundled fallback drawables, and fills in the
 * texts and click handlers. Expansion state is a set of adapter positions passed in by the caller.
 * The render method reads that set to show the row expanded or collapsed. The click handlers
 * change the set, animate the row and ask the adapter to rebind that position.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderScorerBinding
import com.velvenex.isquad.entities.scorers.Scorer
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter.ScorersAdapter

import java.util.HashSet

/**
 * The binding's root view becomes the holder's item view, and every view in the row is reached
 * through this binding.
 */
class ScorersViewHolder(val binding: ViewholderScorerBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every colour, image and listener is reset on each call, so recycled rows carry nothing over.
     * The set must be the same instance across binds for rows to stay expanded.
     */
    fun render(scorer: Scorer,
               teamSelection: (viewHolder: ScorersViewHolder, scorer: Scorer) -> Unit,
               playerSelection: (viewHolder: ScorersViewHolder, scorer: Scorer) -> Unit,
               unfoldedIndexes: HashSet<Int>,
               isDark: Boolean,
               scorersAdapter: ScorersAdapter) {
        // The two colours are opposites: dark mode gives almostGray here and almostBlack below,
        // and light mode swaps them.
        var colorType = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostGray else R.color.almostBlack)
        val colorType2 = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostBlack else R.color.almostGray)

        // The saved state is applied by passing false to expand or collapse, while the click
        // handlers call them with no argument. The container background also switches between the
        // folded and unfolded drawables.
        if (unfoldedIndexes.contains(adapterPosition)) {
            binding.expandedView.expand(false)
            binding.unfoldedContainerView1.setBackgroundResource(if (isDark) R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light)
        } else {
            binding.expandedView.collapse(false)
            binding.unfoldedContainerView1.setBackgroundResource(if (isDark) R.drawable.match_background else R.drawable.match_background_light)
        }

        binding.playerImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)
        binding.teamImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)

        binding.playerInfoTextView.setTextColor(colorType)
        binding.teamTextView.setTextColor(colorType)
        binding.goalsTextView.setTextColor(colorType)


        binding.expandedView.setBackgroundResource(if (isDark) R.drawable.match_unfolded_white else R.drawable.match_unfolded_black)
        binding.lowContainerView.setBackgroundResource(if (isDark) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light)

        binding.morePlayerInfoView.setBackgroundResource(if (isDark) R.drawable.cardview_aux_button_2_background else R.drawable.cardview_aux_button_2_background_light)
        binding.moreTeamInfoView.setBackgroundResource(if (isDark) R.drawable.cardview_aux_button_background else R.drawable.cardview_aux_button_background_light)

        // This second colour call on playerInfoTextView replaces the colorType set a few lines
        // above, so colorType2 is the colour it keeps.
        binding.playerInfoTextView.setTextColor(colorType2)
        binding.teamInfoTextView.setTextColor(colorType2)

        // SET IMAGES
        val requestManager = Glide.with(binding.root.context)

        // PLAYER
        val playerImageOptions = RequestOptions()
            .error(R.drawable.default_player_circle)
            .placeholder(R.drawable.default_player_circle)
            .apply(RequestOptions.circleCropTransform())

        val playerThumbnailingOptions = RequestOptions()
            .error(R.drawable.default_player_mini_circle)
            .placeholder(R.drawable.default_player_mini_circle)
            .apply(RequestOptions.circleCropTransform())

        // A missing image, or a URL containing "DEFAULT.JPG", loads the bundled default drawables
        // directly with no options. Other URLs load with the same drawables as placeholder and
        // error image, plus a circular crop.
        if (scorer.image == null || scorer.image.contains("DEFAULT.JPG")) {
            requestManager
                .load(R.drawable.default_player_mini_circle)
                .into(binding.playerThumbnailImageView)
            requestManager
                .load(R.drawable.default_player_circle)
                .into(binding.playerImageView)
        } else {
            requestManager
                .load(scorer.image)
                .apply(playerThumbnailingOptions)
                .into(binding.playerThumbnailImageView)
            requestManager
                .load(scorer.image)
                .apply(playerImageOptions)
                .into(binding.playerImageView)
        }

        // TEAM
        val teamImageOptions = RequestOptions()
            .error(R.drawable.default_team_circular)
            .placeholder(R.drawable.default_team_circular)
            .apply(RequestOptions.circleCropTransform())

        val teamThumbnailingOptions = RequestOptions()
            .error(R.drawable.default_team_mini_circular)
            .placeholder(R.drawable.default_team_mini_circular)
            .apply(RequestOptions.circleCropTransform())

        // Team URLs containing "sinescudo" get the default team drawables. Any other URL is loaded
        // into both the thumbnail and the full image with its own options.
        if (scorer.teamImage.contains("sinescudo")) {
            requestManager
                .load(R.drawable.default_team_mini_circular)
                .into(binding.teamThumbnailImageView)
            requestManager
                .load(R.drawable.default_team_circular)
                .into(binding.teamImageView)
        } else {
            requestManager
                .load(scorer.teamImage)
                .apply(teamThumbnailingOptions)
                .into(binding.teamThumbnailImageView)
            requestManager
                .load(scorer.teamImage)
                .apply(teamImageOptions)
                .into(binding.teamImageView)
        }

        // TEXTS
        binding.playerInfoTextView.text = String.format(binding.root.context.getString(R.string.scorer_text), scorer.position, scorer.name())
        binding.teamTextView.text = scorer.teamName()

        binding.goalsTextView.text = scorer.goals.toString()

        // Both selection callbacks get this holder as well as the scorer, so the receiver can
        // reach the row's views.
        binding.morePlayerInfoView.setOnClickListener {
            playerSelection(this, scorer)
        }

        binding.moreTeamInfoView.setOnClickListener {
            teamSelection(this, scorer)
        }

        // Tapping toggles this row: its position is added to or removed from the set, the view
        // animates, and notifyItemChanged makes render run again so the backgrounds match. For
        // example, with an empty set, tapping row 3 adds 3, and the next bind of position 3
        // expands it with the unfolded background.
        binding.unfoldedContainerView1.setOnClickListener {
            if (unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                scorersAdapter.notifyItemChanged(adapterPosition)
            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                scorersAdapter.notifyItemChanged(adapterPosition)
            }
        }

        // The expanded view toggles the same way, so tapping it while the row is open removes the
        // position and collapses the row.
        binding.expandedView.setOnClickListener {
            if (unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                scorersAdapter.notifyItemChanged(adapterPosition)
            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                scorersAdapter.notifyItemChanged(adapterPosition)
            }
        }
    }
}
