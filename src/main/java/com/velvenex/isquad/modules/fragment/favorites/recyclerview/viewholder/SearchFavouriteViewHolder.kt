/*
 * Binds one row of a favourites search list, reading the untyped item according to the given
 * SubscribableEntity rather than the item's own class. render casts the item to SearchClub,
 * SearchTeam or SearchPlayer. On a match it loads the avatar with Glide, fills the name and
 * description texts and routes row clicks to the selection callback. On a failed cast it shows the
 * placeholder, blanks both texts and removes the click listener, so a recycled row keeps no data
 * from its previous item. Any other entity type leaves the row exactly as it was.
 */
package com.velvenex.isquad.modules.fragment.favorites.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderSearchEntitiesBinding
import com.velvenex.isquad.entities.club.SearchClub
import com.velvenex.isquad.entities.club.SearchPlayer
import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import java.util.Locale

/**
 * The binding is a public val, so the adapter can reach the row's views directly as well as
 * through render.
 */
class SearchFavouriteViewHolder(val binding: ViewholderSearchEntitiesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The caller must pass a type that matches the item, because a SearchTeam passed with
     * SubscribableEntity.Club fails the cast and is drawn as an empty row.
     */
    fun render(any: Any, type: SubscribableEntity, selection: (Any) -> Unit) {
        with(binding) {
            when (type) {
                SubscribableEntity.Club -> {
                    (any as? SearchClub)?.run {

                        // A null image becomes "" here and takes the else branch with a null URL.
                        // The match ignores case and looks anywhere in the string, so
                        // "img/SinEscudo.png" gets the local placeholder.
                        if (image.orEmpty().lowercase(Locale.getDefault()).contains("sinescudo")) {
                            Glide.with(root.context)
                                .load(R.drawable.default_team_circular)
                                .into(searchEntityImageView)
                        } else {
                            // The error drawable covers URLs that fail to load, and circleCrop is
                            // applied only on this remote path.
                            Glide.with(root.context).load(image)
                                .apply(RequestOptions().error(R.drawable.default_team_circular).circleCrop())
                                .into(searchEntityImageView)
                        }

                        searchEntityTextView.text = name()
                        // The club_teams format string receives the team count, or 0 when teams is
                        // null.
                        searchEntityDescriptionTextView.text = String.format(
                            root.context.getString(R.string.club_teams),
                            teams?.size ?: 0
                        )
                        searchEntityContainerView.setOnClickListener {
                            // Inside run, this is the cast SearchClub, so the callback receives
                            // the same object that was passed in as any.
                            selection(this)
                        }
                    }
                        // Acción por defecto si el objeto no es de tipo club
                        ?: run {
                            // This reset also runs when any is null, because a null item fails the
                            // safe cast.
                            Glide.with(root.context)
                                .load(R.drawable.default_team_circular)
                                .into(searchEntityImageView)
                            searchEntityTextView.text = ""
                            searchEntityDescriptionTextView.text = ""
                            searchEntityContainerView.setOnClickListener(null)
                        }
                }

                SubscribableEntity.Team -> {
                    (any as? SearchTeam)?.run {
                        searchEntityTextView.text = name()
                        // Three competition names give "3 competiciones", built from a fixed
                        // string rather than a resource. A null or empty list shows the
                        // without_known_competitions text instead.
                        searchEntityDescriptionTextView.text =
                            if (competitionNames().isNullOrEmpty()) {
                                root.context.getString(R.string.without_known_competitions)
                            } else {
                                "${competitionNames().size} competiciones"
                            }
                        searchEntityContainerView.setOnClickListener {
                            selection(this)
                        }

                        // Unlike the club check, this match is case-sensitive and needs the dot,
                        // so "SinEscudo.png" or "sinescudo_x" falls through to the remote load.
                        if (image.orEmpty().contains("sinescudo.")) {
                            Glide.with(root.context)
                                .load(R.drawable.default_team_circular)
                                .into(searchEntityImageView)
                        } else {
                            Glide.with(root.context).load(image)
                                .apply(RequestOptions().error(R.drawable.default_team_circular).circleCrop())
                                .into(searchEntityImageView)

                        }
                    }
                        // Acción por defecto si el objeto no es de tipo team
                        ?: run {
                            Glide.with(root.context)
                                .load(R.drawable.default_team_circular)
                                .into(searchEntityImageView)
                            searchEntityTextView.text = ""
                            searchEntityDescriptionTextView.text = ""
                            searchEntityContainerView.setOnClickListener(null)
                        }
                }

                SubscribableEntity.Player -> {
                    (any as? SearchPlayer)?.run {
                        // A null image is lowercased safely through ?. and then becomes "", so it
                        // skips the placeholder branch.
                        if (image?.lowercase(Locale.getDefault()).orEmpty().contains("default.jpg")) {
                            Glide.with(root.context)
                                .load(R.drawable.default_player_circle)
                                .into(searchEntityImageView)
                        } else {
                            Glide.with(root.context).load(image)
                                .apply(RequestOptions().error(R.drawable.default_player_circle).circleCrop())
                                .into(searchEntityImageView)
                        }

                        searchEntityTextView.text = name()
                        searchEntityDescriptionTextView.text =
                            if (nickName().isEmpty()) playerClass() else nickName()
                        searchEntityContainerView.setOnClickListener {
                            selection(this)
                        }
                    }
                        // Acción por defecto si el objeto no es de tipo player
                        ?: run {
                            // Players fall back to default_player_circle rather than the team
                            // drawable used by the other two branches.
                            Glide.with(root.context)
                                .load(R.drawable.default_player_circle)
                                .into(searchEntityImageView)
                            searchEntityTextView.text = ""
                            searchEntityDescriptionTextView.text = ""
                            searchEntityContainerView.setOnClickListener(null)
                        }
                }

                // Acciones por defecto para otros tipos no contemplados
                else -> {}
            }
        }
    }
}
