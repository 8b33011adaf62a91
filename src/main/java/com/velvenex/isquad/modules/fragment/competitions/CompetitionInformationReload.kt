package com.velvenex.isquad.modules.fragment.competitions

/**
 * When invoked, asks the fragment's view model to reload competition information for the current
 * tournament.
 */
class CompetitionInformationReload(private val fragment: CompetitionsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.competitionInformation(fragment.torneo.toString())
        }
        
}
