/*
 * Binds a section header in the wanna-see list. It picks a dark or light background drawable from
 * isDark and shows the match's competition name in the given tint colour.
 */
package com.velvenex.isquad.modules.fragment.wannasee.recyclerview.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderWannaSeeHeaderBinding
import com.velvenex.isquad.entities.matches.WannaSeeMatch

class WannaSeeHeaderViewHolder(val binding: ViewholderWannaSeeHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * tintColor must be a resolved colour int, since it goes straight to setTextColor and is not
     * looked up as a resource.
     */
    fun render(
            wannaSeeMatch: WannaSeeMatch,
            isDark: Boolean,
            tintColor: Int
    ) {

        // set header background image
        val headerBackgroundResId = if (isDark) {
            R.drawable.recycler_header_background
        } else {
            R.drawable.recycler_header_background_light
        }
        binding.backgroundView.setBackgroundResource(headerBackgroundResId)

        // set competition name
        binding.headerTextView.setTextColor(tintColor)
        binding.headerTextView.text = wannaSeeMatch.fullCompetitionName()
    }
}
