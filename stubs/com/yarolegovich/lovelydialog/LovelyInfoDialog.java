// Stand-in for com.yarolegovich.lovelydialog.LovelyInfoDialog (not served by any registry here): an information dialog with one button that closes it.
package com.yarolegovich.lovelydialog;

import android.content.Context;

public class LovelyInfoDialog extends AbstractLovelyDialog<LovelyInfoDialog> {
    public LovelyInfoDialog(Context context, int theme) {
        super(context, theme);
        builder.setPositiveButton(android.R.string.ok, null);
    }
}
