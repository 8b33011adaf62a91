/*
 * Lists every configurable bar button with its numeric id, icon, a hasContents flag, a sport
 * compatibility and a mutable isOn flag. The ids are what the stored order strings hold and what
 * the adapter uses as stable ids. They run from 1 to 18, with 10 unused, and every constant is
 * marked compatible with All.
 */
package com.velvenex.isquad.custom.buttonbar

import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquadstyling.helpers.extensions.getString

/**
 * isOn is a var on a single enum constant, so each button has one value for the whole process,
 * shared by the helper, the adapter and the view holders.
 */
enum class ButtonsBarType(val id: Int, val icon: Int, val hasContents: Boolean, val compatibility: SportsCompatibility, var isOn: Boolean) {
    FavouriteTeams(1, R.drawable.ic_favourite_teams, true, SportsCompatibility.All, false),
    Shortcuts(2, R.drawable.ic_shortcuts, true, SportsCompatibility.All, false),
    News(3, R.drawable.ic_news, false, SportsCompatibility.All, false),
    LiveNow(4, R.drawable.ic_live, false, SportsCompatibility.All, false),
    Iberdrola(5, R.drawable.ic_iberdrola, false, SportsCompatibility.All, false),
    Contact(6, R.drawable.ic_contact, false, SportsCompatibility.All, false),
    ManageFavourites(7, R.drawable.ic_notifications, false, SportsCompatibility.All, false),
    Twitter(8, R.drawable.ic_twitter_stroke, false, SportsCompatibility.All, false),
    Youtube(9, R.drawable.ic_youtube, false, SportsCompatibility.All, false),
    Settings(11, R.drawable.ic_settings, false, SportsCompatibility.All, false),
    WannaSeeHandball(12, R.drawable.ic_wanna_see_handball, false, SportsCompatibility.All, false),
    FavouriteCompetitions(13, R.drawable.ic_favourite_competitions, true, SportsCompatibility.All, false),
    FavouritePlayers(14, R.drawable.ic_favourite_players, true, SportsCompatibility.All, false),
    Clinics(15, R.drawable.ic_clinics, false, SportsCompatibility.All, false),
    Circulars(16, R.drawable.ic_documents, false, SportsCompatibility.All, false),
    FavouriteClubs(17, R.drawable.ic_club, true, SportsCompatibility.All, false),
    Competiciones(18, R.drawable.ic_toolbar_right_icon, false, SportsCompatibility.All, false);

    fun title(): String {
        // Looks up the string named buttons_bar_ plus the id, e.g. buttons_bar_3 for News, through
        // Application.instance, so Application.onCreate must have run first.
        return Application.instance.getString("buttons_bar_$id")
    }
}
