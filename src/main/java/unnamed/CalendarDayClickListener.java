package unnamed;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarDay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One listener class shared by several call sites. kind picks the branch and fixes how target and
 * payload are cast, so each creator must pass the pair its kind expects, or onClick throws
 * ClassCastException. It keeps kind 6 (a calendar day's click); the chat, dialog and portfolio kinds
 * are in LibraryClickRouter2.
 */
public final class CalendarDayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public CalendarDayClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 6:
                CalendarDayAdapter calendarAdapter = (CalendarDayAdapter) target;
                Intrinsics.checkNotNullParameter(calendarAdapter, "this$0");
                CalendarDay data = (CalendarDay) payload;
                Intrinsics.checkNotNullParameter(data, "$data");
                // toEpochDay is a long, so the product below does not overflow. Epoch day 1 gives
                // 86,400,000 ms, which is midnight UTC with no local zone applied.
                Function1 onDayClick = calendarAdapter.onDayClick;
                // With no day listener attached, day clicks are ignored.
                if (onDayClick == null) {
                    return;
                }
                // Day start as epoch milliseconds
                onDayClick.invoke(Long.valueOf(data.getDate().toEpochDay() * 24 * 3600 * 1000));
                return;
        }
    }
}
