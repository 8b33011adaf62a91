/*
 * Gives both AdapterView.OnItemSelectedListener methods empty bodies, so implementers override
 * only the one they use.
 */
package com.velvenex.isquad.helpers.interfaces

import android.view.View
import android.widget.AdapterView

interface OnItemSelectedSpinnerListener: AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long){}

    override fun onNothingSelected(parent: AdapterView<*>?){}
}
