package com.velvenex.isquad.modules.fragment.team

/**
 * Drops the preview that was waiting for its weather after a preview error, so a later weather
 * answer is not paired with it.
 */
internal fun TeamFragment.previewMatchFragmentDismissAction() {
    requestingPreview = null
    requestingPreviewMatch = null
}
