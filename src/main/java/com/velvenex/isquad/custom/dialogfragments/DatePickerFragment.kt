/*
 * Shows a themed date dialog opened on today's date. A picked date goes to the date-set listener,
 * and a cancel goes to the cancel listener. Both listeners are plain fields that only newInstance
 * sets, so they must be passed there.
 */
package com.velvenex.isquad.custom.dialogfragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.velvenex.isquad.R
import com.velvenex.isquad.helpers.interfaces.OnDatePickerClickedListener
import java.util.Calendar

class DatePickerFragment : DialogFragment() {
	
	private var listener : DatePickerDialog.OnDateSetListener? = null
	private var listenerCancel : OnDatePickerClickedListener? = null
	
	override fun onCreateDialog(savedInstanceState : Bundle?) : Dialog {
		val c = Calendar.getInstance()
		val year = c.get(Calendar.YEAR)
		// Calendar.MONTH is zero-based (January is 0), and DatePickerDialog takes the same base,
		// so the value passes through unchanged.
		val month = c.get(Calendar.MONTH)
		val day = c.get(Calendar.DAY_OF_MONTH)
		
		return DatePickerDialog(requireContext(), R.style.DialogTheme, listener, year, month, day)
	}
	
	override fun onCancel(dialog : DialogInterface) {
		super.onCancel(dialog)
		listenerCancel?.onDatePickerCancelClicked()
	}
	
	companion object {
		fun newInstance(listenerCancel : OnDatePickerClickedListener, listener : DatePickerDialog.OnDateSetListener) : DatePickerFragment {
			val fragment = DatePickerFragment()
			fragment.listener = listener
			fragment.listenerCancel = listenerCancel
			return fragment
		}
	}
}
