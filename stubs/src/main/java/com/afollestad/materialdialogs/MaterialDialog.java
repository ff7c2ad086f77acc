/*
 * Stand-in for the MaterialDialogs 0.9 library (not served): a MaterialDialog is a plain
 * android.app.AlertDialog assembled from the same Builder calls (title, content, two buttons,
 * a tappable item list or a custom layout).
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import java.util.Collection;

/**
 * This stub is a plain AlertDialog using the platform's layout, unlike the library, whose
 * MaterialDialog extends Dialog through its own base class and draws its own views.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    private View customView;

    protected MaterialDialog(Builder b) {
        super(b.context);
        if (b.title != null) setTitle(b.title);
        if (b.content != null) setMessage(b.content);

        if (b.customViewRes != 0) {
            customView = LayoutInflater.from(b.context).inflate(b.customViewRes, null, false);
            if (b.wrapInScrollView) {
                ScrollView scroll = new ScrollView(b.context);
                scroll.addView(customView);
                setView(scroll);
            } else {
                setView(customView);
            }
        } else if (b.items != null) {
            final CharSequence[] items = b.items;
            final ListCallback callback = b.itemsCallback;
            ListView list = new ListView(b.context);
            list.setAdapter(new ArrayAdapter<>(b.context, android.R.layout.simple_list_item_1, items));
            // A tap on a list item here always dismisses the dialog after the callback. The
            // library does so only while autoDismiss is on, which is the default, and this stub
            // has no autoDismiss option.
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (callback != null) callback.onSelection(this, view, position, items[position]);
                dismiss();
            });
            setView(list);
        }

        if (b.positiveText != null) {
            final SingleButtonCallback cb = b.onPositive;
            setButton(BUTTON_POSITIVE, b.positiveText, (d, w) -> {
                if (cb != null) cb.onClick(this, DialogAction.POSITIVE);
            });
        }
        if (b.negativeText != null) {
            final SingleButtonCallback cb = b.onNegative;
            setButton(BUTTON_NEGATIVE, b.negativeText, (d, w) -> {
                if (cb != null) cb.onClick(this, DialogAction.NEGATIVE);
            });
        }

        setCancelable(b.cancelable);
        setCanceledOnTouchOutside(b.cancelable);
        if (b.cancelListener != null) setOnCancelListener(b.cancelListener);
        if (b.dismissListener != null) setOnDismissListener(b.dismissListener);
    }

    /** The view inflated from Builder.customView, or null. */
    public final View getCustomView() {
        return customView;
    }

    public static class Builder {
        final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        CharSequence[] items;
        ListCallback itemsCallback;
        int customViewRes;
        boolean wrapInScrollView;
        boolean cancelable = true;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder items(int arrayRes) {
            return items(context.getResources().getTextArray(arrayRes));
        }

        public Builder items(Collection<?> collection) {
            CharSequence[] array = new CharSequence[collection.size()];
            int i = 0;
            for (Object item : collection) array[i++] = String.valueOf(item);
            return items(array);
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.itemsCallback = callback;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
