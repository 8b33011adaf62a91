package com.velvenex.isquadstyling.modules.rightmenu.spinners_old

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.velvenex.isquadstyling.databinding.ViewholderSpinnerTextBinding
import com.velvenex.isquadstyling.databinding.ViewholderSpinnerTextDownBinding

/**
 * A right menu spinner: position 0 is a prompt row and the items follow from position 1. The
 * prompt reads selectText while there are items to choose (setList(list, 1)) and emptyText when
 * there is nothing to load (setList(list, 2)).
 */
abstract class SpinerAdapter<T>(private val selectText: Int, private val emptyText: Int) :
    BaseAdapter() {
    private var list: List<T> = arrayListOf()
    private var type = 1

    abstract fun name(item: T): String

    fun setList(list: List<T>, type: Int) {
        this.list = list
        this.type = type
        notifyDataSetChanged()
    }

    fun clearList() = setList(arrayListOf(), 1)

    /**
     * The item shown at a spinner position; position must be 1 or more.
     */
    fun getItemSelected(position: Int): T = list[position - 1]

    override fun getCount() = list.size + 1

    override fun getItem(position: Int): T? = if (position == 0) null else list[position - 1]

    override fun getItemId(position: Int) = position.toLong()

    private fun text(parent: ViewGroup, position: Int): String =
        if (position == 0) parent.context.getString(if (type == 2) emptyText else selectText)
        else name(list[position - 1])

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ViewholderSpinnerTextBinding.bind(it) }
            ?: ViewholderSpinnerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.spinerText.text = text(parent, position)
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ViewholderSpinnerTextDownBinding.bind(it) }
            ?: ViewholderSpinnerTextDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.spinerTextDown.text = text(parent, position)
        return binding.root
    }
}
