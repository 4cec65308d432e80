/*
 * Maps dynamic-form models to view models for two element kinds, chosen by type: 0 handles text
 * elements and any other value handles calendar elements. createState builds an element's first
 * state, updateState yields the state on a refresh, and buildElements turns the element and its
 * current state into a one-item list of view models. mapElement routes through
 * ViewUtils.buildVisibleElements with this handler. Both kinds read gravity, padding and defaults
 * from the model, wrap a touch or selection handler around the shared StateUpdater, and log and
 * return an empty list when the state is unusable.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.calendar.CalendarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.text.TextElement;
import ru.ralvoza.finance.feature.state.text.TextState;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicElementHandler implements ElementMapper, ElementDelegate {

    /**
     * A shared handler of type 0, so it serves text elements; any other type value selects the
     * calendar branches throughout.
     */
    public static final DynamicElementHandler TEXT_INSTANCE = new DynamicElementHandler(0);
    public final int type;

    public DynamicElementHandler(int type) {
        this.type = type;
    }

    /**
     * Builds a calendar state from a CalendarElement's start, end and current timestamps, which
     * the model holds in seconds and the state in milliseconds, so 86400 becomes 86400000.
     * longValue() drops any fraction first, so 1.5 becomes 1000. A null timestamp stays null, and
     * a model that is not a CalendarElement yields a state with all three values null.
     */
    public static CalendarState createCalendarState(BaseElement element) {
        if ((element instanceof CalendarElement ? (CalendarElement) element : null) != null) {
            CalendarElement calendarElement = (CalendarElement) element;
            Long startMillis = null;
            Number startTimestamp = calendarElement.getCurrentTimestampStart();
            if (startTimestamp != null) {
                startMillis = startTimestamp.longValue() * 1000;
            }
            Long endMillis = null;
            Number endTimestamp = calendarElement.getCurrentTimestampEnd();
            if (endTimestamp != null) {
                endMillis = endTimestamp.longValue() * 1000;
            }
            Long currentMillis = null;
            Number currentTimestamp = calendarElement.getCurrentTimestamp();
            if (currentTimestamp != null) {
                currentMillis = currentTimestamp.longValue() * 1000;
            }
            return new CalendarState(startMillis, endMillis, currentMillis);
        }
        return new CalendarState(null, null, null);
    }

    /**
     * Both branches hand off to ViewUtils.buildVisibleElements in the same way, passing this
     * handler along with the form inputs.
     */
    @Override
    public final List mapElement(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        switch (this.type) {
            case 0:
                return ViewUtils.buildVisibleElements(this, formId, baseElement, baseData, baseParams, stateUpdater);
            default:
                return ViewUtils.buildVisibleElements(this, formId, baseElement, baseData, baseParams, stateUpdater);
        }
    }

    /**
     * Text elements start from a fresh TextState(false) whatever the model holds, while calendar
     * elements take their initial dates from the model through createCalendarState.
     */
    @Override
    public final FieldParamSource createState(String formId, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(formId, "formId");
                Intrinsics.checkNotNullParameter(baseElement, "model");
                Intrinsics.checkNotNullParameter(baseParams, "baseParams");
                Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
                return new TextState(false);
            default:
                Intrinsics.checkNotNullParameter(formId, "formId");
                Intrinsics.checkNotNullParameter(baseElement, "model");
                Intrinsics.checkNotNullParameter(baseParams, "baseParams");
                Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
                return createCalendarState(baseElement);
        }
    }

    /**
     * For type 0, baseElement must be a TextElement and changeResult a TextState or null, or the
     * casts throw. For other types, baseElement must be a CalendarElement, and a changeResult that
     * is not a CalendarState is logged rather than cast.
     */
    @Override
    public final List buildElements(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource changeResult, StateUpdater stateUpdater) {
        switch (this.type) {
            case 0: {
                TextElement element = (TextElement) baseElement;
                TextState state = (TextState) changeResult;
                Intrinsics.checkNotNullParameter(formId, "formId");
                Intrinsics.checkNotNullParameter(element, "element");
                Intrinsics.checkNotNullParameter(baseParams, "baseParams");
                Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
                // Without a state nothing is built: the code after this block logs the element's
                // id and type and returns an empty list.
                if (state != null) {
                    // A caption template under the calculatedFields key caption takes precedence
                    // over the static caption, and is evaluated as a script against
                    // baseParams.params and extraParams.
                    Map<String, String> calculatedFields = element.getCalculatedFields();
                    String caption = calculatedFields != null ? calculatedFields.get("caption") : null;
                    // Held outside the try so the failure log below can include the parameters.
                    Map scriptParams = baseParams.params;
                    if (caption != null) {
                        try {
                            KClass className = Reflection.getOrCreateKotlinClass(String.class);
                            if (className.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                                caption = ScriptEvaluator.evaluateString(caption, scriptParams, baseParams.extraParams);
                            } else if (className.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                                Object result = ScriptEvaluator.evaluateInt(caption, scriptParams, baseParams.extraParams);
                                caption = (String) result;
                            } else if (className.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                                Object result = ScriptEvaluator.evaluateBoolean(caption, scriptParams, baseParams.extraParams);
                                caption = (String) result;
                            } else if (className.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                                Object result = ScriptEvaluator.evaluateDouble(caption, scriptParams, baseParams.extraParams);
                                caption = (String) result;
                            } else {
                                caption = null;
                            }
                        } catch (Exception e) {
                            // A script that throws is logged with its source text and parameters,
                            // and the caption then falls back as if no template existed.
                            StringBuilder sb = new StringBuilder();
                            sb.append("Failed to run script:");
                            sb.append(caption);
                            sb.append(", with params ");
                            sb.append(scriptParams);
                            AppLogger.delegate.logError(new Exception(sb.toString()));
                            caption = null;
                        }
                    }
                    // The fallback order is the evaluated template, then the model's static
                    // caption, then an empty string, so the view model never receives a null
                    // caption.
                    if (caption == null) {
                        caption = element.getCaption();
                        if (caption == null) {
                            caption = "";
                        }
                    }
                    // Model padding may be absent as a whole or per side, with null counting as 0.
                    // For example, left 4 with border 8 gives 8, left 12 with border 8 gives 12,
                    // and no padding with border 2 gives 2 on every side.
                    ElementIndent elementIndent = element.getPadding();
                    Padding indent = elementIndent != null ? new Padding(elementIndent.getLeft(), elementIndent.getTop(), elementIndent.getRight(), elementIndent.getBottom()) : null;
                    // Each side is at least as wide as the border
                    Padding padding = new Padding(Math.max((indent == null || indent.left == null) ? 0 : indent.left, element.getBorderWidth() != null ? element.getBorderWidth() : 0), Math.max((indent == null || indent.top == null) ? 0 : indent.top, element.getBorderWidth() != null ? element.getBorderWidth() : 0), Math.max((indent == null || indent.right == null) ? 0 : indent.right, element.getBorderWidth() != null ? element.getBorderWidth() : 0), Math.max((indent == null || indent.bottom == null) ? 0 : indent.bottom, element.getBorderWidth() != null ? element.getBorderWidth() : 0));
                    // Finds the HorizontalGravity whose name equals the model's h value, ignoring
                    // case, so left matches LEFT. No gravity, no h value or an unknown name leaves
                    // null, which falls back to LEFT below.
                    HorizontalGravity[] horizontalValues = HorizontalGravity.values();
                    int length = horizontalValues.length;
                    int i = 0;
                    HorizontalGravity horizontalGravity;
                    while (true) {
                        if (i >= length) {
                            horizontalGravity = null;
                            break;
                        }
                        HorizontalGravity candidate = horizontalValues[i];
                        String name = candidate.name();
                        Gravity gravity = element.getGravity();
                        // StringsKt.equals with ignoreCase true returns false when the model value
                        // is null, which is how a missing gravity reaches the default.
                        if (kotlin.text.StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) {
                            horizontalGravity = candidate;
                            break;
                        }
                        i++;
                    }
                    if (horizontalGravity == null) {
                        horizontalGravity = HorizontalGravity.LEFT;
                    }
                    // The same case-insensitive lookup for the v value, defaulting to TOP.
                    VerticalGravity[] verticalValues = VerticalGravity.values();
                    int length2 = verticalValues.length;
                    int i2 = 0;
                    VerticalGravity verticalGravity;
                    while (true) {
                        if (i2 >= length2) {
                            verticalGravity = null;
                            break;
                        }
                        VerticalGravity candidate = verticalValues[i2];
                        String name2 = candidate.name();
                        Gravity gravity2 = element.getGravity();
                        if (kotlin.text.StringsKt.equals(name2, gravity2 != null ? gravity2.getV() : null, true)) {
                            verticalGravity = candidate;
                            break;
                        }
                        i2++;
                    }
                    if (verticalGravity == null) {
                        verticalGravity = VerticalGravity.TOP;
                    }
                    // Optional model fields get plain defaults: not selectable, LEFT alignment, no
                    // corner radius or border width, and Integer.MAX_VALUE lines, which sets no
                    // practical limit. Line height, border color and click settings pass through
                    // and may be null.
                    Boolean selectable = element.isSelectable();
                    boolean selectableValue = selectable != null ? selectable.booleanValue() : false;
                    String alignment = element.getAlignment();
                    if (alignment == null) {
                        alignment = "LEFT";
                    }
                    String textAlignment = alignment;
                    Integer cornerRadius = element.getCornerRadius();
                    int cornerRadiusValue = cornerRadius != null ? cornerRadius.intValue() : 0;
                    String borderColor = element.getBorderColor();
                    Integer borderWidth = element.getBorderWidth();
                    int borderWidthValue = borderWidth != null ? borderWidth.intValue() : 0;
                    Integer maxLines = element.getMaxLines();
                    int maxLinesValue = maxLines != null ? maxLines.intValue() : Integer.MAX_VALUE;
                    Double lineHeightMultiplier = element.getLineHeightMultiplier();
                    Boolean autosize = element.getAutosize();
                    boolean autosizeValue = autosize != null ? autosize.booleanValue() : false;
                    ClickSettings clickSettings = element.getClickSettings();
                    // The touch handler is built from the same updater, data and state, and
                    // ActionHandler pairs it with that state; getTouched() carries the state's
                    // current flag into the view model.
                    return kotlin.collections.CollectionsKt.listOf(new TextViewModel(baseData, padding, horizontalGravity, verticalGravity, state.getTouched(), new ActionHandler(state, new TextTouchHandler(stateUpdater, baseData, state)), textAlignment, caption, selectableValue, cornerRadiusValue, borderColor, borderWidthValue, maxLinesValue, lineHeightMultiplier, autosizeValue, clickSettings));
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Element state is null, ");
                sb2.append("id:");
                sb2.append(element.getId());
                sb2.append(", ");
                sb2.append("type:");
                sb2.append(element.getType());
                // The problem is logged as a newly created Exception, not thrown, so the element
                // yields no view model and the method returns normally.
                AppLogger.delegate.logError(new Exception(sb2.toString()));
                return kotlin.collections.EmptyList.INSTANCE;
            }
            default: {
                CalendarElement calendarElement = (CalendarElement) baseElement;
                Intrinsics.checkNotNullParameter(formId, "formId");
                Intrinsics.checkNotNullParameter(calendarElement, "element");
                Intrinsics.checkNotNullParameter(baseParams, "baseParams");
                Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
                // This test fails for null as well as for any other state type; either way the
                // block at the end logs and returns an empty list.
                if (changeResult instanceof CalendarState) {
                    SelectionMode.Companion companion = SelectionMode.Companion;
                    // The selection mode comes from the model's selection string, matched to a
                    // SelectionMode name ignoring case, and defaults to SINGLE when it is absent
                    // or unknown.
                    String selection = calendarElement.getSelection();
                    companion.getClass();
                    SelectionMode[] selectionValues = SelectionMode.values();
                    int length3 = selectionValues.length;
                    int i3 = 0;
                    SelectionMode selectionType;
                    while (true) {
                        if (i3 >= length3) {
                            selectionType = null;
                            break;
                        }
                        SelectionMode candidate = selectionValues[i3];
                        if (kotlin.text.StringsKt.equals(candidate.name(), selection, true)) {
                            selectionType = candidate;
                            break;
                        }
                        i3++;
                    }
                    if (selectionType == null) {
                        selectionType = SelectionMode.SINGLE;
                    }
                    // Gravity is resolved exactly as in the text branch: a case-insensitive name
                    // match with LEFT and TOP as defaults.
                    HorizontalGravity.Companion.getClass();
                    HorizontalGravity[] horizontalValues = HorizontalGravity.values();
                    int length4 = horizontalValues.length;
                    int i4 = 0;
                    HorizontalGravity horizontalGravity;
                    while (true) {
                        if (i4 >= length4) {
                            horizontalGravity = null;
                            break;
                        }
                        HorizontalGravity candidate = horizontalValues[i4];
                        String name3 = candidate.name();
                        Gravity gravity3 = calendarElement.getGravity();
                        if (kotlin.text.StringsKt.equals(name3, gravity3 != null ? gravity3.getH() : null, true)) {
                            horizontalGravity = candidate;
                            break;
                        }
                        i4++;
                    }
                    if (horizontalGravity == null) {
                        horizontalGravity = HorizontalGravity.LEFT;
                    }
                    VerticalGravity.Companion.getClass();
                    VerticalGravity[] verticalValues = VerticalGravity.values();
                    int length5 = verticalValues.length;
                    int i5 = 0;
                    VerticalGravity verticalGravity;
                    while (true) {
                        if (i5 >= length5) {
                            verticalGravity = null;
                            break;
                        }
                        VerticalGravity candidate = verticalValues[i5];
                        String name4 = candidate.name();
                        Gravity gravity4 = calendarElement.getGravity();
                        if (kotlin.text.StringsKt.equals(name4, gravity4 != null ? gravity4.getV() : null, true)) {
                            verticalGravity = candidate;
                            break;
                        }
                        i5++;
                    }
                    if (verticalGravity == null) {
                        verticalGravity = VerticalGravity.TOP;
                    }
                    // Unlike text padding, calendar padding is passed through without border
                    // clamping and stays null when the model has none.
                    ElementIndent elementIndent2 = calendarElement.getPadding();
                    Padding calendarPadding = elementIndent2 != null ? new Padding(elementIndent2.getLeft(), elementIndent2.getTop(), elementIndent2.getRight(), elementIndent2.getBottom()) : null;
                    // Date limits are converted from seconds to milliseconds the same way as in
                    // createCalendarState, dropping fractions; absent limits stay null.
                    Number minTimestamp = calendarElement.getMinTimestamp();
                    Long minDateMillis = minTimestamp != null ? minTimestamp.longValue() * 1000 : null;
                    Number maxTimestamp = calendarElement.getMaxTimestamp();
                    Long maxDateMillis = maxTimestamp != null ? maxTimestamp.longValue() * 1000 : null;
                    Float monthFontSize = calendarElement.getMonthFontSize();
                    String monthFontFamily = calendarElement.getMonthFontFamily();
                    String monthColor = calendarElement.getMonthColor();
                    Float weekFontSize = calendarElement.getWeekFontSize();
                    String weekFontFamily = calendarElement.getWeekFontFamily();
                    String weekColor = calendarElement.getWeekColor();
                    // The selected start, end and current dates come from the state, not the
                    // model, so the view shows whatever updateState last rebuilt.
                    CalendarState calendarState = (CalendarState) changeResult;
                    Long startMillis = calendarState.currentTimestampStart;
                    Float dayFontSize = calendarElement.getDayFontSize();
                    String dayFontFamily = calendarElement.getDayFontFamily();
                    String dayColor = calendarElement.getDayColor();
                    String dayCurrentColor = calendarElement.getDayCurrentColor();
                    String daySelectedColor = calendarElement.getDaySelectedColor();
                    String daySelectedBackgroundColor = calendarElement.getDaySelectedBackgroundColor();
                    String daySelectedRangeColor = calendarElement.getDaySelectedRangeColor();
                    String dayUnavailableColor = calendarElement.getDayUnavailableColor();
                    // RangeSelectionHandler is built from the selection mode, current state,
                    // updater and data, and ActionHandler pairs it with the state, as the text
                    // branch does with its touch handler.
                    RangeSelectionHandler rangeSelectionHandler = new RangeSelectionHandler(selectionType, changeResult, stateUpdater, baseData);
                    ActionHandler actionHandler = new ActionHandler(changeResult, rangeSelectionHandler);
                    Long endMillis = calendarState.currentTimestampEnd;
                    Long currentMillis = calendarState.currentTimestamp;
                    return kotlin.collections.CollectionsKt.listOf(new CalendarViewModel(baseData, calendarPadding, horizontalGravity, verticalGravity, minDateMillis, maxDateMillis, monthFontSize, monthFontFamily, monthColor, weekFontSize, weekFontFamily, weekColor, startMillis, endMillis, currentMillis, dayFontSize, dayFontFamily, dayColor, dayCurrentColor, daySelectedColor, daySelectedBackgroundColor, daySelectedRangeColor, dayUnavailableColor, actionHandler));
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Element state is null, ");
                sb3.append("id:");
                sb3.append(calendarElement.getId());
                sb3.append(", ");
                sb3.append("type:");
                sb3.append(calendarElement.getType());
                AppLogger.delegate.logError(new Exception(sb3.toString()));
                return kotlin.collections.EmptyList.INSTANCE;
            }
        }
    }

    /**
     * Reports the element type string this handler serves: the TEXT type for 0 and the CALENDAR
     * type otherwise.
     */
    @Override
    public final String elementType() {
        switch (this.type) {
            case 0:
                return ElementType.TEXT.getType();
            default:
                return ElementType.CALENDAR.getType();
        }
    }

    /**
     * A refresh returns a text state unchanged but rebuilds a calendar state from the model. For
     * calendars the passed state is discarded, and the model's current timestamps replace any
     * selection held only in the state.
     */
    @Override
    public final FieldParamSource updateState(String formId, BaseElement baseElement, BaseParams baseParams, FieldParamSource changeResult) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(formId, "formId");
                return changeResult;
            default:
                Intrinsics.checkNotNullParameter(formId, "formId");
                return createCalendarState(baseElement);
        }
    }
}
