package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.OnSelectionChangedListener;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

/**
 * Passes parse results from the text field to a SingleDateSelector and reports each outcome to the
 * callback.
 */
public final class DateInputListener extends com.google.android.material.datepicker.g {

    public final OnSelectionChangedListener callback;
    public final TextInputLayout errorLayout;
    public final SingleDateSelector selector;

    public DateInputListener(
            SingleDateSelector singleDateSelector,
            String textInputFormat,
            SimpleDateFormat simpleDateFormat,
            TextInputLayout textInputLayout,
            CalendarConstraints calendarConstraints,
            OnSelectionChangedListener callback,
            TextInputLayout errorLayout) {
        super(textInputFormat, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.callback = callback;
        this.errorLayout = errorLayout;
    }

    // Input could not be parsed: carry the layout's error over to the selector
    @Override
    public final void a() {
        // The selector copies whatever error the layout holds at this moment, so the layout's
        // error must be set before this runs.
        CharSequence errorMessage = errorLayout.getError();
        selector.error = errorMessage;
        callback.onIncompleteSelectionChanged();
    }

    // Input parsed (or cleared): update the selection
    @Override
    public final void b(Long itemId) {
        // Null means the field was emptied, so the selection is removed rather than set.
        if (itemId == null) {
            selector.clearSelection();
        } else {
            selector.select(itemId);
        }
        // Any parsed or cleared input drops an earlier error before the callback sees the new
        // selection.
        selector.error = null;
        callback.onSelectionChanged(selector.getSelection());
    }
}
