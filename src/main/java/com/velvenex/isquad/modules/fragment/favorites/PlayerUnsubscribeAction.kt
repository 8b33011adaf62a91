package com.velvenex.isquad.modules.fragment.favorites

/** Callback that asks the view model to unsubscribe from the selected player. */
internal class PlayerUnsubscribeAction(private val fragment: FavouritesFragment) : () -> Unit {
    /**
     * The id is read at call time, so it must be set beforehand.
     */
    override fun invoke() {
        fragment.viewModel.unsubscribeToPlayer(fragment.binding.root.context,
                fragment.viewModel.playerToUnsubscribeId)
    }
}
