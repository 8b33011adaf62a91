package com.velvenex.isquad.modules.fragment.competitions

/**
 * When invoked, reloads fair play data for the fragment's current tournament, passing no match
 * day.
 */
class FairPlayReload(private val fragment: CompetitionsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.fairPlay(fragment.torneo.toString())
        }
        
}
