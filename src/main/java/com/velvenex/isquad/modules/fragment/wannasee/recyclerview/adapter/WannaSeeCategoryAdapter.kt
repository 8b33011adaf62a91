/*
 * Shows a flat list in which header rows, marked by isHeader, introduce the match rows that follow
 * them. Headers use view type 1 and matches use view type 0. The same list also drives a
 * sticky-header decoration: for any row it finds the nearest header above, and it supplies that
 * header's layout and binds its data. The dark or light theme is read once at construction, and
 * the header background and text colour follow from it.
 */
package com.velvenex.isquad.modules.fragment.wannasee.recyclerview.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderWannaSeeBinding
import com.velvenex.isquad.databinding.ViewholderWannaSeeHeaderBinding
import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquad.helpers.StickHeaderItemDecoration
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.modules.fragment.wannasee.recyclerview.viewholder.WannaSeeCategoryHolder
import com.velvenex.isquad.modules.fragment.wannasee.recyclerview.viewholder.WannaSeeHeaderViewHolder

class WannaSeeCategoryAdapter(
    private val activity: Activity,
    val matches: List<WannaSeeMatch>,
    private val matchPicked: (WannaSeeMatch) -> Unit,
    private val location: LatLng
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Read once, so a theme change made while the adapter exists is not picked up.
     */
    private var isDark = ThemeHelper.isDark(activity)
    /**
     * Header text colour: a gray tone on dark themes and a near-black tone on light ones.
     */
    private var tintColor = ContextCompat.getColor(activity, if (isDark) R.color.almostGray else R.color.almostBlack)
    private var pseudoTintColor = ContextCompat.getColor(activity, if (isDark) R.color.almostBlack else R.color.almostGray)


    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder depends on this mapping: 1 for a header row, 0 for a match row.
        return if (matches[position].isHeader) 1 else 0
    }

    /**
     * Walks back from the row to the nearest header. With rows [H, M, M, H, M], row 2 gives 0 and
     * row 4 gives 3. When no header lies above, it returns 0 even if row 0 is a match. The
     * position must lie inside the list.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var pos = itemPosition
        while (!isHeader(pos)) {
            if (--pos < 0) {
                return 0
            }
        }
        return pos
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Views are looked up from the header's root view, and the background drawable follows the
        // theme.
        val textView = header.rootView.findViewById<TextView>(R.id.headerTextView)
        header.rootView.findViewById<View>(R.id.backgroundView).setBackgroundResource(
            if (isDark) R.drawable.recycler_header_background else R.drawable.recycler_header_background_light)
        textView.setTextColor(tintColor)
        textView.text = matches[headerPosition].fullCompetitionName()
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return matches[itemPosition].isHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Every view type other than 0 is built as a header.
        if (viewType == 0) {
            val binding = ViewholderWannaSeeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = WannaSeeCategoryHolder(binding)
        } else {
            val binding = ViewholderWannaSeeHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = WannaSeeHeaderViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the binding: match rows get the pick callback and location,
        // and headers get the theme colours.
        if (viewHolder is WannaSeeCategoryHolder) {
            viewHolder.render(matches[position], matchPicked, location)
        }
        if (viewHolder is WannaSeeHeaderViewHolder) {
            viewHolder.render(matches[position], isDark, tintColor)
        }
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    /**
     * Every header uses the same layout, whatever its position.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.viewholder_wanna_see_header
    }
}
