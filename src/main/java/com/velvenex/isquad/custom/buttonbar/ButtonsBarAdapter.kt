/*
 * Feeds the draggable settings list for the button bar. The constructor marks the stored or
 * default ids as switched on and moves them to the top. View holders toggle buttons through the
 * shared onItems list, and drags reorder items. A switch change and a finished drag both report
 * the switched-on buttons through changed, and notValid is passed on for rejected toggles.
 */
package com.velvenex.isquad.custom.buttonbar

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.velvenex.isquad.databinding.ViewholderButtonsBarBinding
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

class ButtonsBarAdapter(private val context: Context, private val items: MutableList<ButtonsBarType>, private val changed: ((List<ButtonsBarType>) -> Unit), private val notValid: (() -> Unit)): RecyclerView.Adapter<ButtonsBarViewHolder>(), DraggableItemAdapter<ButtonsBarViewHolder> {

    /**
     * Holds the switched-on buttons in bar order; the same list goes to every view holder, which
     * adds and removes items in place.
     */
    val onItems: MutableList<ButtonsBarType> = mutableListOf()

    init {
        setHasStableIds(true)
        // Used when the stored order is absent or its length is wrong: Competiciones (18),
        // Shortcuts (2), Contact (6), WannaSeeHandball (12), News (3), Settings (11).
        var prefsString = "${ButtonsBarType.Competiciones.id},${ButtonsBarType.Shortcuts.id},${ButtonsBarType.Contact.id},${ButtonsBarType.WannaSeeHandball.id},${ButtonsBarType.News.id},${ButtonsBarType.Settings.id}"
        // As home does, the stored order counts only with 4 to 6 ids, else home's six-id default
        // does. Every listed id found in items is switched on, onItems follows that order and the
        // switched-on buttons head the list in it. A non-numeric entry throws NumberFormatException.
        (getPrefs(context).getString("buttonsBarOrder", null)?.split(",")?.takeIf { it.size in 4..6 } ?: prefsString.split(",")).forEach { prefsOrder ->
            items.forEach { button ->
                if (prefsOrder.toInt() == button.id) {
                    button.isOn = true
                    onItems.add(button)
                }
            }
        }
        // Items not in onItems all get the key onItems.size and, as sortBy is stable, keep their
        // relative order after the switched-on ones. Ids outside the order keep whatever isOn
        // their enum constant already carries.
        items.sortBy { onItems.indexOf(it).takeIf { i -> i >= 0 } ?: onItems.size }
        Log.e("onItemsSize", onItems.toString())
    }

    override fun getItemId(position: Int): Long {
        // Enum ids are unique, so they serve as the stable ids enabled in init.
        return items[position].id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ButtonsBarViewHolder(ViewholderButtonsBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ButtonsBarViewHolder, position: Int) {
        holder.render(items[position], changed, notValid, onItems)
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        // Only items moves during a drag; onItems is re-sorted when the drag finishes.
        items.removeAt(fromPosition).also { items.add(toPosition, it) }
    }

    override fun onCheckCanStartDrag(holder: ButtonsBarViewHolder, position: Int, x: Int, y: Int): Boolean {
        val containerView = holder.binding.root
        // Both views are the row root, so the whole row acts as the drag handle; adding 0.5f
        // rounds the translation to whole pixels.
        val dragHandleView = holder.binding.root
        val offsetX = containerView.left + (containerView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (containerView.translationY + 0.5f).toInt()
        return ButtonsBarViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY)
    }

    override fun onGetItemDraggableRange(holder: ButtonsBarViewHolder, position: Int): ItemDraggableRange? {
        // Null puts no limit on where an item can be dragged.
        return null
    }

    override fun onItemDragStarted(position: Int) {
        // Rebinds every row so that render sees the new drag state flags.
        notifyDataSetChanged()
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        notifyDataSetChanged()
        // Passes the switched-on buttons, as a switch change does, now in the list's order.
        onItems.sortBy { items.indexOf(it) }
        changed(onItems)
    }

    override fun getItemCount() = items.size

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }

}
