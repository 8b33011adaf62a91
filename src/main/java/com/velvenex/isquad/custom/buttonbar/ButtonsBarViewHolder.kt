package com.velvenex.isquad.custom.buttonbar

import android.os.Build
import android.util.Log

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder
import com.velvenex.isquad.databinding.ViewholderButtonsBarBinding

class ButtonsBarViewHolder(val binding: ViewholderButtonsBarBinding): AbstractDraggableItemViewHolder(binding.root){
    fun render(item: ButtonsBarType, changed: (List<ButtonsBarType>) -> Unit, notValid: () -> Unit, onItems: MutableList<ButtonsBarType>) {
        // Model
        binding.settingsButtonsBarTitleTextView.text = item.title()
        binding.settingsButtonsBarImageView.setImageResource(item.icon)
        // The recycled row's listener is cleared first, so setting the state from the model
        // switches no other item.
        binding.settingsButtonsBarSwitch.setOnCheckedChangeListener(null)
        binding.settingsButtonsBarSwitch.isChecked = item.isOn

        // Between 4 and 6 buttons must stay enabled
        binding.settingsButtonsBarSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (onItems.size in 4..6) {
                if (isChecked && onItems.size < 6) {
                    item.isOn = true
                    binding.settingsButtonsBarSwitch.isChecked = true
                    onItems.add(item)
                    // Receives only the enabled buttons, as a finished drag does.
                    changed(onItems)
                } else if (!isChecked && onItems.size > 4) {
                    item.isOn = false
                    binding.settingsButtonsBarSwitch.isChecked = false
                    onItems.remove(item)
                    changed(onItems)
                } else {
                    notValid()
                    item.isOn = !isChecked
                    binding.settingsButtonsBarSwitch.isChecked = !isChecked
                }
            } else {
                notValid()
                item.isOn = !isChecked
                binding.settingsButtonsBarSwitch.isChecked = !isChecked
            }
            Log.e("onItemsSize", onItems.toString())
        }

        if ((dragStateFlags and 0x80000000.toInt()) != 0) {
            if ((dragStateFlags and 2) != 0) {
                // View.foreground exists only from API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // need to clear drawable state here to get correct appearance of the dragging item.

                    ButtonsBarDrawableUtils.clearState(binding.root.foreground)

                }
            }
        }
    }

}
