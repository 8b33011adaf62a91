/*
 * Callback reloading viewModel results for torneo at the fragment's current match day, read when
 * invoked.
 */
package com.velvenex.isquad.modules.fragment.competitions

internal class ResultsRefreshAction(
    private val fragment: CompetitionsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.results(fragment.torneo.toString(), fragment.currentMatchDay)
    }
}
