package com.velvenex.isquadstyling.modules.rightmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvenex.isquadstyling.databinding.RightMenuViewBinding
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import com.velvenex.isquadstyling.helpers.interfaces.OnRightMenuClickListener

/**
 * The right drawer: a competitions tab (surface, category, phase and group spinners, a favourite
 * checkbox and "Ver") and a favourites tab. The host fills the spinners and switches the tabs
 * through binding; "Ver" stays disabled until a group is chosen.
 */
class RightMenuView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: RightMenuViewBinding =
        RightMenuViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rightMenuCompetitionView.apply {
            verButton.isClickable = false
            navRightCheck.isEnabled = false
        }
    }

    /**
     * A tap on "Ver" hands listener the surface and the ids of the chosen category, phase and
     * group. While any spinner still shows its prompt row, the tap does nothing.
     */
    fun setListener(listener: OnRightMenuClickListener) {
        binding.rightMenuCompetitionView.run {
            // setOnClickListener makes the button clickable; the host decides that.
            val clickable = verButton.isClickable
            verButton.setOnClickListener {
                val competition = spinnerCategoria.selectedItem as? Competition
                val phase = spinnerCompeticion.selectedItem as? Phase
                val group = spinnerTorneo.selectedItem as? Group
                if (competition != null && phase != null && group != null) {
                    listener.onVerButtonClicked(
                        if (btnFiltroPlaya.isChecked) FiltroTipo.PLAYA else FiltroTipo.PISTA,
                        competition.identifier,
                        phase.identifier,
                        group.identifier.toLong()
                    )
                }
            }
            verButton.isClickable = clickable
        }
    }
}
