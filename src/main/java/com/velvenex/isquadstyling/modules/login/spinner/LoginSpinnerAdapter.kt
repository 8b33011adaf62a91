/*
 * Base adapter for the login spinners; subclasses supply only name(item). The closed view and each
 * dropdown row both show that text for the item at their position. setList replaces the backing
 * list and tells the spinner to redraw.
 */
package com.velvenex.isquadstyling.modules.login.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.velvenex.isquadstyling.databinding.SpinnerDownBinding
import com.velvenex.isquadstyling.databinding.SpinnerSportsBinding

/**
 * A login spinner over the items of a list; there is no prompt row, so the first item starts
 * selected.
 */
abstract class LoginSpinnerAdapter<T>(private var list: MutableList<T>) : BaseAdapter() {

    /**
     * The text shown for item, both closed and in the dropdown.
     */
    abstract fun name(item: T): String

    fun setList(list: MutableList<T>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount() = list.size

    override fun getItem(position: Int): T = list[position]

    /**
     * The items carry no id of their own, so the position serves as one.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is bound again instead of being inflated anew.
        val binding = convertView?.let { SpinnerSportsBinding.bind(it) }
            ?: SpinnerSportsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.txtGlobalSpinner.text = name(list[position])
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { SpinnerDownBinding.bind(it) }
            ?: SpinnerDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.txtDownGlobal.text = name(list[position])
        return binding.root
    }
}
