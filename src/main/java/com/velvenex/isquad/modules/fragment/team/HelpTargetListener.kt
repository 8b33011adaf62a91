package com.velvenex.isquad.modules.fragment.team

import androidx.core.content.edit
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.velvenex.isquad.databinding.FragmentTeamBinding
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

/**
 * Listener of the help sequence
 * for -> Team
 *
 * @param binding fragment_team.xml binding
 */
internal class HelpTargetListener(
    private val binding: FragmentTeamBinding
) : TapTargetSequence.Listener {
    override fun onSequenceFinish() {
        // The key is the one teamRetrieved reads before showing the welcome alert.
        binding.root.context.getPrefs().edit {
            putBoolean("TeamFragmentHelpShowed", true)
        }
    }

    override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
        // Nothing to do.
    }

    override fun onSequenceCanceled(lastTarget: TapTarget?) {
        // Nothing to do.
    }
}
