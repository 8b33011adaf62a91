/*
 * Callback for a tap on a left menu entry, handed the tapped item.
 */
package com.velvenex.isquadstyling.helpers.interfaces

import com.velvenex.isquadstyling.entities.ispot.ISpotClientDataMenuItem

interface OnLeftMenuItemClick {
    fun onLeftMenuItemClick(menuItem: ISpotClientDataMenuItem)
}
