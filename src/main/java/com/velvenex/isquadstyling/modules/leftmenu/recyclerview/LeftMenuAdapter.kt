/*
 * Binds the left menu list to a RecyclerView and picks one of two row kinds from each item's
 * isHeader flag. getItemViewType chooses HEADER or SECTION, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder either sets a header's title or passes a section item and
 * the listener to its holder's render. setList swaps the whole list and redraws every row.
 */
package com.velvenex.isquadstyling.modules.leftmenu.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquadstyling.databinding.ViewholderLeftMenuBinding
import com.velvenex.isquadstyling.databinding.ViewholderLeftMenuHeaderBinding
import com.velvenex.isquadstyling.entities.ispot.ISpotClientDataMenuItem
import com.velvenex.isquadstyling.helpers.interfaces.OnLeftMenuItemClick

/**
 * Header items get a plain title row; every other item a tappable section row.
 */
class LeftMenuAdapter(
    private var data: ArrayList<ISpotClientDataMenuItem>,
    private val listener: OnLeftMenuItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the header row's binding so onBindViewHolder can set the title text.
     */
    class HeaderViewHolder(val binding: ViewholderLeftMenuHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setList(data: ArrayList<ISpotClientDataMenuItem>) {
        this.data = data
        /**
         * A full refresh is used because the new list may differ in size and order anywhere.
         */
        notifyDataSetChanged()
    }

    /**
     * The type decides which recycled pool a holder comes from, so a header row is only reused for
     * header items.
     */
    override fun getItemViewType(position: Int) = if (data[position].isHeader) HEADER else SECTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderViewHolder(ViewholderLeftMenuHeaderBinding.inflate(inflater, parent, false))
        } else {
            LeftMenuViewHolder(ViewholderLeftMenuBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Matched on the holder's class, which follows the view type chosen for this position.
        when (holder) {
            is HeaderViewHolder -> holder.binding.headerTextView.text = data[position].name
            is LeftMenuViewHolder -> holder.render(data[position], listener)
        }
    }

    override fun getItemCount() = data.size

    companion object {
        private const val HEADER = 0
        private const val SECTION = 1
    }
}
