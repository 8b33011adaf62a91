/*
 * Fills the favourites RecyclerView in the right menu. Favourite competitions are read off the
 * main thread, and the adapter is then set on the UI thread. Tapping a shortcut opens that
 * competition and closes the drawer.
 */
package com.velvenex.isquad.modules.base

import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquadstyling.databinding.RightMenuFavoritesViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun BaseMainActivity.setUpFavoritesRecyclerView(binding: RightMenuFavoritesViewBinding) {
    CoroutineScope(Dispatchers.IO).launch {
        val context = binding.root.context
        val shortCuts = buscarTorneosFavoritos()
        // The theme is read once here, so the rows keep this value until the adapter is rebuilt.
        val isDark = ThemeHelper.isDark(binding.root.context)

        val adapter = FavoritosShortcutAdapter(context, shortCuts, isDark) {
            this@setUpFavoritesRecyclerView.onVerButtonClicked(
                it.filtroTipo,
                it.competitionId,
                it.phaseId,
                it.groupId!!,
            )
            runOnUiThread { closeRightDrawer() }
        }

        // Views may only be changed on the main thread, and this coroutine runs on the IO
        // dispatcher.
        runOnUiThread { binding.favoritosRecycler.adapter = adapter }
    }
}
