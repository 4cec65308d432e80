package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Менеджер дней недели.
 */
public final class DaysOfWeekHeader {

    /**
     * Размер дня недели.
     */
    public final ShapeType daySize;

    /**
     * Список дней недели.
     */
    public final List<DayView> dayViews;

    /**
     * Контейнер для отображения дней недели.
     */
    public LinearLayout weekContainer;

    /**
     * dayViews is kept as passed; bindDaysOfWeek indexes it by position.
     */
    public DaysOfWeekHeader(ShapeType daySize, ArrayList dayViews) {
        Intrinsics.checkNotNullParameter(daySize, "daySize");

        this.daySize = daySize;
        this.dayViews = dayViews;
    }

    /**
     * Привязывает каждый день недели к соответствующему представлению дня.
     */
    public final void bindDaysOfWeek(List daysOfWeek) {

        Intrinsics.checkNotNullParameter(daysOfWeek, "daysOfWeek");

        // weekContainer must be assigned before this call, or an uninitialized-property exception
        // is thrown.
        LinearLayout linearLayout = weekContainer;

        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weekContainer");
            throw null;
        } else {
            // An empty list hides the container and binds nothing.
            linearLayout.setVisibility(daysOfWeek.isEmpty() ? View.GONE : View.VISIBLE);
        }

        int index = 0;
        // Day i binds to view i. More days than views throws IndexOutOfBoundsException; fewer days
        // leave the remaining views as they were.
        for (Object day : daysOfWeek) {
            int index2 = index + 1;
            // Guards against the int index wrapping negative after Integer.MAX_VALUE items.
            if (index < 0) {
                ListUtilsKt.throwIndexOverflow();
                throw null;
            }
            (this.dayViews.get(index)).bind(day);
            index = index2;
        }
    }

    /**
     * Обновляет день недели в списке дней недели.
     * @param day Объект представляющий день недели.
     * @return true если день недели найден в списке дней недели, иначе false.
     */
    public final boolean updateDay(Serializable day) {
        Iterable<DayView> iterable = this.dayViews;
        boolean z = false;
        // With no views, false is returned before day is touched.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator<DayView> it = iterable.iterator();
        while (it.hasNext()) {
            DayView next = it.next();
            // day must be non-null. Only the first view whose date equals it is rebound.
            if (day.equals(next.date)) {
                next.bind(day);
                z = true;
                break;
            }
        }
        return z;
    }
}
