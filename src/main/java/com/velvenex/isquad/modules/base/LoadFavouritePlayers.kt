/*
 * Reads every stored favourite player from the local Room database on the IO dispatcher, so
 * calling this from the main thread does not block it.
 */
package com.velvenex.isquad.modules.base

import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FootballDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseMainActivity.queryFavouritePlayers(): List<FavouritePlayer> =
    withContext(Dispatchers.IO) {
        // The database is opened through the binding's context, so the activity binding must
        // already be set up.
        val database = FootballDatabase.getInstance(binding.root.context)
        val favoritePlayersDao = database.playersDao()
        favoritePlayersDao.all()
    }
