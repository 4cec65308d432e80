/*
 * Binds a layout whose root is itself the only text view, so no child lookup is needed and one
 * object fills both fields.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BlockedAccountsTariffFooterBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text;

    public BlockedAccountsTariffFooterBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockedAccountsTariffFooterBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the parameter. A non-null root that is not
        // a TextView fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new BlockedAccountsTariffFooterBinding(textView, textView);
    }
}
