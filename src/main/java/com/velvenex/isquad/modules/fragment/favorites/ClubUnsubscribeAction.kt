package com.velvenex.isquad.modules.fragment.favorites

/** Callback that asks the view model to unsubscribe from the selected club. */
internal class ClubUnsubscribeAction(private val fragment: FavouritesFragment) : () -> Unit {
    /**
     * The id is read at call time, so it must be set beforehand.
     */
    override fun invoke() {
        fragment.viewModel.unsubscribeToClub(fragment.binding.root.context,
                fragment.viewModel.clubToUnsubscribeId)
    }
}
