/*
 * Binds one team member row: picks dark or light colours and backgrounds, loads the member photo
 * with Glide, fills in the name and class, and reports taps on the row's container. The tap
 * callback receives this holder along with the member, so the caller can reach the row's views.
 */
package com.velvenex.isquad.modules.fragment.team.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderTeamCrewBinding
import com.velvenex.isquad.entities.club.TeamMember

class TeamCrewViewHolder(val binding: ViewholderTeamCrewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun render(
        member: TeamMember,
        isDark: Boolean,
        playerSelection: (holder: TeamCrewViewHolder, crew: TeamMember) -> Unit,
    ) {

        // Primary text is almostGray on dark and almostBlack on light; textColorSecondary swaps
        // the two.
        val textColorPrimary =
            ContextCompat.getColor(
                binding.root.context,
                if (isDark) R.color.almostGray else R.color.almostBlack
            )
        val textColorSecondary =
            ContextCompat.getColor(
                binding.root.context,
                if (isDark) R.color.almostBlack else R.color.almostGray
            )

        binding.teamMemberImageView.setBackgroundResource(
            if (isDark) R.drawable.player_background else R.drawable.player_background_light
        )

        binding.teamMemberNameTextView.apply {
            setTextColor(textColorPrimary)
        }

        binding.teamMemberClassTextView.apply {
            setTextColor(textColorPrimary)
        }

        binding.unfoldedContainerView1.setBackgroundResource(
            if (isDark) R.drawable.match_background else R.drawable.match_background_light
        )

        // The arrow's current drawable gets the primary text colour, so it follows the theme like
        // the labels.
        binding.goImageView.apply {
            DrawableCompat.setTint(drawable, textColorPrimary)
        }

        val requestOptions = RequestOptions()
            .error(R.drawable.default_player_circle)
            .placeholder(R.drawable.default_player_circle)
            .apply(RequestOptions.circleCropTransform())

        // A null image, or one whose text contains "DEFAULT.JPG", falls to the else branch. For
        // example, ".../DEFAULT.JPG" shows the bundled default_player_circle, loaded without
        // requestOptions and so without the circle crop. Any other URL gets the placeholder while
        // loading, the error image on failure and a circle crop.
        if (member.image != null
            && !member.image!!.contains("DEFAULT.JPG")
        ) {

            Glide.with(binding.root.context)
                .load(member.image)
                .apply(requestOptions)
                .into(binding.teamMemberImageView)

        } else {

            Glide.with(binding.root.context)
                .load(R.drawable.default_player_circle)
                .into(binding.teamMemberImageView)

        }

        binding.teamMemberNameTextView.text = member.name()
        binding.teamMemberClassTextView.text = member.playerClass()

        // Passing the holder itself lets the listener use this row's image and name views, for
        // example as shared transition targets.
        binding.unfoldedContainerView1.setOnClickListener {

            playerSelection(this@TeamCrewViewHolder, member)

        }

    }

}
