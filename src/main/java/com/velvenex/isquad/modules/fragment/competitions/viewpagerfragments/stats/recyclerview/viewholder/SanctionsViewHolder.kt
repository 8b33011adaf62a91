/*
 * Binds one sanction row of a recycler list to a PlayerSanction: theme colours and backgrounds,
 * player and team images loaded through Glide with default circles as fallback, the sanction
 * texts, and a tap-to-fold section. Fold state is not kept in the holder but in the
 * unfoldedIndexes set passed in by the caller and shared by every row, keyed by adapter position.
 * render reads that set to restore a row's state, and the click handlers toggle membership and ask
 * the SanctionsAdapter to rebind the row. The two info views hand this holder and the sanction to
 * caller-supplied callbacks.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderSanctionBinding
import com.velvenex.isquad.entities.club.PlayerSanction
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter.SanctionsAdapter
import java.util.Locale

class SanctionsViewHolder constructor(val binding: ViewholderSanctionBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Must run on every bind, since the holder is recycled and every colour, image, text and
     * listener set here would otherwise keep the previous row's values.
     */
    fun render(player: PlayerSanction, teamSelection: (SanctionsViewHolder, PlayerSanction) -> Unit,
               playerSelection: (SanctionsViewHolder, PlayerSanction) -> Unit, unfoldedIndexes: HashSet<Int>,
               isDark: Boolean, sanctionsAdapter: SanctionsAdapter) {
        // The primary and secondary colours swap between themes: dark mode uses almostGray for
        // main text and almostBlack for secondary, light mode the reverse.
        val textColor = ContextCompat.getColor(binding.root.context, if(isDark) R.color.almostGray else R.color.almostBlack)
        val secondaryTextColor = ContextCompat.getColor(binding.root.context, if(isDark) R.color.almostBlack else R.color.almostGray)
        val auxBackgroundColor = ContextCompat.getColor(binding.root.context, R.color.auxBackground2)
        val auxBackgroundLightColor = ContextCompat.getColor(binding.root.context, R.color.auxBackground2Light)
        // Restores the fold state of whatever position this holder now shows, so a recycled holder
        // does not carry over another row's expanded state.
        val isUnfolded = unfoldedIndexes.contains(this.adapterPosition)
        if(isUnfolded) {
            binding.expandedView.expand(false)
            binding.unfoldedContainerView1.setBackgroundResource(if(isDark) R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light)
        } else {
            binding.expandedView.collapse(false)
            binding.unfoldedContainerView1.setBackgroundResource(if(isDark) R.drawable.match_background else R.drawable.match_background_light)
        }
        binding.playerImageView.setBackgroundResource(if(isDark) R.drawable.player_background else R.drawable.player_background_light)
        binding.teamImageView.setBackgroundResource(if(!isDark) R.drawable.player_background_light else R.drawable.player_background)
        binding.playerTextView.setTextColor(textColor)
        binding.teamTextView.setTextColor(textColor)
        binding.expandedView.setBackgroundResource(if(isDark) R.drawable.match_unfolded_white else R.drawable.match_unfolded_black)
        binding.reasonBackgroundView.setBackgroundResource(if(isDark) R.drawable.cardview_reason_background else R.drawable.cardview_reason_background_light)
        binding.reasonAuxTextView.setTextColor(textColor)
        binding.reasonTextView.setTextColor(textColor)
        binding.lowContainerView.setBackgroundResource(if(isDark) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light)
        binding.morePlayerInfoView.setBackgroundColor(if(isDark) auxBackgroundColor else auxBackgroundLightColor)
        binding.moreTeamInfoView.setBackgroundColor(if(!isDark) auxBackgroundLightColor else auxBackgroundColor)
        // Tints the drawable object held by the view, so the view must already have a drawable at
        // bind time.
        DrawableCompat.setTint(binding.articleImageView.drawable, secondaryTextColor)
        binding.articleAuxTextView.setTextColor(secondaryTextColor)
        binding.punishmentAuxTextView.setTextColor(secondaryTextColor)
        binding.articleTextView.setTextColor(secondaryTextColor)
        binding.punishmentTextView.setTextColor(secondaryTextColor)
        binding.playerInfoTextView.setTextColor(secondaryTextColor)
        binding.teamInfoTextView.setTextColor(secondaryTextColor)
        val playerRequestOptions = RequestOptions().error(R.drawable.default_player_circle).placeholder(R.drawable.default_player_circle).apply(RequestOptions.circleCropTransform())
        val playerThumbnailRequestOptions = RequestOptions().error(R.drawable.default_player_mini_circle).placeholder(R.drawable.default_player_mini_circle).apply(RequestOptions.circleCropTransform())
        // Images whose URL contains the DEFAULT.JPG marker are treated like a missing image and
        // get the local default circle, skipping a network load.
        if(player.image != null && !player.image.contains("DEFAULT.JPG")) {
            Glide.with(binding.root.context).load(player.image).apply(playerThumbnailRequestOptions).into(binding.playerThumbnailImageView)
            Glide.with(binding.root.context).load(player.image).apply(playerRequestOptions).into(binding.playerImageView)
        } else {
            Glide.with(binding.root.context).load(R.drawable.default_player_mini_circle).into(binding.playerThumbnailImageView)
            Glide.with(binding.root.context).load(R.drawable.default_player_circle).into(binding.playerImageView)
        }
        val teamRequestOptions = RequestOptions().error(R.drawable.default_team_circular).placeholder(R.drawable.default_team_circular).apply(RequestOptions.circleCropTransform())
        val teamThumbnailRequestOptions = RequestOptions().error(R.drawable.default_team_mini_circular).placeholder(R.drawable.default_team_mini_circular).apply(RequestOptions.circleCropTransform())
        // Same fallback rule for the team crest, keyed on the "sinescudo" substring instead.
        if(player.teamImage != null && !player.teamImage!!.contains("sinescudo")) {
            Glide.with(binding.root.context).load(player.teamImage).apply(teamThumbnailRequestOptions).into(binding.teamThumbnailImageView)
            Glide.with(binding.root.context).load(player.teamImage).apply(teamRequestOptions).into(binding.teamImageView)
        } else {
            Glide.with(binding.root.context).load(R.drawable.default_team_mini_circular).into(binding.teamThumbnailImageView)
            Glide.with(binding.root.context).load(R.drawable.default_team_circular).into(binding.teamImageView)
        }
        binding.playerTextView.text = player.name()
        // A null team name shows as an empty label.
        binding.teamTextView.text = player.teamName ?: ""
        binding.moreTeamInfoView.setOnClickListener {
            teamSelection(this, player)
        }
        binding.morePlayerInfoView.setOnClickListener {
            playerSelection(this, player)
        }
        // An empty reason falls back to the localised reason_unknown string.
        binding.reasonTextView.text = if(player.reason.isNotEmpty()) player.reason else binding.root.context.getString(R.string.reason_unknown)
        // Every space becomes a dot, so "Art 12" shows as "Art.12".
        binding.articleTextView.text = player.article.replace(" ", ".")
        // punishment must be non-null here or the !! throws. "partidos" is replaced before
        // "partido"; in the other order "2 partidos" would become "2 p.s" instead of "2 p.".
        binding.punishmentTextView.text = player.punishment!!.lowercase(Locale.getDefault()).replace("partidos", "p.").replace("partido", "p.")
        // Tapping the header toggles this position in the shared set, animates the section, then
        // rebinds the row so the header background follows the new state. adapterPosition is read
        // at click time, not captured at bind, so it reflects the row's current position.
        binding.unfoldedContainerView1.setOnClickListener {
            if(unfoldedIndexes.contains(this.adapterPosition)) {
                unfoldedIndexes.remove(this.adapterPosition)
                binding.expandedView.collapse()
                sanctionsAdapter.notifyItemChanged(this.adapterPosition)
            } else {
                unfoldedIndexes.add(this.adapterPosition)
                binding.expandedView.expand()
                sanctionsAdapter.notifyItemChanged(this.adapterPosition)
            }
        }
        // Repeats the header's toggle so tapping the expanded section itself also folds or unfolds
        // the row.
        binding.expandedView.setOnClickListener {
            if(unfoldedIndexes.contains(this.adapterPosition)) {
                unfoldedIndexes.remove(this.adapterPosition)
                binding.expandedView.collapse()
                sanctionsAdapter.notifyItemChanged(this.adapterPosition)
            } else {
                unfoldedIndexes.add(this.adapterPosition)
                binding.expandedView.expand()
                sanctionsAdapter.notifyItemChanged(this.adapterPosition)
            }
        }
    }
}
