/*
 * Binds each calendar month header, a TextView, to the Russian month name with a capital first
 * letter, followed by the year. It then applies any size, font or colour override the caller has
 * set on the public fields after construction.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.format.TextStyle;
import java.util.Locale;

/**
 * The form calendar's month header binder (CalendarView creates it as kind 16): each month's title,
 * "Март 2025", in the month title size, font and colour the calendar element sets (null keeps the
 * layout's).
 */
public final class AesCipher implements MonthHeaderFooterBinder<ViewContainer> {
    public final int kind;
    public final boolean flag;
    public Float textSize;
    public Typeface typeface;
    public Integer textColor;

    public AesCipher(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public ViewContainer create(View view) {
        return new ViewContainer(view);
    }

    @Override
    public void bind(ViewContainer container, CalendarMonth month) {
        TextView title = (TextView) container.getView();
        // FULL_STANDALONE gives the nominative form used for a month shown on its own ("март", not
        // the genitive "марта" used inside a date).
        String monthName = month.getYearMonth().getMonth().getDisplayName(TextStyle.FULL_STANDALONE, new Locale("ru"));
        // Only the first letter is raised, so "март" becomes "Март". The length check keeps
        // charAt(0) from failing on an empty name.
        if (monthName.length() > 0) {
            monthName = Character.toTitleCase(monthName.charAt(0)) + monthName.substring(1);
        }
        title.setText(monthName + " " + month.getYearMonth().getYear());
        if (textSize != null) {
            // TextView.setTextSize(float) reads the value in sp.
            title.setTextSize(textSize);
        }
        if (typeface != null) {
            title.setTypeface(typeface);
        }
        if (textColor != null) {
            title.setTextColor(textColor);
        }
    }
}
