package com.velvenex.isquadstyling.helpers.interfaces

import android.widget.AdapterView

/**
 * A spinner listener that only has to say what a selection does.
 */
interface OnSpinnerItemSelected : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
