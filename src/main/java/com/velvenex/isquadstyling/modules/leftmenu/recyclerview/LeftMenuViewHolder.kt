/*
 * Binds one left menu item to its row: the name fills the text view, the bottom view shows only
 * when bottomVisible is true, and a click on the whole row passes that item to the listener.
 */
package com.velvenex.isquadstyling.modules.leftmenu.recyclerview

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquadstyling.databinding.ViewholderLeftMenuBinding
import com.velvenex.isquadstyling.entities.ispot.ISpotClientDataMenuItem
import com.velvenex.isquadstyling.helpers.interfaces.OnLeftMenuItemClick

class LeftMenuViewHolder(val binding: ViewholderLeftMenuBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun render(menuItem: ISpotClientDataMenuItem, listener: OnLeftMenuItemClick) {
        binding.apply {
            sectionTextView.text = menuItem.name

            sectionBottomView.isVisible = menuItem.bottomVisible

            // Set on every render, so a recycled row reports the item it was last bound to.
            root.setOnClickListener {
                listener.onLeftMenuItemClick(menuItem)
            }
        }
    }
}
