/*
 * Binds the lineup section headers of a match record list and supplies the sticky-header callbacks
 * of StickHeaderItemDecoration. A header row is an entry of matchRecord.lineUpPlayers whose two
 * players both report isHeader(). Its text is the first player's name, with dark or light colours
 * and backgrounds.
 */
package com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderLineUpHeaderBinding
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.entities.matches.Player
import com.velvenex.isquad.helpers.StickHeaderItemDecoration

/**
 * The constructor's isDark styles the sticky copy drawn by bindHeaderData, while render uses the
 * flag passed on each call.
 */
class LineUpsHeaderViewHolder(val binding: ViewholderLineUpHeaderBinding, val matchRecord: MatchRecord, val isDark: Boolean) :
    RecyclerView.ViewHolder(binding.root), StickHeaderItemDecoration.StickyHeaderInterface {


    fun render(item: Pair<Player?, Player?>, isDark: Boolean) {
        binding.apply {
            val textColor = ContextCompat.getColor(root.context, if (isDark) R.color.almostGray else R.color.almostBlack)
            backgroundView.setBackgroundResource(if (isDark) R.drawable.recycler_header_background else R.drawable.recycler_header_background_light)
            headerTextView.setTextColor(textColor)
            headerTextView.text = item.first?.name() ?: ""
        }
    }

    /**
     * Walks back from itemPosition to the nearest header. With headers at 0 and 5, item 7 checks
     * 7, 6 and 5 and returns 5. If no header is found it returns 0, and positions must be valid
     * indices of lineUpPlayers.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var itemPosition = itemPosition
        var headerPosition = 0
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition
                break
            }
            itemPosition -= 1
        } while (itemPosition >= 0)
        return headerPosition
    }

    /**
     * Fills the separate sticky header view, bound with the same layout that getHeaderLayout
     * returns, using the name of the entry at headerPosition.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        ViewholderLineUpHeaderBinding.bind(header).apply {
            val textColor = ContextCompat.getColor(root.context, if (isDark) R.color.almostGray else R.color.almostBlack)
            backgroundView.setBackgroundResource(if (isDark) R.drawable.recycler_header_background else R.drawable.recycler_header_background_light)
            headerTextView.setTextColor(textColor)
            headerTextView.text = matchRecord.lineUpPlayers[headerPosition].first?.name() ?: ""
        }
    }

    /**
     * A row is a header only when both sides are non-null and flagged, so one null side makes it
     * false.
     */
    override fun isHeader(itemPosition: Int): Boolean = matchRecord.lineUpPlayers[itemPosition].let {
        it.first?.isHeader() == true && it.second?.isHeader() == true
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.viewholder_line_up_header
    }
}
