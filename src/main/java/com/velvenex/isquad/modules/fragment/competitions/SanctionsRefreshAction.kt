/*
 * Callback reloading viewModel sanctions for torneo and requestingSanctionsMatchDay, both read
 * from the fragment at invoke time.
 */
package com.velvenex.isquad.modules.fragment.competitions

internal class SanctionsRefreshAction(
    private val fragment: CompetitionsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sanctions(
            fragment.torneo.toString(),
            fragment.requestingSanctionsMatchDay
        )
    }
}
