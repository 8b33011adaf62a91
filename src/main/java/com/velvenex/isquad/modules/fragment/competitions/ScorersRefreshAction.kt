/*
 * Callback reloading viewModel scorers for torneo and requestingScorersMatchDay, read from the
 * fragment when invoked.
 */
package com.velvenex.isquad.modules.fragment.competitions

internal class ScorersRefreshAction(
    private val fragment: CompetitionsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.scorers(fragment.torneo.toString(), fragment.requestingScorersMatchDay)
    }
}
