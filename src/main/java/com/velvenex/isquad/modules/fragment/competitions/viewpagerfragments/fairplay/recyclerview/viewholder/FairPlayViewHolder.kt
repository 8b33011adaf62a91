/*
 * Binds one fair-play team row. Its colors and drawables depend on whether the theme is dark, it
 * shows the fold state stored in the caller's unfoldedIndexes set, it loads the team crest with
 * Glide, and it fills in the position, name, points, coefficient and matches played. The set is
 * shared by every row and keyed by adapter position. Tapping the row or its expanded part toggles
 * that position in the set, animates the fold, and asks the adapter to rebind the item so its
 * backgrounds follow the new state. The more-info view passes this holder and the team to
 * teamSelection.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.fairplay.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderFairPlayBinding
import com.velvenex.isquad.entities.matches.FairPlayTeam
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.fairplay.recyclerview.adapter.FairPlayAdapter

class FairPlayViewHolder(val binding: ViewholderFairPlayBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Every bind resets all colors, images, texts and listeners, so a recycled holder keeps
     * nothing from the row it showed before.
     */
    fun render(team: FairPlayTeam, teamSelection: (FairPlayViewHolder, FairPlayTeam) -> Unit, unfoldedIndexes: HashSet<Int>, fairPlayAdapter: FairPlayAdapter) {
        //colors
        val dark = ThemeHelper.isDark(binding.root.context)
        val colorTitle = ContextCompat.getColor(binding.root.context,
            if (dark) R.color.almostGray else R.color.almostBlack)
        val colorSubTitle = ContextCompat.getColor(binding.root.context,
            if (dark) R.color.almostBlack else R.color.almostGray)
        // Fold state is looked up by the current adapterPosition, not by team, so set entries
        // stand for list positions. Here the state is applied with expand(false)/collapse(false),
        // while the click handlers call the no-argument forms.
        if (unfoldedIndexes.contains(adapterPosition)){
            binding.expandedView.expand(false)
            // Unfolded and folded rows use different container backgrounds, and the dark and light
            // themes each have their own variant.
            binding.unfoldedContainerView1.setBackgroundResource(if (dark) R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light)
        } else{
            binding.expandedView.collapse(false)
            binding.unfoldedContainerView1.setBackgroundResource(if (dark) R.drawable.match_background else R.drawable.match_background_light)
        }
        //background
        binding.teamImageView.setBackgroundResource(if (dark) R.drawable.player_background else R.drawable.player_background_light)
        //colors
        binding.teamTextView.setTextColor(colorTitle)
        binding.pointsTextView.setTextColor(colorTitle)
        binding.expandedView.setBackgroundResource(if (dark) R.drawable.match_unfolded_white else R.drawable.match_unfolded_black)
        //low container view
        binding.lowContainerView.setBackgroundResource(if (dark) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light)
        //moreInfoView
        binding.moreInfoView.setBackgroundResource(if (dark) R.drawable.cardview_aux_button_background else R.drawable.cardview_aux_button_background_light)
        //extraInfoViews
        binding.playedMatchesAuxTextView.setTextColor(colorSubTitle)
        binding.coephicientAuxTextView.setTextColor(colorSubTitle)
        binding.playedMatchesTextView.setTextColor(colorSubTitle)
        binding.coephicientTextView.setTextColor(colorSubTitle)
        binding.infoTextView.setTextColor(colorSubTitle)

        //carga de imagen
        val optionsMini = RequestOptions()
            .error(R.drawable.default_team_mini_circular)
            .placeholder(R.drawable.default_team_mini_circular)
            .apply(RequestOptions.circleCropTransform())
        val options = RequestOptions()
            .error(R.drawable.default_team_circular)
            .placeholder(R.drawable.default_team_circular)
            .apply(RequestOptions.circleCropTransform())
        // A real crest is loaded only when image is non-null and does not contain the "sinescudo"
        // marker. Otherwise both views get the default circular drawables directly. Both views
        // load the same image but use a mini-sized or full-sized placeholder and error drawable.
        if (team.image != null && ! team.image.contains("sinescudo")) {
            Glide.with(binding.root.context)
                .load(team.image)
                .apply(optionsMini)
                .into(binding.teamThumbnailImageView)
            Glide.with(binding.root.context)
                .load(team.image)
                .apply(options)
                .into(binding.teamImageView)
        } else {
            Glide.with(binding.root.context)
                .load(R.drawable.default_team_mini_circular)
                .into(binding.teamThumbnailImageView)
            Glide.with(binding.root.context)
                .load(R.drawable.default_team_circular)
                .into(binding.teamImageView)
        }
        //binding info
        binding.teamTextView.text = String.format(binding.root.context.getString(R.string.classification_name), team.position, team.name())
        // Points and coefficient are shown with two decimals, so 12.345 becomes "12.35". The
        // separator follows the default locale.
        binding.pointsTextView.text = String.format("%.2f", team.points)
        binding.coephicientTextView.text = String.format("%.2f", team.coephicient)
        binding.playedMatchesTextView.text = team.matchesPlayed.toString()
        //comportamiento
        binding.unfoldedContainerView1.setOnClickListener {
            //toggle unfold of the clicked item
            if (unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                fairPlayAdapter.notifyItemChanged(adapterPosition)
            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                fairPlayAdapter.notifyItemChanged(adapterPosition)
            }
        }
        // This is the same toggle as the container listener, so tapping the expanded part also
        // folds or unfolds the row.
        binding.expandedView.setOnClickListener {
            //toggle unfold of the clicked item
            if (unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                fairPlayAdapter.notifyItemChanged(adapterPosition)
            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                fairPlayAdapter.notifyItemChanged(adapterPosition)
            }
        }
        binding.moreInfoView.setOnClickListener {
            // The holder itself is passed so the caller can reach this row's views.
            teamSelection(this, team)
        }
    }
}
