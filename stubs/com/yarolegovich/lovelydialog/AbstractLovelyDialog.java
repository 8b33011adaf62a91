// Stand-in for LovelyDialog's com.yarolegovich.lovelydialog.AbstractLovelyDialog (not served by any registry here): a builder over a plain AppCompat AlertDialog; its title bar shows the top colour, icon and title.
package com.yarolegovich.lovelydialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

@SuppressWarnings("unchecked")
public abstract class AbstractLovelyDialog<T extends AbstractLovelyDialog<T>> {
    protected final Context context;
    protected final AlertDialog.Builder builder;
    private final TextView titleView;
    private CharSequence message;

    public AbstractLovelyDialog(Context context, int theme) {
        this.context = context;
        builder = new AlertDialog.Builder(context, theme);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setCompoundDrawablePadding(pad);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        builder.setCustomTitle(titleView);
    }

    public T setTopColorRes(int colorRes) {
        titleView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        return (T) this;
    }

    public T setIcon(int iconRes) {
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        return (T) this;
    }

    public T setTitle(int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public T setTitle(CharSequence title) {
        titleView.setText(title);
        return (T) this;
    }

    public T setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public T setMessage(CharSequence message) {
        this.message = message;
        return (T) this;
    }

    /**
     * Each call builds a fresh AlertDialog and applies the message only here; LovelyDialog's own
     * dialog is created once with its view, and setMessage shows its text at once.
     */
    public AlertDialog show() {
        builder.setMessage(message);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
