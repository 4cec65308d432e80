/*
 * Runnable whose mode picks one of three deferred jobs. Mode 0 scrolls a CalendarLayoutManager so
 * that item arg, and the child inside it tagged from payload, lands at the anchor. Mode 1 passes
 * arg and a Serializable payload to a chart surface's applyState. Any other mode reads the arg
 * newest rows of the history table, reverses them to oldest first and posts them to a ListCallback
 * through the storage's b.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.internal.CalendarLayoutManager;
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int arg;
    public final Object payload;

    /**
     * Argument order is arg, mode, target, payload, unlike the field order.
     */
    public DeferredTask(int arg, int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Fixes mode 2 and a row limit of 25 for a history read.
     */
    public DeferredTask(ru.mellelor.android.sdk.impl.d historyStorage, ListCallback listCallback) {
        this.mode = 2;
        this.target = historyStorage;
        this.arg = 25;
        this.payload = listCallback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                CalendarLayoutManager calendarLayoutManager = (CalendarLayoutManager) this.target;
                Intrinsics.checkNotNullParameter(calendarLayoutManager, "this$0");
                RecyclerView recyclerView = calendarLayoutManager.R;
                int i = this.arg;
                // If I(i) yields no holder, or the holder has no item view, the task does nothing.
                androidx.recyclerview.widget.p holder = recyclerView.I(i);
                if (holder != null) {
                    View view = holder.itemView;
                    if (view != null) {
                        // The tag is computed from payload by w1, and only a child inside this
                        // item view can match.
                        View findViewWithTag = view.findViewWithTag(calendarLayoutManager.w1(this.payload));
                        int offset = 0;
                        if (findViewWithTag != null) {
                            // Position of the tagged child inside the item, plus the item margin
                            Rect rect = new Rect();
                            findViewWithTag.getDrawingRect(rect);
                            ((ViewGroup) view).offsetDescendantRectToMyCoords(findViewWithTag, rect);
                            // When C is 1, top edge plus top margin is used; otherwise left edge
                            // plus start margin, e.g. top 120 and margin 8 give 128.
                            boolean vertical = calendarLayoutManager.C == 1;
                            ItemMargins margins = calendarLayoutManager.x1();
                            offset = vertical ? rect.top + margins.top : rect.left + margins.start;
                        }
                        // The offset is negated and is 0 when no tagged child is found.
                        int scrl = -offset;
                        calendarLayoutManager.K = i;
                        calendarLayoutManager.L = scrl;
                        LinearLayoutManager.SavedState savedState = calendarLayoutManager.M;
                        if (savedState != null) {
                            // A pending saved state has its anchor invalidated before the new
                            // position is requested.
                            savedState.invalidateAnchor();
                        }
                        calendarLayoutManager.B0();
                        // Posts a follow-up CalendarScrollTask, which needs the manager to be a
                        // MonthCalendarLayoutManager.
                        recyclerView.post(new CalendarScrollTask((MonthCalendarLayoutManager) calendarLayoutManager, 1));
                    }
                }
                break;
            case 1:
                ChartSurface surface = (ChartSurface) ((ChartRenderer) this.target).surface;
                Serializable serializable = (Serializable) this.payload;

                // arg is passed through unchanged as the chart index.
                int chartNum = this.arg;
                surface.applyState(chartNum, serializable);
                break;

            default:
                ru.mellelor.android.sdk.impl.d storage = (ru.mellelor.android.sdk.impl.d) this.target;
                // Throws NullPointerException early if the storage target is null.
                storage.getClass();
                ArrayList messages = new ArrayList();
                SQLiteDatabase writableDatabase = storage.a.getWritableDatabase(storage.i);
                try {
                    // The limit is bound as a parameter, so arg 25 returns at most the 25 rows
                    // with the highest ts, newest first.
                    Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM history ORDER BY ts DESC LIMIT ?", new String[]{Integer.toString(this.arg)});
                    try {
                        while (rawQuery.moveToNext()) {
                            messages.add(storage.h(rawQuery));
                        }
                    } catch (Throwable error) {
                        if (rawQuery != null) {
                            try {
                                rawQuery.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    rawQuery.close();
                } catch (Throwable error) {
                    if (writableDatabase != null) {
                        try {
                            writableDatabase.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
                writableDatabase.close();
                // Reversed so the callback receives messages oldest first.
                Collections.reverse(messages);
                LibraryTaskRunnable task = new LibraryTaskRunnable(24, (ListCallback) this.payload, messages);
                storage.b.post(task);
        }
    }
}
