/*
 * Binds one team to the highlighted current-team card. The colors and backgrounds follow the
 * dark-theme flag. The team crest is loaded with Glide as a circle, and a bundled circular default
 * crest is used if loading fails. A tap on the card passes the crest view, the name view and the
 * team to the caller's teamSelection callback.
 */
package com.velvenex.isquad.modules.fragment.player.recyclerview.viewholder

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderPlayerCurrentTeamBinding
import com.velvenex.isquad.entities.club.PlayerTeam

class PlayerCurrentTeamViewHolder(
    val binding: ViewholderPlayerCurrentTeamBinding,
): RecyclerView.ViewHolder(binding.root) {

    fun render(
        team: PlayerTeam,
        isDark: Boolean,
        teamSelection: (imageView: ImageView, textView: TextView, team: PlayerTeam) -> Unit,
    ) {
        // Primary and secondary colors swap with the theme. Dark uses almostGray for text and
        // almostBlack as the contrast color, and light does the reverse.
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
            // Both theme branches set a resource on every bind. Recycled holders would otherwise
            // keep the previous row's look.
            binding.currentTeamImageView.setBackgroundResource(R.drawable.player_background)
        } else {
            binding.currentTeamImageView.setBackgroundResource(R.drawable.player_background_light)
        }

        if (isDark) {
            binding.currentTeamContainerView.setBackgroundResource(R.drawable.match_background)
        } else {
            binding.currentTeamContainerView.setBackgroundResource(R.drawable.match_background_light)
        }

        // Set text color
        binding.currentTeamTextView.setTextColor(primaryColor)

        if (isDark) {
            // The auxiliary label is drawn as a badge whose background depends on the theme. Its
            // text uses the secondary color so it contrasts with that badge.
            binding.currentTeamAuxTextView.setBackgroundResource(R.drawable.twitter_follow_disabled)
        } else {
            binding.currentTeamAuxTextView.setBackgroundResource(R.drawable.current_team_light)
        }

        binding.currentTeamAuxTextView.setTextColor(secondaryColor)

        // Configure ImageView
        Glide
            .with(binding.root.context)
            .load(team.image)
            .circleCrop()
            .error(Glide
                .with(binding.root.context)
                .load(R.drawable.default_team_circular)
                .circleCrop()
            ).into(binding.currentTeamImageView)

        // The name comes from the team's name() method rather than a stored field.
        binding.currentTeamTextView.text = team.name()

        // Set actions
        binding.currentTeamPlayerCardView.setOnClickListener {
            // A new listener replaces the old one on each bind, so a recycled card always reports
            // the team it currently shows.
            teamSelection(
                binding.currentTeamImageView,
                binding.currentTeamTextView,
                team
            )
        }
    }

}
