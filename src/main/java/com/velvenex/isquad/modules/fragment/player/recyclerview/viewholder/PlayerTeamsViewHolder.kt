/*
 * Binds one team to a plain team row. It sets theme-dependent backgrounds and the name color,
 * loads the crest with Glide as a circle and falls back to a bundled circular default crest if
 * loading fails. It then wires a tap on the card to the caller's teamSelection callback, passing
 * the crest view, the name view and the team.
 */
package com.velvenex.isquad.modules.fragment.player.recyclerview.viewholder

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderPlayerTeamsBinding
import com.velvenex.isquad.entities.club.PlayerTeam

class PlayerTeamsViewHolder(
    val binding: ViewholderPlayerTeamsBinding,
): RecyclerView.ViewHolder(binding.root) {

    fun render(
        team: PlayerTeam,
        isDark: Boolean,
        teamSelection: (imageView: ImageView, textView: TextView, team: PlayerTeam) -> Unit,
    ) {
        // Dark uses almostGray as primary and almostBlack as secondary, and light reverses them.
        // Only the primary color is applied in this row.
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
            // Backgrounds are set in both branches on every bind, so a recycled row never keeps
            // the other theme's drawable.
            binding.teamImageView.setBackgroundResource(R.drawable.player_background)
        } else {
            binding.teamImageView.setBackgroundResource(R.drawable.player_background_light)
        }

        if (isDark) {
            binding.containerView.setBackgroundResource(R.drawable.match_background)
        } else {
            binding.containerView.setBackgroundResource(R.drawable.match_background_light)
        }

        // Set text color
        binding.teamTextView.setTextColor(primaryColor)

        // Configure ImageView
        Glide
            .with(binding.root.context)
            .load(team.image)
            .circleCrop()
            .error(Glide
                .with(binding.root.context)
                .load(R.drawable.default_team_circular)
                .circleCrop()
            ).into(binding.teamImageView)

        // The label shows the result of the team's name() method.
        binding.teamTextView.text = team.name()

        // Set actions
        binding.teamPlayerCardView.setOnClickListener {
            // The listener is replaced on each bind, so a reused row passes the team it currently
            // displays along with its own image and text views.
            teamSelection(
                binding.teamImageView,
                binding.teamTextView,
                team
            )
        }
    }

}
