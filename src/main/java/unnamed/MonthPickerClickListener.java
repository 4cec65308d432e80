/*
 * One click-listener class serves four month-picker controls, chosen by action. Action 0 reports
 * the selected date and then dismisses the dialog, and action 1 just dismisses it. Action 2 shows
 * mELRev and highlights the year label, and any other value brings back the selection grid and
 * highlights the month label.
 */
package unnamed;

import android.view.View;

import ru.ralvoza.finance.core.view.monthandyearpicker.MonthPickerView;

public final class MonthPickerClickListener implements View.OnClickListener {
    public final int action;
    public final MonthPickerView pickerView;

    public MonthPickerClickListener(MonthPickerView monthPickerView, int action) {
        this.action = action;
        this.pickerView = monthPickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // okListener must be a MonthPickerDialogCallback, or this cast throws
                // ClassCastException.
                MonthPickerDialog monthPickerDialog = ((MonthPickerDialogCallback) this.pickerView.okListener).dialog;
                monthPickerDialog.notifySelectedDate();
                monthPickerDialog.dismiss();
                return;
            case 1:
                ((MonthPickerDialogCallback) this.pickerView.cancelListener).dialog.dismiss();
                return;
            case 2:
                MonthPickerView monthPickerView = this.pickerView;
                // 8 and 0 are View.GONE and View.VISIBLE. The swap runs only while mELRev is
                // hidden, so repeated clicks do nothing.
                if (monthPickerView.mELRev.getVisibility() == 8) {
                    monthPickerView.mSelectionGrid.setVisibility(8);
                    monthPickerView.mELRev.setVisibility(0);
                    monthPickerView.mYear.setTextColor(monthPickerView.activeTextColor);
                    monthPickerView.mMonth.setTextColor(monthPickerView.inactiveTextColor);
                    return;
                }
                return;
            default:
                MonthPickerView picker = this.pickerView;
                // Mirror of case 2: it runs only while the grid is hidden, swaps the two views
                // back and moves the active color to the month label.
                if (picker.mSelectionGrid.getVisibility() == 8) {
                    picker.mELRev.setVisibility(8);
                    picker.mSelectionGrid.setVisibility(0);
                    picker.mYear.setTextColor(picker.inactiveTextColor);
                    picker.mMonth.setTextColor(picker.activeTextColor);
                    return;
                }
                return;
        }
    }
}
