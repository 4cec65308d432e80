/*
 * Builds a month calendar widget from the view_calendar layout, inflated into this vertical
 * LinearLayout. The constructor finds the library calendar and the weekday title row, and throws
 * if either is missing. It fills the row's TextViews in order with capitalized Russian short
 * weekday names taken from daysOfWeek. It then gives the library calendar a day binder and a month
 * header binder, both created once here and kept in public fields.
 */
package ru.ralvoza.finance.core.view.calendar;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import com.kizitonwose.calendar.core.ExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import unnamed.CalendarDayAdapter;
import unnamed.ViewIds4;
import unnamed.DimensionUtils;
import unnamed.CompatUtils3;
import unnamed.PopupLayoutIds;
import unnamed.ContainerIterables;
import unnamed.ViewWrapper;
import unnamed.AesCipher;
import unnamed.LinearLayoutView;

public final class CalendarView extends LinearLayout {

  public final ViewWrapper binding;
  public final ArrayList<DayOfWeek> daysOfWeek;

  public final CalendarDayAdapter dayBinder;
  public final AesCipher monthHeaderBinder;
  public Long rangeStart;
  public Long rangeEnd;

  public CalendarView(Context context) {
    this(context, null, 6, 0);
  }

  public CalendarView(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }

  public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(PopupLayoutIds.view_calendar, this);
    var view = this;

    int id = ViewIds4.calendarView;
    com.kizitonwose.calendar.view.CalendarView optionalView = (com.kizitonwose.calendar.view.CalendarView) ViewBindings.findChildViewById(
        this, id);

    if (optionalView != null) {
      id = ViewIds4.titlesContainer;
      View optionalView1 = ViewBindings.findChildViewById(this, id);
      if (optionalView1 != null) {
        LinearLayout titlesContainer = (LinearLayout) optionalView1;
        this.binding = new ViewWrapper(view, optionalView, new LinearLayoutView(titlesContainer), 1);
        // The n-th TextView in titlesContainer gets daysOfWeek.get(n), so the title row may hold
        // at most as many TextViews as this list has entries, or get throws
        // IndexOutOfBoundsException.
        this.daysOfWeek = new ArrayList<>(ExtensionsKt.daysOfWeek());
        this.dayBinder = new CalendarDayAdapter();
        this.monthHeaderBinder = new AesCipher(16, false);
        setOrientation(VERTICAL);

        // Fill the title row with capitalized short Russian weekday names.
        Sequence select = SequencesKt.filterIsInstance(ContainerIterables.asContainerAdapter(titlesContainer), TextView.class);
        Iterator iterator = select.iterator();

        for(int index = 0; iterator.hasNext(); ++index) {
          Object text = iterator.next();
          // The counter only turns negative after int overflow, and in that case Kotlin's
          // throwIndexOverflow raises an exception instead of indexing with a negative value.
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
          }
          TextView textView = (TextView) text;
          String capitalizedWeek = daysOfWeek.get(index)
              .getDisplayName(TextStyle.SHORT, new Locale("ru"));

          // An empty name is left as it is; otherwise only the first char goes through
          // CompatUtils3.titlecaseChar and the rest of the name is appended unchanged.
          if(capitalizedWeek.length() > 0) {
            String substring = capitalizedWeek.substring(1);
            capitalizedWeek = CompatUtils3.titlecaseChar(capitalizedWeek.charAt(0)) + substring;
          }

            textView.setText(capitalizedWeek);
        }

        // secondaryView is the library calendar passed into the binding above; both binders are
        // the instances stored in the fields, so callers can reach them later through this view.
        com.kizitonwose.calendar.view.CalendarView caledar = (com.kizitonwose.calendar.view.CalendarView) this.binding.secondaryView;
        caledar.setDayBinder(this.dayBinder);
        caledar.setMonthHeaderBinder(this.monthHeaderBinder);

        return;
      }
    }

    // id holds whichever lookup failed: calendarView if the first lookup returned null,
    // titlesContainer if only the second did, so the exception names the view that is actually
    // missing.
    String resourceName = getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public CalendarView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    // defStyleAttr acts as a bit mask here: bit 2 drops attrs, so the one-argument constructor (6)
    // passes null while the two-argument one (4) keeps attrs; defStyleRes is ignored and 0 is
    // always passed on as defStyleAttr.
    this(context, (defStyleAttr & 2) != 0 ? null : attributeSet, 0);
  }
}
