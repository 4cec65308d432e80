/*
 * Creates, sizes and binds one of three widgets, chosen once by the variant number: 0 gives a
 * calendar, 1 a keyboard and any other value a PIN input. createView casts what the ViewUtils
 * builds, createLayoutParams supplies margins, getViewType and getViewName give fixed labels, and
 * bindView copies a model into the view. Binding loads each font through the typeface storage,
 * with the default typeface as fallback. It turns optional color names into ints through the
 * ColorResolver held by resourceHolder and hands the model's action handlers to the view as
 * listeners.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import ru.ralvoza.finance.core.view.buttons.ButtonView;
import ru.ralvoza.finance.core.view.calendar.CalendarView;
import ru.ralvoza.finance.core.view.keyboard.KeyboardView;
import ru.ralvoza.finance.core.view.pin.PinInputView;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import androidx.core.content.ContextCompat;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinderFactory extends AbstractElementFactory {
    /**
     * Fixed at construction, and every switch below branches on it; any value other than 0 and 1
     * takes the PIN input branch.
     */
    public final int variant;
    /**
     * Builds the raw widget for createView, with a number argument that depends on the variant.
     */
    public final ViewUtils viewCreator;
    /**
     * Only its value field is used here, as the ColorResolver for every color name in bindView.
     */
    public final ChatSessionHolder resourceHolder;
    /**
     * bindView casts this to AppTypefaceStorage, so another implementation fails there with
     * ClassCastException.
     */
    public final TypefaceStorage typefaceStorage;

    public ViewBinderFactory(TypefaceStorage fontLoader, int variant) {
        this.variant = variant;
        // The branches differ only in the ViewUtils argument: 5 for variant 1, 6 for variant 2,
        // and 1 for 0 or any other value. All of them build a ChatSessionHolder of 15 and run the
        // same null check.
        switch (variant) {
            case 1: {
                this.viewCreator = new ViewUtils(5);
                this.resourceHolder = new ChatSessionHolder(15);
                // Throws on a null fontLoader before it is stored, so no factory is built without
                // a typeface storage.
                Intrinsics.checkNotNullParameter(fontLoader, "typefaceStorage");

                this.typefaceStorage = fontLoader;
                break;
            }
            case 2: {
                this.viewCreator = new ViewUtils(6);
                this.resourceHolder = new ChatSessionHolder(15);
                Intrinsics.checkNotNullParameter(fontLoader, "typefaceStorage");

                this.typefaceStorage = fontLoader;
                break;
            }
            default: {
                this.viewCreator = new ViewUtils(1);
                this.resourceHolder = new ChatSessionHolder(15);
                Intrinsics.checkNotNullParameter(fontLoader, "typefaceStorage");

                this.typefaceStorage = fontLoader;
                break;
            }
        }
    }

    @Override
    public final ViewGroup.MarginLayoutParams createLayoutParams(View view, ComponentProvider viewModel) {
        // Variant 0 and the default branch return the same margin parameters; only variant 1
        // depends on the model type.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return CompatUtils2.createMarginParams(0, -1, 31, view);
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // Keyboard models get their own parameters; any other model type in this variant
                // falls back to the superclass.
                if (viewModel instanceof KeyboardViewModel) {
                    return CompatUtils2.createMarginParams(0, 0, 63, view);
                }
                return super.createLayoutParams(view, viewModel);
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return CompatUtils2.createMarginParams(0, -1, 31, view);
        }
    }

    @Override
    public final View createView(Context context) {
        // Each cast expects the ViewUtils to have built the matching widget for this variant; a
        // mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                return (CalendarView) this.viewCreator.createView(context);
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                return (KeyboardView) this.viewCreator.createView(context);
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                return (PinInputView) this.viewCreator.createView(context);
        }
    }

    @Override
    public final String getViewType() {
        // Follows the same variant mapping as createView and getViewName.
        switch (this.variant) {
            case 0:
                return "Calendar";
            case 1:
                return "Keyboard";
            default:
                return "PinInput";
        }
    }

    @Override
    public final String getViewName() {
        switch (this.variant) {
            case 0:
                return "CalendarView";
            case 1:
                return "KeyboardView";
            default:
                return "PinInputView";
        }
    }

    @Override
    public final void bindView(View view, ComponentProvider viewModel, View parent) {
        // State shared by all three branches. fieldInputColor starts null and is reused as a spare
        // tint slot by the keyboard and PIN branches.
        TypefaceStorage fontLoader = this.typefaceStorage;
        ChatSessionHolder resourceHolder = this.resourceHolder;
        Integer fieldInputColor = null;
        switch (this.variant) {
            case 0: {
                // The casts assume the view came from createView and the model matches this
                // variant; otherwise they throw ClassCastException.
                CalendarView calendarView = (CalendarView) view;
                CalendarViewModel state = (CalendarViewModel) viewModel;
                Intrinsics.checkNotNullParameter(calendarView, "view");
                Intrinsics.checkNotNullParameter(state, "viewModel");
                Context context = calendarView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                AppTypefaceStorage appTypefaces = (AppTypefaceStorage) fontLoader;
                // Each named font that fails to load falls back to the storage's default typeface,
                // so the header, week-day and day typefaces are null only if the default itself is
                // null.
                Typeface headerTypeface = appTypefaces.loadTypefaceByName(context, state.monthFontFamily);
                if (headerTypeface == null) {
                    context = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    headerTypeface = appTypefaces.loadDefaultTypeface(context);
                }
                context = calendarView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Typeface weekDayTypeface = appTypefaces.loadTypefaceByName(context, state.weekFontFamily);
                if (weekDayTypeface == null) {
                    context = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    weekDayTypeface = appTypefaces.loadDefaultTypeface(context);
                }
                context = calendarView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Typeface dayTypeface = appTypefaces.loadTypefaceByName(context, state.dayFontFamily);
                if (dayTypeface == null) {
                    context = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    dayTypeface = appTypefaces.loadDefaultTypeface(context);
                }
                // Each optional color name goes through parseColor only when present. A missing
                // name leaves the color null, and the day and header binders receive that null as
                // is.
                String colorName = state.monthColor;
                Integer monthTitleColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
                    monthTitleColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    monthTitleColor = null;
                }
                colorName = state.weekColor;
                Integer weekDayColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
                    weekDayColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    weekDayColor = null;
                }
                colorName = state.dayColor;
                Integer defaultTextColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
                    defaultTextColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    defaultTextColor = null;
                }
                colorName = state.dayCurrentColor;
                Integer todayTextColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
                    todayTextColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    todayTextColor = null;
                }
                colorName = state.daySelectedColor;
                Integer selectedTextColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
                    selectedTextColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    selectedTextColor = null;
                }
                // Stored as named: daySelectedBackgroundColor goes into rangeTextColor,
                // daySelectedRangeColor into outOfRangeTextColor, and dayUnavailableColor into
                // weekendTextColor. The drawable tints below read these locals by those names.
                colorName = state.daySelectedBackgroundColor;
                Integer rangeTextColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
                    rangeTextColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    rangeTextColor = null;
                }
                colorName = state.daySelectedRangeColor;
                Integer outOfRangeTextColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
                    outOfRangeTextColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    outOfRangeTextColor = null;
                }
                colorName = state.dayUnavailableColor;
                Integer weekendTextColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = calendarView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "view.context");
                    weekendTextColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    weekendTextColor = null;
                }
                // Read without a null check on state.onDateClicked, so a calendar model must always
                // carry that handler.
                Function1 onDayClick = (Function1) state.onDateClicked.action;
                // The view keeps the bounds from its last setup. Intrinsics.areEqual compares the
                // boxed Longs null-safely, so two null bounds count as equal.
                Long previousMinDate = calendarView.rangeStart;
                Long minDate = state.minTimestamp;
                boolean sameMinDate = Intrinsics.areEqual(previousMinDate, minDate);
                Long maxDate = state.maxTimestamp;
                ViewWrapper binding = calendarView.binding;
                // Rebuild the month range only when the bounds changed
                if (!sameMinDate || !Intrinsics.areEqual(calendarView.rangeEnd, maxDate)) {
                    // Storing the new bounds first means a later bind with the same bounds skips
                    // setup, title styling and scrolling.
                    calendarView.rangeStart = minDate;
                    calendarView.rangeEnd = maxDate;
                    YearMonth startMonth;
                    if (minDate != null) {
                        Calendar calendar = Calendar.getInstance();
                        long millis = minDate;
                        calendar.setTime(new Date(millis));
                        // Calendar field 1 is YEAR and field 2 is MONTH, which counts from zero,
                        // hence the + 1. A timestamp in March gives 2, so YearMonth gets month 3.
                        // Calendar.getInstance uses the default time zone.
                        startMonth = YearMonth.of(calendar.get(1), calendar.get(2) + 1);
                    } else {
                        // Without a lower bound, the start month comes from MonthFactory for the
                        // current year; a missing upper bound works the same way below.
                        startMonth = MonthFactory.defaultStartMonth(Year.now().getValue());
                    }
                    YearMonth endMonth;
                    if (maxDate != null) {
                        Calendar calendar = Calendar.getInstance();
                        long millis = maxDate;
                        calendar.setTime(new Date(millis));
                        endMonth = YearMonth.of(calendar.get(1), calendar.get(2) + 1);
                    } else {
                        endMonth = MonthFactory.defaultEndMonth(Year.now().getValue());
                    }
                    com.kizitonwose.calendar.view.CalendarView monthCalendar = (com.kizitonwose.calendar.view.CalendarView) binding.secondaryView;
                    Intrinsics.checkNotNullExpressionValue(startMonth, "startMonth");
                    Intrinsics.checkNotNullExpressionValue(endMonth, "endMonth");
                    // first throws NoSuchElementException if daysOfWeek is empty; its first entry
                    // becomes the first day of the week in the month grid.
                    monthCalendar.setup(startMonth, endMonth, CollectionsKt.first(calendarView.daysOfWeek));
                    LinearLayout titlesRoot = ((LinearLayoutView) binding.container).view;
                    Intrinsics.checkNotNullExpressionValue(titlesRoot, "binding.titlesContainer.root");
                    // Only TextView children of the titles container are styled, and each
                    // attribute is applied only when present. Because this sits inside the bounds
                    // check, changing only the week font, size or color leaves the titles as they
                    // were.
                    Sequence titleViews = SequencesKt.filterIsInstance(ContainerIterables.asDelegatedContainer(titlesRoot), TextView.class);
                    Iterator titleIterator = titleViews.iterator();
                    while (titleIterator.hasNext()) {
                        TextView title = (TextView) titleIterator.next();
                        Number textSize = state.weekFontSize;
                        if (textSize != null) {
                            title.setTextSize(textSize.floatValue());
                        }

                        if (weekDayTypeface != null) {
                            title.setTypeface(weekDayTypeface);
                        }

                        if (weekDayColor != null) {
                            title.setTextColor(weekDayColor.intValue());
                        }
                    }

                    LocalDate focusDay;
                    // Scrolls to the upper bound when it is already in the past, otherwise to
                    // today. A bound one hour ago focuses its local date in the system zone; a
                    // future or null bound focuses today.
                    if (maxDate != null && maxDate <= System.currentTimeMillis()) {
                        focusDay = Instant.ofEpochMilli(maxDate).atZone(ZoneId.systemDefault()).toLocalDate();
                    } else {
                        focusDay = LocalDate.now();
                    }

                    Intrinsics.checkNotNullExpressionValue(focusDay, "focusDay");
                    DayPosition position = DayPosition.MonthDate;
                    CalendarDay focus = new CalendarDay(focusDay, position);
                    ((com.kizitonwose.calendar.view.CalendarView) binding.secondaryView).scrollToDay(focus);
                }

                // Unlike the block above, these assignments run on every bind, so the day binder
                // always carries the current selection, range, fonts and colors.
                CalendarDayAdapter dayBinder = calendarView.dayBinder;
                dayBinder.minDate = minDate;
                dayBinder.maxDate = maxDate;
                dayBinder.rangeStart = state.currentTimestampStart;
                dayBinder.rangeEnd = state.currentTimestampEnd;
                dayBinder.selectedDate = state.currentTimestamp;
                dayBinder.dayTextSize = state.dayFontSize;
                dayBinder.dayTypeface = dayTypeface;
                dayBinder.defaultTextColor = defaultTextColor;
                dayBinder.todayTextColor = todayTextColor;
                dayBinder.selectedTextColor = selectedTextColor;
                dayBinder.rangeTextColor = rangeTextColor;
                dayBinder.outOfRangeTextColor = outOfRangeTextColor;
                dayBinder.weekendTextColor = weekendTextColor;
                dayBinder.onDayClick = onDayClick;
                Context drawableContext = calendarView.getContext();
                Intrinsics.checkNotNullExpressionValue(drawableContext, "context");
                // The single-selection background is tinted with rangeTextColor, which holds
                // daySelectedBackgroundColor. Every range piece below is tinted with
                // outOfRangeTextColor, which holds daySelectedRangeColor, and a null tint leaves a
                // drawable untinted.
                Drawable background = ContextCompat.getDrawable(drawableContext, DrawableIds.calendar_selected_single_bg);
                if (background != null) {
                    Number tint = dayBinder.rangeTextColor;
                    if (tint != null) {
                        background.setTint(tint.intValue());
                    }
                } else {
                    background = null;
                }

                dayBinder.todayBackground = background;
                background = ContextCompat.getDrawable(drawableContext, DrawableIds.calendar_selected_range_bg_start);
                if (background != null) {
                    // Level 5000 is set only on the start, start_row_end, end and end_row_start
                    // pieces; row_start, middle and row_end keep their default level.
                    background.setLevel(5000);
                    Number tint = dayBinder.outOfRangeTextColor;
                    if (tint != null) {
                        background.setTint(tint.intValue());
                    }
                } else {
                    background = null;
                }

                dayBinder.rangeStartBackground = background;
                // Drawables pair with binder fields as assigned: start_row_end to
                // rangeEndBackground, row_start to rangeMiddleBackground, middle to
                // rangeSingleBackground, row_end to rangeEdgeBackground, end to
                // weekStartBackground, and end_row_start to weekEndBackground.
                background = ContextCompat.getDrawable(drawableContext, DrawableIds.calendar_selected_range_bg_start_row_end);
                if (background != null) {
                    background.setLevel(5000);
                    Number tint = dayBinder.outOfRangeTextColor;
                    if (tint != null) {
                        background.setTint(tint.intValue());
                    }
                } else {
                    background = null;
                }

                dayBinder.rangeEndBackground = background;
                background = ContextCompat.getDrawable(drawableContext, DrawableIds.calendar_selected_range_bg_row_start);
                if (background != null) {
                    Number tint = dayBinder.outOfRangeTextColor;
                    if (tint != null) {
                        background.setTint(tint.intValue());
                    }
                } else {
                    background = null;
                }

                dayBinder.rangeMiddleBackground = background;
                background = ContextCompat.getDrawable(drawableContext, DrawableIds.calendar_selected_range_bg_middle);
                if (background != null) {
                    Number tint = dayBinder.outOfRangeTextColor;
                    if (tint != null) {
                        background.setTint(tint.intValue());
                    }
                } else {
                    background = null;
                }

                dayBinder.rangeSingleBackground = background;
                background = ContextCompat.getDrawable(drawableContext, DrawableIds.calendar_selected_range_bg_row_end);
                if (background != null) {
                    Number tint = dayBinder.outOfRangeTextColor;
                    if (tint != null) {
                        background.setTint(tint.intValue());
                    }
                } else {
                    background = null;
                }

                dayBinder.rangeEdgeBackground = background;
                background = ContextCompat.getDrawable(drawableContext, DrawableIds.calendar_selected_range_bg_end);
                if (background != null) {
                    background.setLevel(5000);
                    Number tint = dayBinder.outOfRangeTextColor;
                    if (tint != null) {
                        background.setTint(tint.intValue());
                    }
                } else {
                    background = null;
                }

                dayBinder.weekStartBackground = background;
                background = ContextCompat.getDrawable(drawableContext, DrawableIds.calendar_selected_range_bg_end_row_start);
                if (background != null) {
                    background.setLevel(5000);
                    Number tint = dayBinder.outOfRangeTextColor;
                    if (tint != null) {
                        background.setTint(tint.intValue());
                    }
                } else {
                    background = null;
                }

                dayBinder.weekEndBackground = background;
                Float monthTitleTextSize = state.monthFontSize;
                AesCipher headerBinder = calendarView.monthHeaderBinder;
                // The month header gets its size, typeface and color the same way on every bind,
                // each possibly null.
                headerBinder.textSize = monthTitleTextSize;
                headerBinder.typeface = headerTypeface;
                headerBinder.textColor = monthTitleColor;
                ((com.kizitonwose.calendar.view.CalendarView) binding.secondaryView).notifyCalendarChanged();
                return;
            }
            case 1: {
                KeyboardView keyboardView = (KeyboardView) view;
                KeyboardViewModel keyboardModel = (KeyboardViewModel) viewModel;
                Intrinsics.checkNotNullParameter(keyboardView, "view");
                Intrinsics.checkNotNullParameter(keyboardModel, "viewModel");
                ActionHandler insertHandler = keyboardModel.onInsert;
                // A missing handler passes null to the setter rather than skipping the call;
                // onDelete below does the same.
                keyboardView.setOnInsert(insertHandler != null ? (Function1) insertHandler.action : null);
                ActionHandler deleteHandler = keyboardModel.onDelete;
                keyboardView.setOnDelete(deleteHandler != null ? (Function0) deleteHandler.action : null);
                Context context = keyboardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                AppTypefaceStorage appTypefaces = (AppTypefaceStorage) fontLoader;
                Typeface keyTypeface = appTypefaces.loadTypefaceByName(context, keyboardModel.keyFont);
                if (keyTypeface == null) {
                    context = keyboardView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    keyTypeface = appTypefaces.loadDefaultTypeface(context);
                }
                // The key typeface follows the same fallback to the default typeface as the
                // calendar fonts.
                keyboardView.setKeyTypeface(keyTypeface);
                keyboardView.setKeyTextSize(keyboardModel.keyTextSize);
                ColorResolver colorParser = resourceHolder.value;
                context = keyboardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // keyTextColor goes to parseColor without a null check. Only a non-null result is
                // applied; otherwise setKeyTextColor is not called.
                Integer keyTextColor = colorParser.parseColor(context, keyboardModel.keyTextColor);
                if (keyTextColor != null) {
                    keyboardView.setKeyTextColor(keyTextColor.intValue());
                }

                String deleteIconColor = keyboardModel.deleteIconColor;
                if (deleteIconColor != null) {
                    context = keyboardView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // fieldInputColor stays null when no tint name is given, so setDeleteIcon then
                    // receives a null tint.
                    fieldInputColor = resourceHolder.value.parseColor(context, deleteIconColor);
                }

                keyboardView.setDeleteIcon(keyboardModel.deleteIcon, fieldInputColor);
                return;
            }
            default: {
                PinInputView pinView = (PinInputView) view;
                PinInputViewState pinState = (PinInputViewState) viewModel;
                Intrinsics.checkNotNullParameter(pinView, "view");
                Intrinsics.checkNotNullParameter(pinState, "viewModel");
                ActionHandler fingerprintHandler = pinState.onStartBiometric;
                // True only when the handler and its action are both non-null; this decides
                // whether the keyboard's left button shows its image.
                boolean hasFingerprint = (fingerprintHandler != null ? (Function0) fingerprintHandler.action : null) != null;
                String colorName = pinState.biometricIconTint;
                Integer biometricIconColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = pinView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "context");
                    biometricIconColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    biometricIconColor = null;
                }

                String biometricIcon = pinState.biometricIcon;
                if (biometricIcon != null) {
                    // The resolved tint, possibly null, goes to the callback object passed with
                    // the image request; no load starts when the icon name is null.
                    ViewLookupsKt.loadImage(pinView, biometricIcon, null, new PinBiometricCallback(pinView, biometricIconColor));
                }

                pinView.binding.pinKeyboard.setLeftButtonImageVisibility(hasFingerprint);
                // Title, subtitle and error are set on every bind, null included. The cancel text
                // below is set only when present, so an absent value makes no call and leaves the
                // view's current text.
                pinView.setTitle(pinState.title);
                pinView.setSubtitle(pinState.subtitle);
                pinView.setError(pinState.error);
                String cancelText = pinState.cancel;
                if (cancelText != null) {
                    pinView.setCancel(cancelText);
                }

                colorName = pinState.backgroundButtonColor;
                Integer buttonBackgroundColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = pinView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "context");
                    buttonBackgroundColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    buttonBackgroundColor = null;
                }

                // Both button colors reach the view even when null, unlike the cancel text.
                pinView.setButtonBackgroundColor(buttonBackgroundColor);
                colorName = pinState.textButtonColor;
                Integer buttonTextColor;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = pinView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "context");
                    buttonTextColor = colorParser.parseColor(colorContext, colorName);
                } else {
                    buttonTextColor = null;
                }

                pinView.setButtonTextColor(buttonTextColor);
                Context fontContext = pinView.getContext();
                Intrinsics.checkNotNullExpressionValue(fontContext, "context");
                AppTypefaceStorage appTypefaces = (AppTypefaceStorage) fontLoader;
                // The button font falls back to the default typeface like the other fonts, and is
                // set together with the model's button size.
                Typeface buttonTypeface = appTypefaces.loadTypefaceByName(fontContext, pinState.buttonFont);
                if (buttonTypeface == null) {
                    fontContext = pinView.getContext();
                    Intrinsics.checkNotNullExpressionValue(fontContext, "context");
                    buttonTypeface = appTypefaces.loadDefaultTypeface(fontContext);
                }

                pinView.setButtonFont(buttonTypeface, pinState.buttonSize);
                colorName = pinState.dotColorFill;
                Integer dotTint;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = pinView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "context");
                    dotTint = colorParser.parseColor(colorContext, colorName);
                } else {
                    dotTint = null;
                }

                colorName = pinState.dotColorEmpty;
                Integer dotSecondaryTint;
                if (colorName != null) {
                    ColorResolver colorParser = resourceHolder.value;
                    Context colorContext = pinView.getContext();
                    Intrinsics.checkNotNullExpressionValue(colorContext, "context");
                    dotSecondaryTint = colorParser.parseColor(colorContext, colorName);
                } else {
                    dotSecondaryTint = null;
                }

                // The filled and empty dot tints go together in one call, and either may be null.
                pinView.setDotTint(dotTint, dotSecondaryTint);
                String deleteIcon = pinState.deleteIcon;
                // The delete icon and its optional tint are applied only when an icon name is
                // present.
                if (deleteIcon != null) {
                    colorName = pinState.deleteIconTint;
                    Integer deleteIconColor;
                    if (colorName != null) {
                        ColorResolver colorParser = resourceHolder.value;
                        Context colorContext = pinView.getContext();
                        Intrinsics.checkNotNullExpressionValue(colorContext, "context");
                        deleteIconColor = colorParser.parseColor(colorContext, colorName);
                    } else {
                        deleteIconColor = null;
                    }

                    pinView.setDeleteIcon(deleteIcon, deleteIconColor);
                }

                ActionHandler handler = pinState.onPinChanged;
                // Each listener setter receives null when its handler is missing.
                pinView.setOnPinChanged(handler != null ? (Function1) handler.action : null);
                handler = pinState.onComplete;
                pinView.setOnComplete(handler != null ? (Function1) handler.action : null);
                handler = pinState.onCancel;
                pinView.setOnCancel(handler != null ? (Function0) handler.action : null);
                pinView.setOnFingerprintClick(fingerprintHandler != null ? (Function0) fingerprintHandler.action : null);
                // Any bind whose model has a fingerprint action runs that action at once, on every
                // rebind too, in addition to wiring it to fingerprint clicks above.
                if (fingerprintHandler != null) {
                    Function0 fingerprintAction = (Function0) fingerprintHandler.action;
                    if (fingerprintAction != null) {
                        fingerprintAction.invoke();
                    }
                }

                BiometricPopup popup = pinState.biometricPopup;
                // The labeled block lets a fully built popup leave with break popupBlock and skip
                // the missing-view exception below.
                popupBlock: {
                    if (popup != null) {
                        Context popupContext = pinView.getContext();
                        Intrinsics.checkNotNullExpressionValue(popupContext, "view.context");
                        // A new dialog and layout are created on every bind that carries a popup
                        // model.
                        BottomSheetDialog dialog = new BottomSheetDialog(popupContext);
                        View popupView = LayoutInflater.from(popupContext).inflate(PopupLayoutIds.view_pin_biometric_popup, null, false);
                        // viewId always holds the last id looked up, so the exception below names
                        // the first missing required child. If only the title is absent, it
                        // reports pinBioPopupTitle.
                        int viewId = ViewIds4.pinBioPopupNegative;
                        ButtonView negativeButton = (ButtonView) ViewBindings.findChildViewById(popupView, viewId);
                        if (negativeButton != null) {
                            viewId = ViewIds4.pinBioPopupPositive;
                            ButtonView positiveButton = (ButtonView) ViewBindings.findChildViewById(popupView, viewId);
                            if (positiveButton != null) {
                                viewId = ViewIds4.pinBioPopupSubtitle;
                                ru.ralvoza.finance.core.view.text.TextView subtitleView = (ru.ralvoza.finance.core.view.text.TextView) ViewBindings.findChildViewById(popupView, viewId);
                                if (subtitleView != null) {
                                    viewId = ViewIds4.pinBioPopupTitle;
                                    ru.ralvoza.finance.core.view.text.TextView titleView = (ru.ralvoza.finance.core.view.text.TextView) ViewBindings.findChildViewById(popupView, viewId);
                                    if (titleView != null) {
                                        viewId = ViewIds4.topDecoration;
                                        if ((ImageView) ViewBindings.findChildViewById(popupView, viewId) != null) {
                                            LinearLayout popupRoot = (LinearLayout) popupView;
                                            // Not cancelable, so a back press or an outside touch
                                            // does not dismiss it. The listeners get index 0 for
                                            // the positive button and 1 for the negative one.
                                            dialog.setCancelable(false);
                                            dialog.setContentView(popupRoot);
                                            Checks.applyText(titleView, popup.title);
                                            String subtitle = popup.subtitle;
                                            // A null or empty subtitle hides its view with GONE,
                                            // so it takes no space; otherwise the view is shown
                                            // and filled.
                                            if (subtitle != null && subtitle.length() > 0) {
                                                subtitleView.setVisibility(View.VISIBLE);
                                                Checks.applyText(subtitleView, subtitle);
                                            } else {
                                                subtitleView.setVisibility(View.GONE);
                                            }

                                            String positiveColorName = popup.positiveColor;
                                            Integer positiveColor;
                                            if (positiveColorName != null) {
                                                // Popup colors go through AppUtils2.resolveColor
                                                // rather than the ColorResolver used in the rest of
                                                // this method.
                                                positiveColor = AppUtils2.resolveColor(popupContext, positiveColorName);
                                            } else {
                                                positiveColor = null;
                                            }

                                            String negativeColorName = popup.negativeColor;
                                            if (negativeColorName != null) {
                                                // fieldInputColor is reused for the negative color.
                                                // In this branch it is still null until set here, so
                                                // no value from elsewhere reaches the negative
                                                // button.
                                                fieldInputColor = AppUtils2.resolveColor(popupContext, negativeColorName);
                                            }

                                            if (positiveColor != null) {
                                                positiveButton.setButtonBackgroundColorInt(positiveColor);
                                            }

                                            if (fieldInputColor != null) {
                                                negativeButton.setButtonBackgroundColorInt(fieldInputColor);
                                            }

                                            Map headerScales = HtmlTagStyler.headerScales;
                                            // Button labels are parsed as HTML into styled text
                                            // before being set.
                                            positiveButton.setText(HtmlText.htmlToCharSequence(popupContext, popup.positiveText));
                                            negativeButton.setText(HtmlText.htmlToCharSequence(popupContext, popup.negativeText));
                                            positiveButton.setOnClickListener(new PopupClickListener(dialog, popup, 0));
                                            negativeButton.setOnClickListener(new PopupClickListener(dialog, popup, 1));
                                            dialog.show();
                                            break popupBlock;
                                        }
                                    }
                                }
                            }
                        }

                        // Reached only when a required child is missing; getResourceName turns the
                        // numeric id into its resource name for the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(viewId)));
                    }
                }

                if (pinState.needToClear) {
                    // Posting runs the reset after the current bind returns. It disposes any
                    // pending error reset timer, then resets the PIN indicator.
                    pinView.post(() -> { if (pinView.errorResetTimer != null) pinView.errorResetTimer.dispose(); pinView.binding.pinIndicator.reset(); });
                }
                return;
            }
        }
    }
}
