/*
 * Extends TextWatcher with empty default bodies, so implementers override only the text hooks they
 * need.
 */
package com.velvenex.isquad.helpers.interfaces

import android.text.Editable
import android.text.TextWatcher

interface EdittextTextFinishedListener: TextWatcher {
    override fun afterTextChanged(s: Editable?){}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}
}
