/*
 * Binds one goalkeeper row of a stats list, theming it for dark or light mode, loading player and
 * team images through Glide and wiring its tap handlers. Fold state lives in the unfoldedIndexes
 * set shared with GoalkeepersAdapter. render reads that set to restore the row's fold. The click
 * handlers toggle it, animate the change and then ask the adapter to rebind the row, so render
 * runs again and applies the background that matches the new state. Taps on the player or team
 * areas go to caller-supplied callbacks.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderGoalkeeperBinding
import com.velvenex.isquad.entities.matches.Goalkeeper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter.GoalkeepersAdapter

/**
 * Wraps the generated view binding. render resets every color, image, text and listener, so it
 * must run on each bind for a recycled holder to show only its current goalkeeper.
 */
class GoalkeepersViewHolder(val binding: ViewholderGoalkeeperBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * isDark picks every color and drawable below. unfoldedIndexes is owned by the adapter and
     * mutated here by the click handlers. goalkeepersAdapter is only used to request a rebind
     * after a toggle.
     */
    fun render(
        goalkeeper: Goalkeeper,
        teamSelection: (GoalkeepersViewHolder, Goalkeeper) -> Unit,
        playerSelection: (GoalkeepersViewHolder, Goalkeeper) -> Unit,
        isDark: Boolean,
        goalkeepersAdapter: GoalkeepersAdapter,
        unfoldedIndexes: HashSet<Int>
    ) {
        // The text and secondary colors swap between modes. Dark mode gives almostGray text with
        // almostBlack secondary, and light mode gives the reverse.
        val textColor = ContextCompat.getColor(
            binding.root.context,
            if (isDark) R.color.almostGray else R.color.almostBlack
        )
        val secondaryColor = ContextCompat.getColor(
            binding.root.context,
            if (isDark) R.color.almostBlack else R.color.almostGray
        )

        val auxBackground = ContextCompat.getColor(binding.root.context, R.color.auxBackground2)
        val auxBackgroundLight =
            ContextCompat.getColor(binding.root.context, R.color.auxBackground2Light)

        // Fold state is keyed by adapter position. Here the stored state is restored with
        // expand(false) or collapse(false), unlike the argument-less calls in the click handlers,
        // and the container gets the unfolded or folded background to match.
        if (unfoldedIndexes.contains(this.adapterPosition)) {

            binding.expandedView.expand(false)
            binding.unfoldedContainerView1.setBackgroundResource(if (isDark) R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light)
        } else {

            binding.expandedView.collapse(false)
            binding.unfoldedContainerView1.setBackgroundResource(if (isDark) R.drawable.match_background else R.drawable.match_background_light)
        }

        binding.playerImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)
        binding.teamImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)
        binding.playerTextView.setTextColor(textColor)
        binding.teamTextView.setTextColor(textColor)
        binding.coephicientTextView.setTextColor(textColor)

        binding.expandedView.setBackgroundResource(if (isDark) R.drawable.match_unfolded_white else R.drawable.match_unfolded_black)

        binding.lowContainerView.setBackgroundResource(if (isDark) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light)

        binding.separatorView.setBackgroundColor(secondaryColor)

        binding.morePlayerInfoView.setBackgroundColor(if (isDark) auxBackground else auxBackgroundLight)
        binding.moreTeamInfoView.setBackgroundColor(if (isDark) auxBackground else auxBackgroundLight)

        binding.playedAuxTextView.setTextColor(secondaryColor)
        binding.minutesAuxTextView.setTextColor(secondaryColor)
        binding.concededGoalsAuxTextView.setTextColor(secondaryColor)
        // Tints the icon drawables in place to the secondary color, alongside the
        // secondary-colored labels.
        DrawableCompat.setTint(binding.minutesImageView.drawable, secondaryColor)
        DrawableCompat.setTint(binding.concededGoalsImageView.drawable, secondaryColor)
        binding.playerInfoTextView.setTextColor(secondaryColor)
        binding.teamInfoTextView.setTextColor(secondaryColor)

        binding.playedGamesTextView.setTextColor(secondaryColor)
        binding.minutesTextView.setTextColor(secondaryColor)
        binding.concededGoalsTextView.setTextColor(secondaryColor)


        // Error and placeholder share the same default circle, so a failed or pending load looks
        // like the no-photo case. Both player sizes are circle-cropped.
        val playerOptions =
            RequestOptions().error(R.drawable.default_player_circle)
                .placeholder(R.drawable.default_player_circle)
                .apply(RequestOptions.circleCropTransform())
        val playerMiniOptions =
            RequestOptions().error(R.drawable.default_player_mini_circle)
                .placeholder(R.drawable.default_player_mini_circle)
                .apply(RequestOptions.circleCropTransform())
        // A null image, or a URL containing the default marker, falls back to the bundled
        // drawables. Loading the fallback through Glide as well replaces any earlier request on
        // these recycled image views.
        if (goalkeeper.image != null && !goalkeeper.image.contains("DEFAULT.JPG")) {


            Glide.with(binding.root.context)
                .load(goalkeeper.image)
                .apply(playerMiniOptions)
                .into(binding.playerThumbnailImageView)




            Glide.with(binding.root.context)
                .load(goalkeeper.image)
                .apply(playerOptions)
                .into(binding.playerImageView)


        } else {

            Glide.with(binding.root.context)
                .load(R.drawable.default_player_mini_circle)
                .into(binding.playerThumbnailImageView)




            Glide.with(binding.root.context)
                .load(R.drawable.default_player_circle)
                .into(binding.playerImageView)


        }

        val teamOptions =
            RequestOptions().error(R.drawable.default_team_circular)
                .placeholder(R.drawable.default_team_circular)
                .apply(RequestOptions.circleCropTransform())
        val teamMiniOptions =
            RequestOptions().error(R.drawable.default_team_mini_circular)
                .placeholder(R.drawable.default_team_mini_circular)
                .apply(RequestOptions.circleCropTransform())
        // teamImage is read without a null check. URLs containing the marker get the bundled
        // default crests instead of a remote load.
        if (!goalkeeper.teamImage.contains("sinescudo")) {

            Glide.with(binding.root.context)
                .load(goalkeeper.teamImage)
                .apply(teamMiniOptions)
                .into(binding.teamThumbnailImageView)


            Glide.with(binding.root.context)
                .load(goalkeeper.teamImage)
                .apply(teamOptions)
                .into(binding.teamImageView)
        } else {

            Glide.with(binding.root.context)
                .load(R.drawable.default_team_mini_circular)
                .into(binding.teamThumbnailImageView)


            Glide.with(binding.root.context)
                .load(R.drawable.default_team_circular)
                .into(binding.teamImageView)
        }


        // The scorer_text format receives the position first and the name second.
        binding.playerTextView.text = String.format(
            binding.root.context.getString(R.string.scorer_text),
            goalkeeper.position, goalkeeper.name()
        )
        binding.teamTextView.text = goalkeeper.teamName()


        // The numeric stats are shown as plain toString output, with no unit or locale formatting.
        binding.coephicientTextView.text = goalkeeper.coephicient.toString()
        binding.playedGamesTextView.text = goalkeeper.matchesPlayed.toString()
        binding.minutesTextView.text = goalkeeper.minutesPlayed.toString()
        binding.concededGoalsTextView.text = goalkeeper.concededGoals.toString()


        // Toggles the fold for whatever position the holder has at tap time. For example, if row 3
        // is folded, a tap adds 3 to the set and expands the view. notifyItemChanged(3) then
        // reruns render, which now finds 3 in the set and switches to the unfolded background. A
        // second tap removes 3 and collapses the view.
        binding.unfoldedContainerView1.setOnClickListener {
            if (unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                goalkeepersAdapter.notifyItemChanged(adapterPosition)

            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                goalkeepersAdapter.notifyItemChanged(adapterPosition)

            }
        }


        // Uses the same toggle as the container, so tapping the expanded details also folds the
        // row and keeps the set and the view in step.
        binding.expandedView.setOnClickListener {

            if (unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                goalkeepersAdapter.notifyItemChanged(adapterPosition)

            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                goalkeepersAdapter.notifyItemChanged(adapterPosition)

            }
        }

        // Both callbacks receive this holder and the goalkeeper captured at this bind. The
        // listeners are replaced on every render, so a recycled holder never reports a previous
        // goalkeeper.
        binding.morePlayerInfoView.setOnClickListener {
            playerSelection(this, goalkeeper)
        }
        binding.moreTeamInfoView.setOnClickListener {
            teamSelection(this, goalkeeper)
        }

    }


}
