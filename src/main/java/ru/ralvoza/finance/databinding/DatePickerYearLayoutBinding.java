/*
 * Binds a layout that is nothing but a NumberPicker, so the root also serves as the picker field
 * and no ID lookup occurs.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DatePickerYearLayoutBinding implements ViewBinding {
    @NonNull
    public final NumberPicker rootView;

    @NonNull
    public final NumberPicker picker;

    public DatePickerYearLayoutBinding(@NonNull NumberPicker rootView, @NonNull NumberPicker picker) {
        this.rootView = rootView;
        this.picker = picker;
    }

    @Override
    @NonNull
    public NumberPicker getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerYearLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException at this cast; a null root was already
        // rejected above.
        NumberPicker numberPicker = (NumberPicker) rootView;

        return new DatePickerYearLayoutBinding(numberPicker, numberPicker);
    }
}
