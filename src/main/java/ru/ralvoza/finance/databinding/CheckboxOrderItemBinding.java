/*
 * Binds a layout whose root is a single AppCompatCheckBox, storing that same object as both
 * rootView and checkBox.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

public final class CheckboxOrderItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    public CheckboxOrderItemBinding(@NonNull AppCompatCheckBox rootView, @NonNull AppCompatCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public AppCompatCheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxOrderItemBinding bind(@NonNull View rootView) {
        // Rejects a null root by parameter name before the cast. Any non-null view that is not an
        // AppCompatCheckBox throws ClassCastException at the next step.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) rootView;

        return new CheckboxOrderItemBinding(appCompatCheckBox, appCompatCheckBox);
    }
}
