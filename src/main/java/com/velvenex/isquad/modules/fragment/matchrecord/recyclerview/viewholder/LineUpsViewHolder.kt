/*
 * Binds one lineup row: a local player or staff member from the pair's first element and a visitor
 * from its second. Both halves go through the same steps: themed backgrounds and text colour, the
 * label, the avatar via Glide, goalkeeper and captain markers, and a click handler. That handler
 * passes the tapped image view, text view and player to the caller's playerSelection callback.
 */
package com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderLineUpBinding
import com.velvenex.isquad.entities.matches.Player

class LineUpsViewHolder(val binding: ViewholderLineUpBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * The card text colours are the inverse of the header's, so dark mode uses almostBlack here.
     */
    fun render(item: Pair<Player?, Player?>, playerSelection: (Triple<ImageView, TextView, Player>) -> Unit, isDark: Boolean) {
        binding.apply {
            val textColor = ContextCompat.getColor(root.context, if (isDark) R.color.almostGray else R.color.almostBlack)
            val textInvertedColor = ContextCompat.getColor(root.context, if (isDark) R.color.almostBlack else R.color.almostGray)

            // Shared Glide options: the default circle shows while loading and on error, and
            // loaded images are circle-cropped.
            val opts = RequestOptions()
                .error(R.drawable.default_player_circle)
                .placeholder(R.drawable.default_player_circle)
                .apply(RequestOptions.circleCropTransform())

            localImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)
            visitorImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)
            localContainerView.setBackgroundResource(if (isDark) R.drawable.match_unfolded_background else R.drawable.match_unfolded_background_light)
            visitorContainerView.setBackgroundResource(if (isDark) R.drawable.match_unfolded_background else R.drawable.match_unfolded_background_light)
            localTextView.setTextColor(textInvertedColor)
            visitorTextView.setTextColor(textInvertedColor)

            // A null side hides the card with INVISIBLE, so it keeps its layout space. It also
            // clears the click listener, so a recycled holder does not call back with a player
            // from an earlier row.
            if (item.first != null) {
                localCardView.visibility = View.VISIBLE
                localCardView.setOnClickListener {
                    playerSelection(Triple(localImageView, localTextView, item.first!!))
                }

                // Staff show only the name. Players show dorsal then name: dorsal 9 gives "9.
                // Name", and a missing dorsal gives "-. Name".
                localTextView.text = if (item.first?.isStaff() == true) {
                    item.first?.name() ?: ""
                } else {
                    String.format("%s. %s", item.first?.dorsal ?: "-", item.first?.name() ?: "")
                }

                // Without an image the default drawable is loaded directly, without opts and
                // therefore without the circle crop.
                if (item.first?.image != null) {
                    Glide.with(root.context).load(item.first?.image).apply(opts).into(localImageView)
                } else {
                    Glide.with(root.context).load(R.drawable.default_player_circle).into(localImageView)
                }

                // The markers switch between VISIBLE and INVISIBLE, never GONE, so the card keeps
                // the same layout space either way.
                localGoalkeeperImageView.visibility = if (item.first?.isGoalkeeper() == true) View.VISIBLE else View.INVISIBLE
                localCaptainTextView.visibility = if (item.first?.isCaptain() == true) View.VISIBLE else View.INVISIBLE
            } else {
                localCardView.visibility = View.INVISIBLE
                localCardView.setOnClickListener(null)
                localCaptainTextView.visibility = View.INVISIBLE
            }


            // The visitor half mirrors the local half above, so a change to one normally needs the
            // same change here.
            if (item.second != null) {
                visitorCardView.visibility = View.VISIBLE
                visitorCardView.setOnClickListener {
                    playerSelection(Triple(visitorImageView, visitorTextView, item.second!!))
                }

                visitorTextView.text = if (item.second?.isStaff() == true) {
                    item.second?.name() ?: ""
                } else {
                    String.format("%s. %s", item.second?.dorsal ?: "-", item.second?.name() ?: "")
                }

                if (item.second?.image != null) {
                    Glide.with(root.context).load(item.second?.image).apply(opts).into(visitorImageView)
                } else {
                    Glide.with(root.context).load(R.drawable.default_player_circle).into(visitorImageView)
                }

                visitorGoalkeeperImageView.visibility = if (item.second?.isGoalkeeper() == true) View.VISIBLE else View.INVISIBLE
                visitorCaptainTextView.visibility = if (item.second?.isCaptain() == true) View.VISIBLE else View.INVISIBLE
            } else {
                visitorCardView.visibility = View.INVISIBLE
                visitorCardView.setOnClickListener(null)
                visitorCaptainTextView.visibility = View.INVISIBLE
            }
        }
    }
}
