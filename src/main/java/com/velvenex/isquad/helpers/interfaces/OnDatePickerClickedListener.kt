/*
 * Three notifications with empty defaults; implementers override only those needed.
 */
package com.velvenex.isquad.helpers.interfaces

interface OnDatePickerClickedListener {
    fun onUnderAgeDataCompleted(){}
    fun onUnderAgeDataNotCompleted(){}
    fun onDatePickerCancelClicked(){}
}
