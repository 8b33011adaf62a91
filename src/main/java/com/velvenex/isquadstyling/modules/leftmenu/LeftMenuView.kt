/*
 * Custom ConstraintLayout that inflates the left menu layout, sets its RecyclerView to a vertical
 * linear list and fills it from setItems through one LeftMenuAdapter kept across calls.
 */
package com.velvenex.isquadstyling.modules.leftmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquadstyling.R
import com.velvenex.isquadstyling.databinding.LeftMenuViewBinding
import com.velvenex.isquadstyling.entities.ispot.ISpotClientDataMenuItem
import com.velvenex.isquadstyling.helpers.interfaces.OnLeftMenuItemClick
import com.velvenex.isquadstyling.modules.leftmenu.recyclerview.LeftMenuAdapter

class LeftMenuView : ConstraintLayout {

    var adapter: LeftMenuAdapter? = null
    lateinit var binding: LeftMenuViewBinding

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        binding = LeftMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
        val styledAttr =
            ctx.obtainStyledAttributes(
                attrs, R.styleable.LeftMenuView
            )

        binding.apply {
            leftMenuOptionsRecycler.layoutManager = LinearLayoutManager(
                root.context,
                RecyclerView.VERTICAL,
                false
            )
            // Tells the RecyclerView that changes to the adapter's contents do not change its own
            // size, so it can skip relaying out itself.
            leftMenuOptionsRecycler.setHasFixedSize(true)
        }
        styledAttr.recycle()
    }

    fun setItems(data: ArrayList<ISpotClientDataMenuItem>, listener: OnLeftMenuItemClick) {
        // The run branch builds the adapter only while none exists; when one exists the data goes
        // to its setList, and the listener argument is used only when the adapter is built here.
        adapter?.setList(data) ?: run {
            adapter = LeftMenuAdapter(data, listener)
        }
        binding.leftMenuOptionsRecycler.adapter = adapter
    }
}
