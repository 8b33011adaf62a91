/*
 * Watches the search field and shows the clear icon only while its text is non-empty.
 */
package com.velvenex.isquad.modules.fragment.favorites

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.velvenex.isquad.databinding.FragmentFavouritesBinding

class SearchTextWatcher(val binding: FragmentFavouritesBinding) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as empty; INVISIBLE rather than GONE keeps the icon's space in the
        // layout.
        binding.searchCloseImageView.visibility =
            if (s != null && s.length > 0) View.VISIBLE else View.INVISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
