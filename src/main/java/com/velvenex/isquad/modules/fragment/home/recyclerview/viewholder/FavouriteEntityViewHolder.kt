/*
 * Binds one saved favourite into a home-screen list row. The favourite can be a competition,
 * player, club, team or shortcut. Colours come from the dark or light theme, the image is loaded
 * through Glide, the title and description are filled, and a click hands the item back through
 * DatabaseEntitySelectionListener. The holder accepts either of two generated layout bindings, and
 * render runs the same steps on whichever one it holds. The caller passes the item as Any together
 * with a `type` that must match the item's class, because each branch casts without checking.
 */
package com.velvenex.isquad.modules.fragment.home.recyclerview.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderHomeFragmentFavouriteCompetitionBinding
import com.velvenex.isquad.databinding.ViewholderHomeFragmentFavouriteEntityBinding
import com.velvenex.isquad.entities.room.DatabaseEntity
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteShortcut
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.helpers.interfaces.DatabaseEntitySelectionListener

/**
 * `binding` is typed only as the base ViewBinding interface, so the adapter must inflate one of
 * the two favourite layouts. render treats anything that is not the competition layout as the
 * entity layout and casts it.
 */
class FavouriteEntityViewHolder (val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
{
    /**
     * Runs on every bind, so each call overwrites the colours, texts, image and click listener a
     * recycled row had before. `entities` is read only for its size, to find the last row. For a
     * `type` with no branch here, only the colours and the divider are updated.
     */
    fun render(any: Any, isDark: Boolean, listener: DatabaseEntitySelectionListener, type: DatabaseEntity, entities: List<Any>)
    {
        // `binding` is a val, so this check smart-casts it for the whole block and gives access to
        // the layout's own views.
        if (binding is ViewholderHomeFragmentFavouriteCompetitionBinding)
        {
            // The palette flips with the theme: dark uses almostGray as the background and
            // colorPrimaryAlt for the description, while light uses almostBlack and colorPrimary.
            val backgroundColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostGray else R.color.almostBlack)
            val textColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostBlack else R.color.almostGray)
            val descriptionColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.colorPrimaryAlt else R.color.colorPrimary)
            val drawableId = if (isDark) R.drawable.player_background else R.drawable.player_background_light

            binding.topView.setBackgroundColor(backgroundColor)
            binding.bottomView.setBackgroundColor(backgroundColor)
            binding.entityTitleTextView.setTextColor(backgroundColor)
            binding.entityDescriptionTextView.setTextColor(descriptionColor)
            binding.entityImageView.setBackgroundResource(drawableId)

            // Hides the bottom divider on the final row only. With 4 entities, the row at
            // adapterPosition 3 gets GONE and rows 0 to 2 stay VISIBLE.
            binding.bottomView.visibility = if (adapterPosition == entities.size-1) View.GONE else View.VISIBLE

            when (type)
            {
                DatabaseEntity.Competition ->
                {
                    // Competitions have no remote image, so the bundled default drawable is always
                    // shown, circle-cropped.
                    Glide.with(binding.root.context).load(R.drawable.default_competition).apply(RequestOptions.circleCropTransform()).into(binding.entityImageView)

                    val competition = any as FavouriteCompetition

                    binding.entityTitleTextView.text = competition.competition(binding.root.context)
                    binding.entityDescriptionTextView.text = competition.description(binding.root.context)

                    binding.root.setOnClickListener()
                    {
                        // From the slot each branch fills, the listener arguments run club,
                        // competition, player, shortcut, team, then the image and title views.
                        // Exactly one entity slot is non-null per call.
                        listener.ddbbEntityClicked(null, competition, null, null, null, binding.entityImageView, binding.entityTitleTextView)
                    }
                }
                DatabaseEntity.Player ->
                {
                    val player = any as FavouritePlayer
                    // The error drawable is used if the remote load fails, and the circle crop is
                    // applied to the loaded image.
                    val options = RequestOptions().error(R.drawable.default_player_circle).apply(RequestOptions.circleCropTransform())
                    // A remote load is tried only when the path starts with "http" and does not
                    // contain "default" in any letter case. A URL ending in "/Default.png" falls
                    // to the bundled drawable, which is loaded without `options`.
                    if (player.image.startsWith("http") && !player.image.toLowerCase().contains("default")) Glide.with(binding.root.context).load(player.image).apply(options).into(binding.entityImageView)
                    else Glide.with(binding.root.context).load(R.drawable.default_player_circle).into(binding.entityImageView)

                    binding.entityTitleTextView.text = player.name
                    binding.entityDescriptionTextView.text = player.playerClass

                    binding.root.setOnClickListener()
                    {
                        listener.ddbbEntityClicked(null, null, player, null, null, binding.entityImageView, binding.entityTitleTextView)
                    }
                }
                DatabaseEntity.Club ->
                {
                    val club = any as FavouriteClub
                    val options = RequestOptions().error(R.drawable.default_team_circular).apply(RequestOptions.circleCropTransform())
                    // The club image is passed straight to Glide. Any failed load shows the
                    // circular team placeholder.
                    Glide.with(binding.root.context).load(club.image).apply(options).into(binding.entityImageView)

                    binding.entityTitleTextView.text = club.name
                    // A negative teamsCount is shown as 0, so -1 becomes 0 and 5 stays 5. The
                    // number fills the club_teams format string.
                    binding.entityDescriptionTextView.text = String.format(binding.root.context.getString(R.string.club_teams), if (club.teamsCount < 0) 0 else club.teamsCount)

                    binding.root.setOnClickListener()
                    {
                        listener.ddbbEntityClicked(club, null, null, null, null, binding.entityImageView, binding.entityTitleTextView)
                    }
                }
                DatabaseEntity.Team ->
                {
                    val team = any as FavouriteTeam
                    val options = RequestOptions().error(R.drawable.default_team_circular).apply(RequestOptions.circleCropTransform())
                    Glide.with(binding.root.context).load(team.image).apply(options).into(binding.entityImageView)

                    binding.entityTitleTextView.text = team.name
                    // competitionNames is read as a comma-separated list. An empty string shows
                    // without_known_competitions, "Liga" shows "Liga" itself, and
                    // "Liga,Copa,Supercopa" shows "3 competiciones". A trailing comma, as in
                    // "Liga,", counts as 2 because split keeps the empty last piece.
                    binding.entityDescriptionTextView.text = if (team.competitionNames.isNotEmpty()) if (team.competitionNames.split(",").size == 1) team.competitionNames.split(",").first() else "${team.competitionNames.split(",").size} competiciones" else binding.root.context.getString(R.string.without_known_competitions)

                    binding.root.setOnClickListener()
                    {
                        listener.ddbbEntityClicked(null, null, null, null, team, binding.entityImageView, binding.entityTitleTextView)
                    }
                }
                DatabaseEntity.Shortcut ->
                {
                    // Shortcuts reuse the competition placeholder image and, like competitions,
                    // load nothing remote.
                    Glide.with(binding.root.context).load(R.drawable.default_competition).apply(RequestOptions.circleCropTransform()).into(binding.entityImageView)

                    val shortcut = any as FavouriteShortcut

                    binding.entityTitleTextView.text = shortcut.competition(binding.root.context)
                    binding.entityDescriptionTextView.text = shortcut.description(binding.root.context)

                    binding.root.setOnClickListener()
                    {
                        // Null is passed for both views, so the listener receives no image or
                        // title view for a shortcut click.
                        listener.ddbbEntityClicked(null, null, null, shortcut, null, null, null)
                    }
                }
                else -> {}
            }
        }
        else
        {
            // Shadows the property with a cast local. This throws ClassCastException if the
            // adapter supplied any binding other than the entity layout.
            val binding = binding as ViewholderHomeFragmentFavouriteEntityBinding

            // This branch repeats the first one step for step on the other layout. A change to
            // colours, texts or click arguments must be made in both branches, or the two layouts
            // will diverge.
            val backgroundColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostGray else R.color.almostBlack)
            val textColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.almostBlack else R.color.almostGray)
            val descriptionColor = ContextCompat.getColor(binding.root.context, if (isDark) R.color.colorPrimaryAlt else R.color.colorPrimary)
            val drawableId = if (isDark) R.drawable.player_background else R.drawable.player_background_light

            binding.topView.setBackgroundColor(backgroundColor)
            binding.bottomView.setBackgroundColor(backgroundColor)
            binding.entityTitleTextView.setTextColor(backgroundColor)
            binding.entityDescriptionTextView.setTextColor(descriptionColor)
            binding.entityImageView.setBackgroundResource(drawableId)

            // Same last-row rule as above: the divider is hidden only when adapterPosition equals
            // the final index of `entities`.
            binding.bottomView.visibility = if (adapterPosition == entities.size-1) View.GONE else View.VISIBLE

            when (type)
            {
                DatabaseEntity.Competition ->
                {
                    // Always the bundled competition drawable, circle-cropped, with no remote
                    // source.
                    Glide.with(binding.root.context).load(R.drawable.default_competition).apply(RequestOptions.circleCropTransform()).into(binding.entityImageView)

                    val competition = any as FavouriteCompetition

                    binding.entityTitleTextView.text = competition.competition(binding.root.context)
                    binding.entityDescriptionTextView.text = competition.description(binding.root.context)

                    binding.root.setOnClickListener()
                    {
                        // Only the competition slot is filled. The image and title views go along
                        // so the listener has them.
                        listener.ddbbEntityClicked(null, competition, null, null, null, binding.entityImageView, binding.entityTitleTextView)
                    }
                }
                DatabaseEntity.Player ->
                {
                    val player = any as FavouritePlayer
                    val options = RequestOptions().error(R.drawable.default_player_circle).apply(RequestOptions.circleCropTransform())
                    // The same "http" and no-"default" test decides between the remote image and
                    // the bundled player circle.
                    if (player.image.startsWith("http") && !player.image.toLowerCase().contains("default")) Glide.with(binding.root.context).load(player.image).apply(options).into(binding.entityImageView)
                    else Glide.with(binding.root.context).load(R.drawable.default_player_circle).into(binding.entityImageView)

                    binding.entityTitleTextView.text = player.name
                    binding.entityDescriptionTextView.text = player.playerClass

                    binding.root.setOnClickListener()
                    {
                        listener.ddbbEntityClicked(null, null, player, null, null, binding.entityImageView, binding.entityTitleTextView)
                    }
                }
                DatabaseEntity.Club ->
                {
                    val club = any as FavouriteClub
                    val options = RequestOptions().error(R.drawable.default_team_circular).apply(RequestOptions.circleCropTransform())
                    // On a failed load, Glide falls back to default_team_circular through
                    // `options`.
                    Glide.with(binding.root.context).load(club.image).apply(options).into(binding.entityImageView)

                    binding.entityTitleTextView.text = club.name
                    // Negative counts are clamped to 0 before formatting, exactly as in the
                    // competition layout.
                    binding.entityDescriptionTextView.text = String.format(binding.root.context.getString(R.string.club_teams), if (club.teamsCount < 0) 0 else club.teamsCount)

                    binding.root.setOnClickListener()
                    {
                        listener.ddbbEntityClicked(club, null, null, null, null, binding.entityImageView, binding.entityTitleTextView)
                    }
                }
                DatabaseEntity.Team ->
                {
                    val team = any as FavouriteTeam
                    val options = RequestOptions().error(R.drawable.default_team_circular).apply(RequestOptions.circleCropTransform())
                    Glide.with(binding.root.context).load(team.image).apply(options).into(binding.entityImageView)

                    binding.entityTitleTextView.text = team.name
                    // Same comma count rule: empty shows the no-competitions string, one name is
                    // shown as it is, and several become "N competiciones".
                    binding.entityDescriptionTextView.text = if (team.competitionNames.isNotEmpty()) if (team.competitionNames.split(",").size == 1) team.competitionNames.split(",").first() else "${team.competitionNames.split(",").size} competiciones" else binding.root.context.getString(R.string.without_known_competitions)

                    binding.root.setOnClickListener()
                    {
                        listener.ddbbEntityClicked(null, null, null, null, team, binding.entityImageView, binding.entityTitleTextView)
                    }
                }
                DatabaseEntity.Shortcut ->
                {
                    Glide.with(binding.root.context).load(R.drawable.default_competition).apply(RequestOptions.circleCropTransform()).into(binding.entityImageView)

                    // The cast fails if `type` says Shortcut but the item is another class.
                    val shortcut = any as FavouriteShortcut

                    binding.entityTitleTextView.text = shortcut.competition(binding.root.context)
                    binding.entityDescriptionTextView.text = shortcut.description(binding.root.context)

                    binding.root.setOnClickListener()
                    {
                        // Only the shortcut is passed, with null views, matching the first branch.
                        listener.ddbbEntityClicked(null, null, null, shortcut, null, null, null)
                    }
                }
                else -> {}
            }
        }
    }
}
