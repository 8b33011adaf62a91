/*
 * Binds one club search result to a recycled list row, loading the team image as a circular crop
 * through Glide or a default drawable, setting the name, and passing card taps to the caller's
 * callback.
 */
package com.velvenex.isquad.modules.fragment.club.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderClubItemBinding
import com.velvenex.isquad.entities.club.SearchTeam

class ClubsViewHolder(val binding: ViewholderClubItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun render(team: SearchTeam, teamSelected: (SearchTeam) -> Unit) {
        binding.apply {
            // Placeholder and error share the default drawable, so pending or failed loads look
            // like the fallback case.
            val options = RequestOptions()
                .error(R.drawable.default_player_circle)
                .placeholder(R.drawable.default_player_circle)
                .apply(RequestOptions.circleCropTransform())

            // A null image or a URL containing "DEFAULT.JPG" skips the load and shows the local
            // default without these options.
            if (team.image != null && !team.image.contains("DEFAULT.JPG")) {
                Glide.with(root.context).load(team.image).apply(options).into(clubImage)
            } else {
                Glide.with(root.context).load(R.drawable.default_player_circle).into(clubImage)
            }
            clubName.text = team.name()
            // Resetting the listener on each render makes a recycled row report the team it now
            // shows.
            clubCard.setOnClickListener {
                teamSelected(team)
            }
        }
    }

}
