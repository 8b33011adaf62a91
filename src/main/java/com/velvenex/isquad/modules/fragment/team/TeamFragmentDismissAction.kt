package com.velvenex.isquad.modules.fragment.team

import androidx.navigation.fragment.findNavController

/**
 * Leaves the team screen after a team or subscription error, back to where it was opened from.
 */
internal fun TeamFragment.teamFragmentDismissAction() {
    findNavController().navigateUp()
}
