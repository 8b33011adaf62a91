// Stand-in for com.yarolegovich.lovelydialog.LovelyStandardDialog (not served by any registry here): a dialog with positive/negative buttons in the chosen colour that call their listeners and close it.
package com.yarolegovich.lovelydialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class LovelyStandardDialog extends AbstractLovelyDialog<LovelyStandardDialog> {
    private Integer buttonsColor;

    public LovelyStandardDialog(Context context, int theme) {
        super(context, theme);
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        buttonsColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public LovelyStandardDialog setPositiveButton(int textRes, View.OnClickListener listener) {
        builder.setPositiveButton(textRes, relay(listener));
        return this;
    }

    public LovelyStandardDialog setNegativeButton(int textRes, View.OnClickListener listener) {
        builder.setNegativeButton(textRes, relay(listener));
        return this;
    }

    private static DialogInterface.OnClickListener relay(View.OnClickListener listener) {
        return (dialog, which) -> {
            if (listener != null) listener.onClick(((AlertDialog) dialog).getButton(which));
        };
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        // The colour reaches the buttons only once the dialog is shown; LovelyDialog colours its
        // own button views as soon as setButtonsColorRes is called, neutral button included.
        if (buttonsColor != null) {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                if (dialog.getButton(which) != null) dialog.getButton(which).setTextColor(buttonsColor);
            }
        }
        return dialog;
    }
}
