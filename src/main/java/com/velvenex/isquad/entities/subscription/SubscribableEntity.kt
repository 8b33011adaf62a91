/*
 * Lists the kinds of entity a user can subscribe to, each with a numeric code, and maps a code
 * back to its entry or to a page title string.
 */
package com.velvenex.isquad.entities.subscription

import android.content.Context
import com.velvenex.isquad.R

enum class SubscribableEntity(val value: Int) {
    Team(1),
    Club(2),
    Player(3),
    Competition(4);
    companion object {
        /**
         * Any unmatched code, such as 0 or 9, resolves to Competition instead of failing, and
         * pageTitle likewise falls back to the competitions title.
         */
        fun entityFromValue(value: Int): SubscribableEntity {
            return when(value) {
                Team.value -> Team
                Club.value -> Club
                Player.value -> Player
                else -> Competition
            }
        }

        fun pageTitle(context: Context, value: Int): String {
            return when(value) {
                Team.value -> context.getString(R.string.favourite_title_teams)
                Club.value -> context.getString(R.string.favourite_title_clubs)
                Player.value -> context.getString(R.string.favourite_title_players)
                else -> context.getString(R.string.favourite_title_competitions)
            }
        }
    }
}
