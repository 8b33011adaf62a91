/*
 * Handles a choice in the tournament spinner of the right-menu competition panel. A placeholder on
 * either this spinner or the competition spinner disables both the "ver" button and the check
 * control. A real tournament re-enables them, stores the tournament on the activity and has the
 * activity recompute the checkbox state.
 */
package com.velvenex.isquad.modules.base

import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import com.velvenex.isquad.R
import com.velvenex.isquadstyling.databinding.RightMenuCompetitionViewBinding
import com.velvenex.isquadstyling.helpers.interfaces.OnSpinnerItemSelected

class TournamentSpinnerListener(
    private val binding: RightMenuCompetitionViewBinding,
    private val activity: BaseMainActivity,
) : OnSpinnerItemSelected {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Index 0 is the placeholder, so both a competition and a tournament must be chosen before
        // the button becomes clickable.
        if (position == 0 || binding.spinnerCompeticion.selectedItemPosition == 0) {
            binding.verButton.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.fondo_btn_nav_right_write,
                )
            binding.verButton.isClickable = false
            binding.navRightCheck.isEnabled = false
        } else {
            // The background and clickability are always switched together, so the button's look
            // matches whether it responds.
            binding.verButton.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.nav_right_ver_button,
                )
            binding.verButton.isClickable = true
            // The spinner position is used directly as the adapter index.
            val torneo = activity.adapterTorneo.getItemSelected(position)
            activity.torneo = torneo
            // The flag is raised before the checkbox is enabled and its state is recomputed.
            activity.checkOnChange = true
            binding.navRightCheck.isEnabled = true
            activity.determinateCheckBoxState()
        }
    }
}
