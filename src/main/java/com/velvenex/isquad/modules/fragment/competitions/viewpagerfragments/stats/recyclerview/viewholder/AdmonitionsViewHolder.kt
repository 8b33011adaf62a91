/*
 * Binds one row of a card-discipline stats list in a RecyclerView, showing a player, their team, a
 * total, and yellow, double-yellow and red card counts. render restyles every view for dark or
 * light mode, loads circular player and team pictures through Glide with fallback drawables, fills
 * the texts and wires the click handlers. The expanded state is not kept in the holder: the
 * adapter passes in a shared set of adapter positions. render reads that set to open or close the
 * detail panel, and the click handlers toggle a position in it and then ask the adapter to rebind
 * that row.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderAdmonitionBinding
import com.velvenex.isquad.entities.admonitions.Admonition
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter.AdmonitionsAdapter

class AdmonitionsViewHolder(val binding: ViewholderAdmonitionBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Call this on every bind. Holders are recycled, so it resets every color, image, text and
     * listener set by the previous row. unfoldedIndexes is owned by the adapter and is changed
     * here by the click handlers.
     */
    fun render(admonition: Admonition, teamSelection: (AdmonitionsViewHolder, Admonition) -> Unit, playerSelection: (AdmonitionsViewHolder, Admonition) -> Unit,unfoldedIndexes: HashSet<Int>, isDark:Boolean ,admonitionsAdapter: AdmonitionsAdapter){
        // The two text colors swap between modes: dark mode uses almostGray as primary and
        // almostBlack as secondary, and light mode does the reverse.
        val primaryTextColor = ContextCompat.getColor(
            binding.root.context, if (isDark)
                R.color.almostGray else R.color.almostBlack
        )
        val secondaryTextColor = ContextCompat.getColor(
            binding.root.context, if (isDark)
                R.color.almostBlack else R.color.almostGray
        )
        val borderViewDark = ContextCompat.getColor(
            binding.root.context, R.color.auxBackground2
        )
        val borderViewLight = ContextCompat.getColor(
            binding.root.context, R.color.auxBackground2Light
        )
        // Both branches set the panel state and the header background explicitly, so a recycled
        // holder never keeps the previous row's expanded look.
        if(unfoldedIndexes.contains(adapterPosition)){
            binding.expandedView.expand(false)
            binding.unfoldedContainerView1.setBackgroundResource(if(isDark) R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light)
        } else {
            binding.expandedView.collapse(false)
            binding.unfoldedContainerView1.setBackgroundResource(if(isDark) R.drawable.match_background else R.drawable.match_background_light)
        }
        binding.playerImageView.setBackgroundResource(if(isDark) R.drawable.player_background else R.drawable.player_background_light)
        binding.teamImageView.setBackgroundResource(if(isDark) R.drawable.player_background else R.drawable.player_background_light)
        binding.playerTextView.setTextColor(primaryTextColor)
        binding.teamTextView.setTextColor(primaryTextColor)
        binding.totalAdmonitionsTextView.setTextColor(primaryTextColor)
        binding.expandedView.setBackgroundResource(if (isDark) R.drawable.match_unfolded_white else R.drawable.match_unfolded_black)
        binding.lowContainerView.setBackgroundResource(if (isDark) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light)
        binding.morePlayerInfoView.setBackgroundColor(if (isDark) borderViewDark else borderViewLight)
        binding.moreTeamInfoView.setBackgroundColor(if (isDark) borderViewDark else borderViewLight)
        binding.yellowCardsAuxTextView.setTextColor(secondaryTextColor)
        binding.doubleYellowCardsAuxTextView.setTextColor(secondaryTextColor)
        binding.redCardsAuxTextView.setTextColor(secondaryTextColor)
        binding.yellowCardsTextView.setTextColor(secondaryTextColor)
        binding.doubleYellowCardsTextView.setTextColor(secondaryTextColor)
        binding.redCardsTextView.setTextColor(secondaryTextColor)
        binding.playerInfoTextView.setTextColor(secondaryTextColor)
        binding.teamInfoTextView.setTextColor(secondaryTextColor)
        // The same drawable serves as placeholder and error image, so a slow or failed load shows
        // the same default circle.
        val options = RequestOptions()
            .error(R.drawable.default_player_circle)
            .placeholder(R.drawable.default_player_circle)
            .apply(RequestOptions.circleCropTransform())
        val thumbNailOptions = RequestOptions()
            .error(R.drawable.default_player_mini_circle)
            .placeholder(R.drawable.default_player_mini_circle)
            .apply(RequestOptions.circleCropTransform())
        // A missing image, or a path containing the DEFAULT.JPG marker, loads the bundled
        // drawables directly with no request options, so there is no network request and no extra
        // crop.
        if(admonition.image == null || admonition.image!!.contains("DEFAULT.JPG")){
            Glide.with(binding.root.context).load(R.drawable.default_player_mini_circle).into(binding.playerThumbnailImageView)
            Glide.with(binding.root.context).load(R.drawable.default_player_circle).into(binding.playerImageView)
        } else {
            Glide.with(binding.root.context).load(admonition.image).apply(thumbNailOptions).into(binding.playerThumbnailImageView)
            Glide.with(binding.root.context).load(admonition.image).apply(options).into(binding.playerImageView)
        }
        val teamOptions = RequestOptions()
            .error(R.drawable.default_team_circular)
            .placeholder(R.drawable.default_team_circular)
            .apply(RequestOptions.circleCropTransform())
        val teamThumbNailOptions = RequestOptions()
            .error(R.drawable.default_team_mini_circular)
            .placeholder(R.drawable.default_team_mini_circular)
            .apply(RequestOptions.circleCropTransform())
        // teamImage is read without a null check, unlike image. A path containing "sinescudo" is
        // treated as having no crest and gets the bundled team drawables.
        if(admonition.teamImage.contains("sinescudo")){
            Glide.with(binding.root.context).load(R.drawable.default_team_mini_circular).into(binding.teamThumbnailImageView)
            Glide.with(binding.root.context).load(R.drawable.default_team_circular).into(binding.teamImageView)
        } else {
            Glide.with(binding.root.context).load(admonition.teamImage).apply(teamThumbNailOptions).into(binding.teamThumbnailImageView)
            Glide.with(binding.root.context).load(admonition.teamImage).apply(teamOptions).into(binding.teamImageView)
        }
        // The scorer_text format takes the position first and the name second.
        binding.playerTextView.text = String.format(binding.root.context.getString(R.string.scorer_text), admonition.position, admonition.name())
        binding.teamTextView.text = admonition.teamName()
        binding.totalAdmonitionsTextView.text = admonition.admonitions.toString()
        // The callbacks receive the holder as well as the item, so callers can reach this row's
        // views.
        binding.moreTeamInfoView.setOnClickListener {
            teamSelection(this@AdmonitionsViewHolder, admonition)
        }
        binding.morePlayerInfoView.setOnClickListener {
            playerSelection(this@AdmonitionsViewHolder, admonition)
        }
        binding.yellowCardsTextView.text = admonition.yellowCards.toString()
        binding.doubleYellowCardsTextView.text = admonition.doubleYellowCards.toString()
        binding.redCardsTextView.text = admonition.redCards.toString()
        // adapterPosition is read when the click happens, not at bind time, so the toggle follows
        // the row's current position. For example, tapping a collapsed row at position 3 adds 3 to
        // the set, expands the panel and notifies position 3. The adapter then rebinds that row,
        // and render applies the unfolded background.
        binding.unfoldedContainerView1.setOnClickListener {
            if(unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                admonitionsAdapter.notifyItemChanged(adapterPosition)
            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                admonitionsAdapter.notifyItemChanged(adapterPosition)
            }
        }
        // This is the same toggle as the header, so tapping the open panel also collapses it. Both
        // handlers must stay in step with the set, or render would reopen or close the panel on
        // the next bind.
        binding.expandedView.setOnClickListener {
            if(unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                admonitionsAdapter.notifyItemChanged(adapterPosition)
            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                admonitionsAdapter.notifyItemChanged(adapterPosition)
            }
        }
    }
}
