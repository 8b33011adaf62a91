/*
 * Binds one competition's statistics for a player to a row. It sets theme-dependent backgrounds,
 * colors and the logo, then fills in the competition name and the counts for games, minutes,
 * goals, yellow cards, double yellow cards and red cards. All themed properties are reassigned on
 * each call so that recycled holders carry nothing over from a previous row.
 */
package com.velvenex.isquad.modules.fragment.player.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderPlayerStatsBinding
import com.velvenex.isquad.entities.club.PlayerStat

class PlayerStatsViewHolder(
    val binding: ViewholderPlayerStatsBinding,
): RecyclerView.ViewHolder(binding.root) {

    fun render(stat: PlayerStat, isDark: Boolean) {
        // Dark uses almostGray as primary and almostBlack as secondary, and light swaps them.
        val primaryColor: Int = if (isDark) {
            ContextCompat.getColor(binding.root.context, R.color.almostGray)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.almostBlack)
        }

        val secondaryColor: Int = if (isDark) {
            ContextCompat.getColor(binding.root.context, R.color.almostBlack)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.almostGray)
        }

        // Set background
        if (isDark) {
            binding.competitionImageView.setBackgroundResource(R.drawable.player_background)
        } else {
            binding.competitionImageView.setBackgroundResource(R.drawable.player_background_light)
        }

        if (isDark) {
            // The image and background are both chosen per theme. A dark background takes the
            // black-letter logo and a light background takes the white-letter one.
            binding.competitionImageView.setImageResource(R.drawable.logo_black_letters)
        } else {
            binding.competitionImageView.setImageResource(R.drawable.logo_white_letters)
        }

        if (isDark) {
            binding.unfoldedContainerView1.setBackgroundResource(R.drawable.match_background_unfolded)
        } else {
            binding.unfoldedContainerView1.setBackgroundResource(R.drawable.match_background_unfolded_light)
        }

        // Only the competition name uses the primary color, and every figure and caption below it
        // uses the secondary color.
        binding.competitionTextView.setTextColor(primaryColor)

        if (isDark) {
            binding.lowContainerView.setBackgroundResource(R.drawable.bottom_buttons_expanded)
        } else {
            binding.lowContainerView.setBackgroundResource(R.drawable.bottom_buttons_expanded_light)
        }

        binding.playedGamesAuxTextView.setTextColor(secondaryColor)
        binding.scoredGoalsAuxTextView.setTextColor(secondaryColor)
        binding.minutesAuxTextView.setTextColor(secondaryColor)
        binding.yellowCardsAuxTextView.setTextColor(secondaryColor)
        binding.doubleYellowCardsAuxTextView.setTextColor(secondaryColor)
        binding.redCardsAuxTextView.setTextColor(secondaryColor)
        binding.playedGamesTextView.setTextColor(secondaryColor)
        binding.scoredGoalsTextView.setTextColor(secondaryColor)
        binding.minutesTextView.setTextColor(secondaryColor)
        binding.yellowCardsTextView.setTextColor(secondaryColor)
        binding.doubleYellowCardsTextView.setTextColor(secondaryColor)
        binding.redCardsTextView.setTextColor(secondaryColor)

        // The minutes icon is tinted to match the secondary text color.
        DrawableCompat.setTint(
            binding.minutesImageView.drawable,
            secondaryColor
        )

        binding.competitionTextView.text = stat.name()
        // Played games and minutes can be null, and a missing value shows as "-" instead of a
        // number.
        binding.playedGamesTextView.text = stat.matches?.toString() ?: "-"
        binding.minutesTextView.text = stat.minutes?.toString() ?: "-"
        // Goals and card counts are converted with toString without a placeholder.
        binding.scoredGoalsTextView.text = stat.goals.toString()
        binding.yellowCardsTextView.text = stat.yellowCards.toString()
        binding.doubleYellowCardsTextView.text = stat.doubleYellowCards.toString()
        binding.redCardsTextView.text = stat.redCards.toString()
    }

}
