package com.velvenex.isquad.modules.fragment.competitions

/**
 * When invoked, reloads admonitions for the fragment's tournament and its requested admonitions
 * match day.
 */
class AdmonitionsReload(private val fragment: CompetitionsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.admonitions(fragment.torneo.toString(), fragment.requestingAdmonitionsMatchDay)
        }
        
}
