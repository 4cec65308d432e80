/*
 * Binds a layout whose root is a single AppCompatTextView and uses that one object as both the
 * root and the text field.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DisclaimerOrderItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView text;

    public DisclaimerOrderItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DisclaimerOrderItemBinding bind(@NonNull View rootView) {
        // A null root is rejected with the parameter name. The cast below then requires an
        // AppCompatTextView and throws ClassCastException for any other view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView appCompatTextView = (AppCompatTextView) rootView;

        return new DisclaimerOrderItemBinding(appCompatTextView, appCompatTextView);
    }
}
