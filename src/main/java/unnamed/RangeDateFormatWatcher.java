/*
 * Keeps one side of a range date selector's typed proposal up to date. target 0 writes the
 * proposed start and any other value writes the proposed end. a() clears that side and b(Long)
 * stores the given value. Both then call updateIfValidTextProposal with the two text layouts and
 * the listener.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.OnSelectionChangedListener;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateFormatWatcher extends com.google.android.material.datepicker.g {
    /**
     * 0 selects the start proposal, and every other value selects the end proposal.
     */
    public final int target;
    public final TextInputLayout otherTextInputLayout;
    public final RangeDateSelector rangeDateSelector;
    /**
     * Passed unchanged to the selector on every update.
     */
    public final OnSelectionChangedListener rangeValidator;
    public final TextInputLayout textInputLayout;

    /**
     * The first four arguments go to the superclass. textInputLayout2 and textInputLayout3 are
     * kept apart from it and are the two layouts handed to the selector.
     */
    public RangeDateFormatWatcher(RangeDateSelector rangeDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, OnSelectionChangedListener listener, int target) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.target = target;
        this.rangeDateSelector = rangeDateSelector;
        this.textInputLayout = textInputLayout2;
        this.otherTextInputLayout = textInputLayout3;
        this.rangeValidator = listener;
    }

    @Override // com.google.android.material.datepicker.g
    public final void a() {
        switch (this.target) {
            case 0:
                // The start proposal is cleared before the update, so the selector checks the pair
                // with no start value.
                this.rangeDateSelector.proposedTextStart = null;
                this.rangeDateSelector.updateIfValidTextProposal(this.textInputLayout, this.otherTextInputLayout, this.rangeValidator);
                return;
            default:
                this.rangeDateSelector.proposedTextEnd = null;
                this.rangeDateSelector.updateIfValidTextProposal(this.textInputLayout, this.otherTextInputLayout, this.rangeValidator);
                return;
        }
    }

    @Override // com.google.android.material.datepicker.g
    public final void b(Long l) {
        switch (this.target) {
            case 0:
                // A null argument has the same effect as a(), because both leave the proposal null
                // before the update.
                this.rangeDateSelector.proposedTextStart = l;
                this.rangeDateSelector.updateIfValidTextProposal(this.textInputLayout, this.otherTextInputLayout, this.rangeValidator);
                return;
            default:
                this.rangeDateSelector.proposedTextEnd = l;
                this.rangeDateSelector.updateIfValidTextProposal(this.textInputLayout, this.otherTextInputLayout, this.rangeValidator);
                return;
        }
    }
}
