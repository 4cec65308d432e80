/*
 * Shows a MonthPickerView inside an AlertDialog and, on a dialog button click, turns the picked
 * month and year into epoch seconds for the LibraryDelegatingCallback. The picker starts at the
 * year and month given to the constructor. Date changes reported through onDateChanged overwrite
 * that selection. In landscape, show() sizes the window to most of the display.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import ru.ralvoza.finance.core.view.monthandyearpicker.MonthPickerView;
import kotlin.jvm.functions.Function1;

/**
 * This dialog wraps a MonthPickerView and reports the chosen month to the LibraryDelegatingCallback when
 * notifySelectedDate runs.
 */
public final class MonthPickerDialog extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {
    public final LibraryDelegatingCallback listener;
    public final View dialogView;
    public final MonthPickerView monthPicker;

    public MonthPickerDialog(Context context, LibraryDelegatingCallback delegatingCallback, int year, int month) {
        super(context, 0);
        this.listener = delegatingCallback;
        // "layout_inflater" is the name of the LayoutInflater system service. The inflated view
        // becomes the dialog content and is searched for the picker.
        this.dialogView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(PopupLayoutIds.month_picker_dialog, null);
        setView(this.dialogView);
        this.monthPicker = (MonthPickerView) this.dialogView.findViewById(ViewIds4.monthPicker);
        // Each of the three picker callbacks gets its own MonthPickerDialogListener bound to this
        // dialog.
        this.monthPicker.setOnDateListener(new MonthPickerDialogListener(this));
        this.monthPicker.setOnCancelListener(new MonthPickerDialogListener(this));
        this.monthPicker.setOnConfigurationChanged(new MonthPickerDialogListener(this));
        // Preselects the initial year and month by writing the picker's fields directly.
        this.monthPicker.selectedYear = year;
        this.monthPicker.selectedMonth = month;
    }

    /** Passes the picked month, as epoch seconds in the callback's time zone, to the callback. */
    public final void notifySelectedDate() {
        LibraryDelegatingCallback delegatingCallback = this.listener;
        if (delegatingCallback != null) {
            this.monthPicker.clearFocus();
            int month = this.monthPicker.getMonth();
            int year = this.monthPicker.getYear();
            delegatingCallback.getClass();
            // GregorianCalendar months count from 0, so month 0 is January, and the time is
            // midnight on day 2 of that month. Setting the zone before getTimeInMillis makes those
            // fields be read in the callback's time zone.
            GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, 2);
            gregorianCalendar.setTimeZone((TimeZone) delegatingCallback.target);
            long timeInMillis = gregorianCalendar.getTimeInMillis();
            Function1 callback = (Function1) delegatingCallback.payload;
            if (callback != null) {
                // Integer division drops the milliseconds, so the callback receives whole seconds.
                callback.invoke(Long.valueOf(timeInMillis / ((long) 1000)));
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        notifySelectedDate();
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.monthPicker.selectedYear = year;
        this.monthPicker.selectedMonth = month;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void show() {
        View view = this.dialogView;
        if (view != null) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The window is set to 94% of
            // the display in each direction, so 2000 by 1000 pixels gives 1880 by 940, and the
            // size is applied after super.show().
            if (getContext().getResources().getConfiguration().orientation == 2) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                if (getWindow() != null) {
                    layoutParams.copyFrom(getWindow().getAttributes());
                    layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.94);
                    layoutParams.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.94);
                    super.show();
                    getWindow().setLayout(layoutParams.width, layoutParams.height);
                }
                return;
            }
            dismiss();
        }
        super.show();
    }
}
