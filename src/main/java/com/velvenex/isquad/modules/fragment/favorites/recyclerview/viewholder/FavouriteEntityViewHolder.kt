/*
 * Fills one row of the favourites list from an item whose concrete class is chosen by a
 * SubscribableEntity value, and manages whether that row is folded or unfolded. render first
 * applies dark or light colours and backgrounds, then casts the item to the matching favourite
 * class to set its name, description, both images and the two action buttons, and finally wires
 * taps that toggle the row. Fold state is not kept in the holder but in the unfoldedIndexes set
 * that the adapter passes in, keyed by adapter position. Each toggle edits that shared set and
 * asks the adapter to rebind the row, which runs render again and reapplies the state.
 */
package com.velvenex.isquad.modules.fragment.favorites.recyclerview.viewholder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderFavouriteEntityBinding
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.helpers.interfaces.FavouriteEntitySelectionListener
import com.velvenex.isquad.modules.fragment.favorites.recyclerview.adapter.FavouriteEntitiesAdapter
import java.util.Locale

/**
 * Holds the generated binding so that every call to render writes into the same inflated views;
 * the holder keeps no item data of its own between binds.
 */
class FavouriteEntityViewHolder(val binding: ViewholderFavouriteEntityBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must run on every bind because it overwrites text, images, backgrounds and listeners that a
     * recycled holder still carries from the item it showed before.
     */
    fun render(any: Any, type: SubscribableEntity, isDark: Boolean, listener: FavouriteEntitySelectionListener, unfoldedIndexes: HashSet<Int>, favouriteEntitiesAdapter: FavouriteEntitiesAdapter) {
        // The three colours are resolved against the theme flag once per bind. highLightColor and
        // highLightGray are swapped between themes, so in dark mode the description uses
        // almostGray and the button labels use almostBlack, and the reverse holds in light mode.
        val primaryColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.colorPrimary else R.color.colorPrimaryAlt)
        val highLightColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostGray else R.color.almostBlack)
        val highLightGray = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostBlack else R.color.almostGray)

        // Fold state is read from the shared set rather than from the holder, because a recycled
        // holder may last have shown another position. expand and collapse are called with false
        // here, while the tap handlers below call them with no argument.
        if (unfoldedIndexes.contains(adapterPosition)) {
            binding.expandedView.expand(false)
            binding.favouriteEntityContainerView.setBackgroundResource(if (isDark) R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light)
        } else {
            binding.expandedView.collapse(false)
            binding.favouriteEntityContainerView.setBackgroundResource(if (isDark) R.drawable.match_background else R.drawable.match_background_light)
        }

        // These views are restyled on every bind so that a holder last used under the other theme
        // flag does not keep its old backgrounds and colours.
        binding.favouriteEntityImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)
        binding.favouriteEntityTextView.setTextColor(if (isDark) Color.WHITE else Color.BLACK)
        binding.favouriteEntityDescriptionTextView.setTextColor(highLightColor)
        binding.expandedView.setBackgroundResource(if (isDark) R.drawable.match_unfolded_white else R.drawable.match_unfolded_black)
        binding.lowContainerView.setBackgroundResource(if (isDark) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light)
        binding.moreInfoView.setBackgroundResource(if (isDark) R.drawable.cardview_aux_button_2_background else R.drawable.cardview_aux_button_2_background_light)
        binding.deleteView.setBackgroundResource(if (isDark) R.drawable.cardview_aux_button_background else R.drawable.cardview_aux_button_background_light)
        binding.moreInfoTextView.setTextColor(highLightGray)
        binding.deleteTextView.setTextColor(highLightGray)

        when (type) {
            SubscribableEntity.Team -> {
                // With the as? cast, an item of another class becomes null and falls through to
                // the run block below, which blanks the row instead of throwing.
                val team = any as? FavouriteTeam
                team?.let {

                    binding.favouriteEntityTextView.text = it.name
                    // competitionNames is a comma-joined string. "Liga,Copa" splits into 2 entries
                    // and shows "2 competiciones", while "Liga" is shown as it is. The isNotEmpty
                    // check comes first because splitting "" still yields one empty entry, which
                    // would show as a blank description.
                    binding.favouriteEntityDescriptionTextView.text =
                            (if (it.competitionNames.isNotEmpty()) {
                                val list = it.competitionNames.split(",")
                                if (list.size == 1) {
                                    list[0]
                                } else {
                                    list.size.toString() + " competiciones"
                                }
                            } else {
                                binding.root.context.getString(R.string.without_known_competitions)
                            })

                    // The lambdas capture the item from this bind, and each bind replaces them, so
                    // a tap reports the item the row currently shows. The image and name views are
                    // passed along with the item.
                    binding.moreInfoView.setOnClickListener {
                        listener.seeFavouriteEntity(null, null, null, team, binding.favouriteEntityImageView, binding.favouriteEntityTextView)
                    }
                    binding.deleteView.setOnClickListener {
                        listener.deleteFavouriteEntity(null, null, null, team)
                    }

                    // A team image whose lowercased URL contains "sinescudo." is never fetched;
                    // the bundled placeholders are loaded directly. Otherwise the URL is loaded
                    // with those same placeholders as the error fallback and is circle-cropped.
                    if (!it.image.lowercase(Locale.getDefault()).contains("sinescudo.")) {
                        // The same URL is loaded twice: once into the small image in the expanded
                        // panel and once into the main row image, each with its own fallback
                        // drawable.
                        Glide.with(binding.root.context)
                                .load(it.image)
                                .apply(RequestOptions().error(R.drawable.default_team_mini_circular).circleCrop())
                                .into(binding.moreInfoImageView)

                        Glide.with(binding.root.context)
                                .load(it.image)
                                .apply(RequestOptions().error(R.drawable.default_team_circular).circleCrop())
                                .into(binding.favouriteEntityImageView)
                    } else {
                        Glide.with(binding.root.context)
                                .load(R.drawable.default_team_mini_circular)
                                .into(binding.moreInfoImageView)

                        Glide.with(binding.root.context)
                                .load(R.drawable.default_team_circular)
                                .into(binding.favouriteEntityImageView)
                    }

                } ?: run {
                    // Reached when the item is not a FavouriteTeam. Clearing both listeners keeps
                    // a recycled holder from firing the previous item's handlers.
                    Glide.with(binding.root.context)
                            .load(R.drawable.default_team_circular)
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.favouriteEntityImageView)

                    binding.favouriteEntityTextView.text = ""
                    binding.favouriteEntityDescriptionTextView.text = ""

                    binding.moreInfoView.setOnClickListener(null)
                    binding.deleteView.setOnClickListener(null)
                }
            }
            SubscribableEntity.Club -> {
                val club = any as? FavouriteClub
                club?.let {
                    // This is the same test as for teams, except that the matched text has no
                    // trailing dot.
                    if (!it.image.lowercase(Locale.getDefault()).contains("sinescudo")) {
                        Glide.with(binding.root.context)
                                .load(it.image)
                                .apply(RequestOptions().error(R.drawable.default_team_mini_circular).circleCrop())
                                .into(binding.moreInfoImageView)

                        Glide.with(binding.root.context)
                                .load(it.image)
                                .apply(RequestOptions().error(R.drawable.default_team_circular).circleCrop())
                                .into(binding.favouriteEntityImageView)
                    } else {
                        Glide.with(binding.root.context)
                                .load(R.drawable.default_team_mini_circular)
                                .into(binding.moreInfoImageView)

                        Glide.with(binding.root.context)
                                .load(R.drawable.default_team_circular)
                                .into(binding.favouriteEntityImageView)
                    }

                    binding.favouriteEntityTextView.text = it.name
                    // A negative teamsCount is shown as 0; for example, -1 is formatted as 0
                    // through the club_teams string. String.format here uses the default locale.
                    binding.favouriteEntityDescriptionTextView.text = String.format(binding.root.context.getString(R.string.club_teams), if (it.teamsCount >= 0) it.teamsCount else 0)

                    binding.moreInfoView.setOnClickListener {
                        listener.seeFavouriteEntity(club, null, null, null, binding.favouriteEntityImageView, binding.favouriteEntityTextView)
                    }
                    binding.deleteView.setOnClickListener {
                        listener.deleteFavouriteEntity(club, null, null, null)
                    }
                } ?: run {
                    // Unlike the team fallback, this one also resets the small image in the panel,
                    // and it loads both drawables without a circle crop.
                    Glide.with(binding.root.context)
                            .load(R.drawable.default_team_circular)
                            .into(binding.favouriteEntityImageView)
                    Glide.with(binding.root.context)
                            .load(R.drawable.default_team_mini_circular)
                            .into(binding.moreInfoImageView)

                    binding.favouriteEntityTextView.text = ""
                    binding.favouriteEntityDescriptionTextView.text = ""

                    binding.moreInfoView.setOnClickListener(null)
                    binding.deleteView.setOnClickListener(null)
                }
            }
            SubscribableEntity.Player -> {
                val player = any as? FavouritePlayer
                player?.let {
                    // A player photo is fetched only if the string starts with "http" and its
                    // lowercased form lacks "default.jpg". A URL ending in "Default.JPG", or any
                    // value not starting with http, falls to the bundled placeholders.
                    if (player.image.startsWith("http") && !(player.image.lowercase(Locale.getDefault()).contains("default.jpg"))) {

                        Glide.with(binding.root.context)
                                .load(player.image)
                                .apply(RequestOptions().error(R.drawable.default_player_mini_circle).circleCrop())
                                .into(binding.moreInfoImageView)

                        Glide.with(binding.root.context)
                                .load(player.image)
                                .apply(RequestOptions().error(R.drawable.default_player_circle).circleCrop())
                                .into(binding.favouriteEntityImageView)
                    } else {
                        Glide.with(binding.root.context)
                                .load(R.drawable.default_player_mini_circle)
                                .into(binding.moreInfoImageView)

                        Glide.with(binding.root.context)
                                .load(R.drawable.default_player_circle)
                                .into(binding.favouriteEntityImageView)
                    }
                    binding.favouriteEntityTextView.text = player.name
                    // The nickname takes priority, and playerClass is shown only when the nickname
                    // is empty.
                    binding.favouriteEntityDescriptionTextView.text = if (player.nickName.isEmpty()) player.playerClass else player.nickName

                    binding.moreInfoView.setOnClickListener {
                        // For players, the description view rather than the name view is passed as
                        // the second view argument.
                        listener.seeFavouriteEntity(null, null, player, null, binding.favouriteEntityImageView, binding.favouriteEntityDescriptionTextView)
                    }

                    binding.deleteView.setOnClickListener {
                        listener.deleteFavouriteEntity(null, null, player, null)
                    }
                } ?: run {
                    Glide.with(binding.root.context)
                            .load(R.drawable.default_player_circle)
                            .into(binding.favouriteEntityImageView)
                    Glide.with(binding.root.context)
                            .load(R.drawable.default_player_mini_circle)
                            .into(binding.moreInfoImageView)

                    binding.favouriteEntityTextView.text = ""
                    binding.favouriteEntityDescriptionTextView.text = ""

                    binding.moreInfoView.setOnClickListener(null)
                    binding.deleteView.setOnClickListener(null)
                }
            }
            SubscribableEntity.Competition -> {
                // Competitions have no per-item image. Both views get the bundled competition
                // drawable, circle-cropped, and it is set before the cast so it applies whatever
                // the item is.
                Glide.with(binding.root.context)
                        .load(R.drawable.default_competition)
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.favouriteEntityImageView)

                Glide.with(binding.root.context)
                        .load(R.drawable.default_competition)
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.moreInfoImageView)

                (any as? FavouriteCompetition)?.let { competition ->
                    binding.favouriteEntityTextView.text = competition.competition(binding.root.context)
                    binding.favouriteEntityDescriptionTextView.text = competition.description(binding.root.context)

                    binding.moreInfoView.setOnClickListener {
                        listener.seeFavouriteEntity(null, competition, null, null, binding.favouriteEntityImageView, binding.favouriteEntityTextView)
                    }

                    binding.deleteView.setOnClickListener {
                        listener.deleteFavouriteEntity(null, competition, null, null)
                    }
                }
            }
        }

        // Both the row container and the expanded panel get the same toggle. adapterPosition is
        // read when the tap happens, not captured at bind, so the toggle follows the row's current
        // position even after items above it move.
        binding.favouriteEntityContainerView.setOnClickListener {
            // A tap flips this position's membership in the shared set, calls collapse or expand
            // with no argument, and then notifies the adapter so render runs again and picks the
            // matching background. For example, tapping a folded row at position 3 adds 3 to the
            // set, and the rebind then chooses the unfolded background.
            if (unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                favouriteEntitiesAdapter.notifyItemChanged(adapterPosition)
            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                favouriteEntitiesAdapter.notifyItemChanged(adapterPosition)
            }
        }

        // This repeats the container's toggle, so a tap on the expanded panel itself folds the row
        // back.
        binding.expandedView.setOnClickListener {
            if (unfoldedIndexes.contains(adapterPosition)) {
                unfoldedIndexes.remove(adapterPosition)
                binding.expandedView.collapse()
                favouriteEntitiesAdapter.notifyItemChanged(adapterPosition)
            } else {
                unfoldedIndexes.add(adapterPosition)
                binding.expandedView.expand()
                favouriteEntitiesAdapter.notifyItemChanged(adapterPosition)
            }
        }
    }
}
