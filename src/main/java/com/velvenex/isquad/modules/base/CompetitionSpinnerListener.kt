/*
 * Handles a choice in the competition spinner of the right-menu competition panel. If either
 * spinner is on its placeholder, it resets the tournament spinner and disables the "ver" button.
 * Otherwise it stores the competition on the activity and asks the activity to load its
 * tournaments.
 */
package com.velvenex.isquad.modules.base

import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import com.velvenex.isquad.R
import com.velvenex.isquadstyling.databinding.RightMenuCompetitionViewBinding
import com.velvenex.isquadstyling.helpers.interfaces.OnSpinnerItemSelected
import com.velvenex.isquadstyling.modules.rightmenu.spinners_old.SpinerTorneoAdapter

class CompetitionSpinnerListener(
    private val binding: RightMenuCompetitionViewBinding,
    private val activity: BaseMainActivity,
) : OnSpinnerItemSelected {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Index 0 in either this spinner or the category spinner counts as no choice, so both must
        // be set before tournaments load.
        if (position == 0 || binding.spinnerCategoria.selectedItemPosition == 0) {
            binding.verButton.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.fondo_btn_nav_right_write,
                )
            val adapter = binding.spinnerTorneo.adapter as SpinerTorneoAdapter
            adapter.setList(arrayListOf(), 1)
            // Reselecting index 0 after emptying the list leaves no old tournament selected.
            binding.spinnerTorneo.setSelection(0)
            binding.verButton.isClickable = false
        } else {
            // The spinner position is used directly as the adapter index, so both must list items
            // in the same order.
            val competition = activity.adapterCompeticion.getItemSelected(position)
            activity.competicion = competition
            activity.loadSpinnerTournament(competition)
        }
    }
}
