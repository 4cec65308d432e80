/*
 * Binds each day cell of a month calendar view to a CalendarDayBinding and paints either one
 * selected date or a date range, limited by optional minimum and maximum dates. create wraps the
 * cell view. bind hides days outside the shown month. For month days it turns the date into its
 * UTC-midnight millisecond value and compares that with the public Long fields to choose the text
 * color, the tint of the today icon, a round selection background and a continuous range
 * background. bind reads the public fields on each call, so a change to them shows only when cells
 * are bound again.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.core.ExtensionsKt;
import com.kizitonwose.calendar.view.MonthDayBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CalendarDayAdapter implements MonthDayBinder<CalendarDayBinding> {
   public Function1 onDayClick;
   public Drawable todayBackground;
   public Drawable rangeStartBackground;
   public Drawable rangeEdgeBackground;
   public Drawable weekStartBackground;
   public Drawable rangeMiddleBackground;
   public Drawable weekEndBackground;
   public Drawable rangeEndBackground;
   public Drawable rangeSingleBackground;
   /**
    * These fields are epoch milliseconds. The bounds are compared with <= and >=, while the start,
    * end and selected date must equal a day's UTC midnight exactly; a value that is off midnight
    * never matches a day.
    */
   public Long minDate;
   public Long maxDate;
   public Long rangeStart;
   public Long rangeEnd;
   public Long selectedDate;
   public Float dayTextSize;
   public Typeface dayTypeface;
   public Integer defaultTextColor;
   public Integer todayTextColor;
   public Integer selectedTextColor;
   public Integer rangeTextColor;
   public Integer outOfRangeTextColor;
   public Integer weekendTextColor;
   /**
    * Holds the week order from daysOfWeek(). Its first and last entries mark the days that start
    * and end a calendar row.
    */
   public final ArrayList holders = new ArrayList(ExtensionsKt.daysOfWeek());

   @Override
   public final CalendarDayBinding create(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      return new CalendarDayBinding(view);
   }

   @Override
   public final void bind(CalendarDayBinding container, CalendarDay data) {
      CalendarDayBinding binding = container;
      CalendarDay day = data;
      Intrinsics.checkNotNullParameter(binding, "container");
      Intrinsics.checkNotNullParameter(day, "data");
      boolean inMonth = day.getPosition() == DayPosition.MonthDate;
      TextView dayText = binding.dayText;
      // INVISIBLE rather than GONE keeps the space of days from other months, so the month's days
      // stay in their weekday columns.
      dayText.setVisibility(inMonth ? View.VISIBLE : View.INVISIBLE);
      dayText.setText(inMonth ? String.valueOf(day.getDate().getDayOfMonth()) : "");
      // Size and typeface are applied only when set; otherwise the view keeps what it already had.
      Float textSize = this.dayTextSize;
      if (textSize != null) {
         dayText.setTextSize(textSize.floatValue());
      }

      Typeface typeface = this.dayTypeface;
      if (typeface != null) {
         dayText.setTypeface(typeface);
      }

      ImageView todayIndicator = binding.todayIcon;
      todayIndicator.setVisibility(inMonth ? View.VISIBLE : View.INVISIBLE);
      View holderView = binding.rootView;
      if (inMonth) {
         // Only days of the shown month are clickable. The listener is cleared for the others
         // because holders are reused for other days.
         holderView.setOnClickListener(new CalendarDayClickListener(6, this, day));
      } else {
         holderView.setOnClickListener(null);
      }

      if (inMonth) {
         LocalDate date = day.getDate();
         // Gives the epoch day times 86,400,000. For example, 1970-01-02 is epoch day 1, which
         // becomes 86,400,000 ms.
         long dayMillis = date.toEpochDay() * 24 * 3600 * 1000;
         // Today by the device's local date: dayMillis is the day's UTC midnight, which west of UTC
         // falls on the local day before.
         boolean today = date.equals(LocalDate.now());
         boolean firstOfMonth = date.getDayOfMonth() == 1;
         boolean lastOfMonth = date.getDayOfMonth() == date.getMonth().length(date.isLeapYear());
         DayOfWeek dayOfWeek = date.getDayOfWeek();
         ArrayList holders = this.holders;
         // Compared by identity, which works because DayOfWeek is an enum.
         boolean weekStart = dayOfWeek == CollectionsKt.first(holders);
         boolean weekEnd = dayOfWeek == CollectionsKt.last(holders);
         // A day color the form leaves out keeps the text's current one: TextView takes no null color list.
         Integer textColor;
         if (today) {
            textColor = this.todayTextColor;
         } else {
            textColor = this.defaultTextColor;
         }

         // For month days that are not today the icon becomes GONE; the line above had made it
         // VISIBLE.
         todayIndicator.setVisibility(today ? View.VISIBLE : View.GONE);
         Long minDate = this.minDate;
         View selectionView = binding.roundBackground;
         View rangeView = binding.continuousBackground;
         // A null minDate counts as 0, so when it is unset any day before 1970-01-01 (a negative
         // dayMillis) is treated as outside. A null maxDate leaves the upper end open.
         if (dayMillis >= (minDate != null ? minDate.longValue() : 0L)) {
            Long maxDate = this.maxDate;
            if (dayMillis <= (maxDate != null ? maxDate.longValue() : Long.MAX_VALUE)) {
               Long selectedDate = this.selectedDate;
               if (selectedDate == null || selectedDate.longValue() != dayMillis) {
                  Long rangeStart = this.rangeStart;
                  if (rangeStart != null && rangeStart.longValue() == dayMillis) {
                     Long rangeEnd = this.rangeEnd;
                     // A start with no end, or an end equal to the start, is drawn as a single
                     // selected day.
                     if (rangeEnd == null || rangeEnd.longValue() == dayMillis) {
                        // range of a single day
                        Integer selectedColor = this.selectedTextColor;
                        dayText.setTextColor(selectedColor != null ? ColorStateList.valueOf(selectedColor.intValue()) : dayText.getTextColors());
                        Integer selectedTint = this.selectedTextColor;
                        todayIndicator.setImageTintList(selectedTint != null ? ColorStateList.valueOf(selectedTint.intValue()) : null);
                        rangeView.setBackground(null);
                        selectionView.setBackground(this.todayBackground);
                        return;
                     }
                  }

                  Drawable rangeDrawable;
                  // Days that are neither the range start nor the range end take this branch. A
                  // start that has a later end takes the else branch below.
                  if (rangeStart == null || rangeStart.longValue() != dayMillis) {
                     Long rangeEnd = this.rangeEnd;
                     if (rangeEnd == null || rangeEnd.longValue() != dayMillis) {
                        // The day must lie strictly between the ends, and a null end counts as 0,
                        // so without an end no day is in the middle. Example: a start at epoch day
                        // 10 (864,000,000 ms) and an end at day 12 (1,036,800,000 ms) give day 11
                        // (950,400,000 ms) the middle look.
                        if (dayMillis > (rangeStart != null ? rangeStart.longValue() : 0L)
                              && dayMillis < (rangeEnd != null ? rangeEnd.longValue() : 0L)) {
                           dayText.setTextColor(textColor != null ? ColorStateList.valueOf(textColor.intValue()) : dayText.getTextColors());
                           Integer tint = this.todayTextColor;
                           todayIndicator.setImageTintList(tint != null ? ColorStateList.valueOf(tint.intValue()) : null);
                           // middle of the range, with rounded edges at row starts and ends
                           rangeView.setBackground(!firstOfMonth && !weekStart
                                 ? (!lastOfMonth && !weekEnd ? this.rangeMiddleBackground : this.weekEndBackground)
                                 : this.weekStartBackground);
                           selectionView.setBackground(null);
                           return;
                        }

                        // A plain day inside the bounds: the normal text color and no backgrounds.
                        dayText.setTextColor(textColor != null ? ColorStateList.valueOf(textColor.intValue()) : dayText.getTextColors());
                        Integer tint = this.todayTextColor;
                        todayIndicator.setImageTintList(tint != null ? ColorStateList.valueOf(tint.intValue()) : null);
                        rangeView.setBackground(null);
                        selectionView.setBackground(null);
                        return;
                     }

                     // Here the day is the range end. An end that begins its row (first of the
                     // month or the week start) gets rangeSingleBackground, otherwise
                     // rangeEndBackground.
                     Integer selectedColor = this.selectedTextColor;
                     dayText.setTextColor(selectedColor != null ? ColorStateList.valueOf(selectedColor.intValue()) : dayText.getTextColors());
                     Integer selectedTint = this.selectedTextColor;
                     todayIndicator.setImageTintList(selectedTint != null ? ColorStateList.valueOf(selectedTint.intValue()) : null);
                     rangeDrawable = !firstOfMonth && !weekStart ? this.rangeEndBackground : this.rangeSingleBackground;
                  } else {
                     // The range start: rangeStartBackground, unless the start closes its row
                     // (last of the month or the week end), where it gets rangeEdgeBackground.
                     Integer selectedColor = this.selectedTextColor;
                     dayText.setTextColor(selectedColor != null ? ColorStateList.valueOf(selectedColor.intValue()) : dayText.getTextColors());
                     Integer selectedTint = this.selectedTextColor;
                     todayIndicator.setImageTintList(selectedTint != null ? ColorStateList.valueOf(selectedTint.intValue()) : null);
                     rangeDrawable = !lastOfMonth && !weekEnd ? this.rangeStartBackground : this.rangeEdgeBackground;
                  }

                  rangeView.setBackground(rangeDrawable);
               } else {
                  // The selected date takes priority over any range: it gets the selected text
                  // color, no range strip, and the round background below.
                  Integer selectedColor = this.selectedTextColor;
                  dayText.setTextColor(selectedColor != null ? ColorStateList.valueOf(selectedColor.intValue()) : dayText.getTextColors());
                  Integer selectedTint = this.selectedTextColor;
                  todayIndicator.setImageTintList(selectedTint != null ? ColorStateList.valueOf(selectedTint.intValue()) : null);
                  rangeView.setBackground(null);
               }

               // The range start, the range end and the selected date all get todayBackground as
               // their round selection background.
               selectionView.setBackground(this.todayBackground);
               return;
            }
         }

         // day outside the allowed dates
         Integer disabledColor = this.weekendTextColor;
         // These days take weekendTextColor and lose their click listener, so dates outside the
         // bounds cannot be picked.
         dayText.setTextColor(disabledColor != null ? ColorStateList.valueOf(disabledColor.intValue()) : dayText.getTextColors());
         Integer tint = this.todayTextColor;
         todayIndicator.setImageTintList(tint != null ? ColorStateList.valueOf(tint.intValue()) : null);
         rangeView.setBackground(null);
         selectionView.setBackground(null);
         holderView.setOnClickListener(null);
      }
   }
}
