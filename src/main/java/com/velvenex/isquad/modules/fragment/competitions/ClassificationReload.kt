package com.velvenex.isquad.modules.fragment.competitions

/**
 * When invoked, reloads the classification for the fragment's tournament and its requested
 * classification match day.
 */
class ClassificationReload(private val fragment: CompetitionsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.classification(fragment.torneo.toString(), fragment.requestingClassificationMatchDay)
        }
        
}
