/*
 * Callback requesting a viewModel preview with torneo's text and the requesting match day and id,
 * read when invoked.
 */
package com.velvenex.isquad.modules.fragment.competitions

internal class PreviewRequestAction(
    private val fragment: CompetitionsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.preview(
            fragment.torneo.toString(),
            fragment.requestingPreviewMatchDay,
            fragment.requestingPreviewMatchId
        )
    }
}
