package com.velvenex.isquad.modules.fragment.favorites

import androidx.core.content.edit
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

/**
 * Listener that listens to the help sequence
 * for -> Favourites
 *
 * @param binding fragment_favourites.xml binding
 */
internal class HelpSequenceListener(
    private val binding: FragmentFavouritesBinding
) : TapTargetSequence.Listener {
    /**
     * A cancelled sequence leaves the flag unset, so the help can be shown again.
     */
    override fun onSequenceCanceled(lastTarget: TapTarget?) {
        // Nothing to do.
    }

    override fun onSequenceFinish() {
        // Remember that the help has been shown.
        binding.root.context.getPrefs().edit {
            // The key must match the one read when deciding whether to show the help. edit {}
            // applies the change asynchronously.
            putBoolean("FavouritesFragmentHelpShowed", true)
        }
    }

    override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
        // Nothing to do.
    }
}
