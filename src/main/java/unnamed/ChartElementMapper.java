/*
 * Turns a chart form element into a one-item list holding an IxveVioViewModel, replacing each
 * missing setting with a fixed default. mapElement passes this mapper to
 * ViewUtils.buildVisibleElements. createState and updateState both rebuild a ChartElementState
 * from the element alone through toPressingState, which keeps only its pressing-behaviour data.
 * buildElements needs that state: without it, it logs an error and yields an empty list; otherwise
 * it reads the element field by field and passes the resolved values positionally to the view
 * model constructor. The top-button, resize and pressed-value callbacks it creates each receive
 * this mapper, and the pressed-value callback also gets the stateUpdater, baseData and current
 * state.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ChartAreaGradientColor;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ChartDataPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ChartTopButton;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.PressingBehaviorContext;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.RolloverStyleElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioAxisFont;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioPointData;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioRoundButtonState;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioRoundButtonStates;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.VisibleRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Maps a IxveVioViewElement into a single IxveVioViewModel. Every optional field the element
 * leaves null gets a fixed default here, so the view model receives concrete values except where
 * noted.
 */
public final class ChartElementMapper implements ElementMapper, ElementDelegate {
    /**
     * The only instance field, set once in the constructor after Intrinsics.checkNotNullParameter
     * has thrown on a null argument, so it is never null once the object exists.
     */
    public final ElementMapperCallback callbackHandler;

    public ChartElementMapper(ElementMapperCallback callbackHandler) {
        Intrinsics.checkNotNullParameter(callbackHandler, "elementMapperCallbackHandler");
        this.callbackHandler = callbackHandler;
    }

    /**
     * Depends only on its argument, so createState and updateState give equal states for the same
     * element. The first ChartElementState argument is always null; the second is a
     * PressingBehaviorContextViewModel only for a IxveVioViewElement whose pressing context has
     * pressed-value data, and null in every other case.
     */
    public static ChartElementState toPressingState(BaseElement element) {
        PressingBehaviorContextViewModel pressingData;
        // A null element also fails instanceof, so null and foreign element types both reach the
        // branch that returns a state with both parts null.
        if (!(element instanceof IxveVioViewElement)) {
            element = null;
        }
        final IxveVioViewElement ixveVioViewElement = (IxveVioViewElement) element;
        if (ixveVioViewElement != null) {
            PressingBehaviorContext state = ixveVioViewElement.getPressingBehaviorContext();
            // Pressed data alone decides whether pressingData is built: released data or the
            // tooltip flag without pressed data still give null.
            if (state == null || state.getPressedValueData() == null) {
                pressingData = null;
            } else {
                Map<Long, Map<String, String>> pressedValueData = state.getPressedValueData();
                if (pressedValueData == null) {
                    pressedValueData = MapsKt.emptyMap();
                }
                // Missing released data becomes an empty map, so PressingBehaviorContextViewModel always
                // holds both maps.
                Map<String, String> releasedValueData = state.getReleasedValueData();
                if (releasedValueData == null) {
                    releasedValueData = MapsKt.emptyMap();
                }
                // A missing hideInfoTooltip is passed on as false.
                Boolean hideInfoTooltip = state.getHideInfoTooltip();
                pressingData = new PressingBehaviorContextViewModel(pressedValueData, releasedValueData,
                        hideInfoTooltip != null ? hideInfoTooltip.booleanValue() : false);
            }
            return new ChartElementState(null, pressingData);
        }
        // Even for a null or non-chart element the result is a state object, not null, with both
        // of its parts null.
        return new ChartElementState(null, null);
    }

    @Override
    public final List mapElement(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        // Delegates entirely to ViewUtils.buildVisibleElements, handing it this mapper together
        // with every argument; the returned list is whatever that helper builds.
        return ViewUtils.buildVisibleElements(this, formId, baseElement, baseData, baseParams, stateUpdater);
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement element, BaseParams baseParams, final StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // After the null checks only element affects the result; formId, baseParams and
        // stateUpdater play no part in the ChartElementState that buildElements later casts back
        // from FieldParamSource.
        return toPressingState(element);
    }

    /**
     * Returns an empty list when no state was supplied, and otherwise a list with exactly one
     * IxveVioViewModel. Each nullable element setting is resolved to a default here, except
     * padding, afterLinesColor, chartRange, strokeDash, thickness, xAxisLineColor,
     * pressedValueCallback and xAxisFont, which can reach the view model as null.
     */
    @Override
    public final List buildElements(String formId, BaseElement element, final BaseData baseData, BaseParams baseParams, FieldParamSource state, final StateUpdater stateUpdater) {
        HorizontalGravity horizontalGravity;
        VerticalGravity verticalGravity;
        // The casts assume a IxveVioViewElement and a ChartElementState; any other element type
        // throws ClassCastException here.
        final IxveVioViewElement chartElement = (IxveVioViewElement) element;
        ChartElementState chartState = (ChartElementState) state;
        // A cast of null succeeds, so a null element gets past the casts above and is caught here
        // by checkNotNullParameter.
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(chartElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A missing state is logged through AppLogger with the element's id and type, and this
        // call returns an empty list instead of throwing.
        if (chartState == null) {
            String str = "Element state is null, id:" + chartElement.getId() + ", type:" + chartElement.getType();
            Exception exception = new Exception(str);
            AppLogger.delegate.logError(exception);
            return EmptyList.INSTANCE;
        }
        // Takes the first HorizontalGravity constant whose name matches gravity.h, ignoring case.
        HorizontalGravity[] values = HorizontalGravity.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                horizontalGravity = null;
                break;
            }
            HorizontalGravity tempHorizontalGravity = values[i];
            Gravity gravity = chartElement.getGravity();
            // StringsKt.equals with ignoreCase true returns false when only one side is null, so a
            // missing gravity or gravity.h matches no constant; "left", "Left" and "LEFT" all
            // match LEFT.
            if (kotlin.text.StringsKt.equals(tempHorizontalGravity.name(), gravity != null ? gravity.getH() : null, true)) {
                horizontalGravity = tempHorizontalGravity;
                break;
            }
            i++;
        }
        // No gravity, no h value, or an unrecognised name all end up as LEFT.
        if (horizontalGravity == null) {
            horizontalGravity = HorizontalGravity.LEFT;
        }
        // The same case-insensitive lookup is run for gravity.v; for example "top" gives TOP, and
        // no match falls back to TOP below.
        VerticalGravity[] values2 = VerticalGravity.values();
        int length2 = values2.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                verticalGravity = null;
                break;
            }
            VerticalGravity tempVerticalGravity = values2[i2];
            Gravity gravity = chartElement.getGravity();
            if (kotlin.text.StringsKt.equals(tempVerticalGravity.name(), gravity != null ? gravity.getV() : null, true)) {
                verticalGravity = tempVerticalGravity;
                break;
            }
            i2++;
        }
        if (verticalGravity == null) {
            verticalGravity = VerticalGravity.TOP;
        }
        // keys, values3 and tooltipMap are filled together from chartData. For the point at
        // position i, keys.get(i) and values3.get(i) hold its key and value, and tooltipMap maps i
        // to its tooltip text. The map is keyed by position, so two points with the same key never
        // overwrite each other's tooltip.
        final LinkedHashMap tooltipMap = new LinkedHashMap();
        final ArrayList keys = new ArrayList();
        ArrayList values3 = new ArrayList();
        List<ChartDataPoint> chartData = chartElement.getChartData();
        if (chartData != null) {
            int i3 = 0;
            for (Object obj : chartData) {
                int index = i3 + 1;
                // i3 turns negative only after more than Integer.MAX_VALUE points have been
                // counted; throwIndexOverflow then throws, so the following throw null is not
                // reached.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChartDataPoint chartDataPoint = (ChartDataPoint) obj;
                keys.add(Long.valueOf(chartDataPoint.getKey()));
                values3.add(Double.valueOf(chartDataPoint.getValue()));
                Integer valueOf2 = Integer.valueOf(i3);
                String tooltipText = chartDataPoint.getTooltipText();
                // A missing tooltip is stored as the empty string, so tooltipMap holds exactly one
                // entry per point.
                if (tooltipText == null) {
                    tooltipText = "";
                }
                tooltipMap.put(valueOf2, tooltipText);
                i3 = index;
            }
        }
        ChartAreaGradientColor chartAreaGradientColor = chartElement.getChartAreaGradientColor();
        String startColor = chartAreaGradientColor != null ? chartAreaGradientColor.getStart() : null;
        ChartAreaGradientColor chartAreaGradientColor2 = chartElement.getChartAreaGradientColor();
        String endColor = chartAreaGradientColor2 != null ? chartAreaGradientColor2.getEnd() : null;
        // Each end of the gradient falls back on its own, so an element can set only start or only
        // end.
        if (startColor == null) {
            startColor = "#00000000";
        }
        if (endColor == null) {
            endColor = "#00000000";
        }
        GradientColor chartGradien = new GradientColor(startColor, endColor);
        List xAxisTicks = chartElement.getXAxisTicks();
        if (xAxisTicks == null) {
            // Without server ticks, split the data range (or now) into four equal steps
            long endMillis = new Date().getTime();
            // The first and last keys are taken in list order, not as minimum and maximum; if the
            // first key is larger than the last, step is negative and the ticks descend.
            Long firstKey = (Long) kotlin.collections.CollectionsKt.firstOrNull(keys);
            long startMillis = firstKey != null ? firstKey.longValue() : endMillis;
            Long lastKey = (Long) kotlin.collections.CollectionsKt.lastOrNull(keys);
            if (lastKey != null) {
                endMillis = lastKey.longValue();
            }
            // Integer division leaves the remainder to the last interval. Keys from 0 to 10 give
            // step 2 and ticks 0, 2, 4, 6, 10. With no data, start and end are both the current
            // time, step is 0 and all five ticks are equal; a single key gives five copies of that
            // key.
            long step = (endMillis - startMillis) / 4;
            long secondTick = startMillis + step;
            long thirdTick = secondTick + step;
            xAxisTicks = kotlin.collections.CollectionsKt.listOf(new Long[]{startMillis, secondTick, thirdTick, thirdTick + step, endMillis});
        }
        VisibleRange visibleRange = chartElement.getVisibleRange();
        Long rangeStart = visibleRange != null ? visibleRange.getStart() : null;
        VisibleRange visibleRange2 = chartElement.getVisibleRange();
        Long rangeEnd = visibleRange2 != null ? visibleRange2.getEnd() : null;
        // A range is formed only when both ends are present; a single end is dropped and the view
        // model gets null.
        VisibleRange chartRange = (rangeStart != null && rangeEnd != null)
                ? new VisibleRange(rangeStart, rangeEnd) : null;
        List<IxveVioPointData> chartPoints = chartElement.getChartPoints();
        List serverPointsMapped;
        if (chartPoints != null) {
            // chartPoints is a Collection, so collectionSizeOrDefault returns its size and the
            // list capacity matches the point count; 10 applies only to iterables that are not
            // collections.
            ArrayList pointsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chartPoints, 10));
            for (IxveVioPointData ixveVioPointData : chartPoints) {
                Long key = ixveVioPointData.getKey();
                // Missing point fields become key 0, value 0.0, isPositive false and an empty
                // color, so each IxveVioPointData yields one LineChartPoint and none is skipped.
                final long longValue = key != null ? key.longValue() : 0L;
                Double value = ixveVioPointData.getValue();
                final double doubleValue = value != null ? value.doubleValue() : 0.0d;
                Boolean isPositive = ixveVioPointData.isPositive();
                final boolean booleanValue = isPositive != null ? isPositive.booleanValue() : false;
                String color = ixveVioPointData.getColor();
                if (color == null) {
                    color = "";
                }
                List<IxveVioPoint> data = ixveVioPointData.getData();
                List tooltipValuesMapped;
                if (data != null) {
                    // Tooltip rows keep their order, null keys or values become empty strings, and
                    // a point without data gets an empty list rather than null.
                    ArrayList tooltipValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (IxveVioPoint ixveVioPoint : data) {
                        String key2 = ixveVioPoint.getKey();
                        if (key2 == null) {
                            key2 = "";
                        }
                        String value2 = ixveVioPoint.getValue();
                        if (value2 == null) {
                            value2 = "";
                        }
                        tooltipValues.add(new ChartDataValue(key2, value2));
                    }
                    tooltipValuesMapped = tooltipValues;
                } else {
                    tooltipValuesMapped = EmptyList.INSTANCE;
                }
                pointsList.add(new LineChartPoint(longValue, doubleValue, booleanValue, color, tooltipValuesMapped));
            }
            serverPointsMapped = pointsList;
        } else {
            serverPointsMapped = EmptyList.INSTANCE;
        }
        String yAxisAlignment = chartElement.getYAxisAlignment();
        String lowerAlignment = yAxisAlignment != null ? yAxisAlignment.toLowerCase(Locale.ROOT) : null;
        // Only "left" in any letter case gives Side.LEFT; null, "right" or any other text gives
        // Side.RIGHT. Lowercasing with Locale.ROOT keeps the comparison independent of the device
        // language.
        final Side yAxisSide = Intrinsics.areEqual(lowerAlignment, "left") ? Side.LEFT : Side.RIGHT;
        ElementIndent padding = chartElement.getPadding();
        // When present, the element's indent is copied side by side into a Padding; otherwise
        // padding2 stays null.
        final Padding padding2 = padding != null ? new Padding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom()) : null;
        // Defaults when the element omits them: axis thickness 1.0, height 200, chart color
        // "accentBlue", tooltip date format "d MMMM yyyy" and an empty currency.
        Float axisThicknessValue = chartElement.getAxisThickness();
        float axisThickness = axisThicknessValue != null ? axisThicknessValue.floatValue() : 1.0f;
        Integer heightValue = chartElement.getHeight();
        final int height = heightValue != null ? heightValue.intValue() : 200;
        String chartColor = chartElement.getChartColor();
        final String color2 = chartColor == null ? "accentBlue" : chartColor;
        // Unlike chartColor, afterLinesColor is passed through unchanged and may be null.
        final String afterLinesColor = chartElement.getChartAfterLineColor();
        String tooltipDateFormat = chartElement.getTooltipDateFormat();
        String dateFormat = tooltipDateFormat == null ? "d MMMM yyyy" : tooltipDateFormat;
        String currencyValue = chartElement.getCurrency();
        String currency = currencyValue == null ? "" : currencyValue;
        List<ChartTopButton> chartTopButtons = chartElement.getChartTopButtons();
        List topButtonsMapped;
        if (chartTopButtons != null) {
            ArrayList topButtons = new ArrayList(CollectionsKt.collectionSizeOrDefault(chartTopButtons, 10));
            for (ChartTopButton chartTopButton : chartTopButtons) {
                Boolean isSelected = chartTopButton.isSelected();
                boolean buttonSelected = isSelected != null ? isSelected.booleanValue() : false;
                String text2 = chartTopButton.getText();
                if (text2 == null) {
                    text2 = "";
                }
                DynamicAction action = chartTopButton.getAction();
                // Each top button gets its own ActionHandler, pairing the button's action (which
                // may be null) with a TopButtonCallback that holds that button and this mapper.
                // isSelected defaults to false and text to the empty string.
                RoundButtonViewModel chartTopButtonItem = new RoundButtonViewModel(buttonSelected, text2, new ActionHandler(action, new TopButtonCallback(chartTopButton, this)));
                topButtons.add(chartTopButtonItem);
            }
            topButtonsMapped = topButtons;
        } else {
            topButtonsMapped = EmptyList.INSTANCE;
        }
        final boolean hasResizeAction = chartElement.getResizeAction() != null;
        // The handler is created even when getResizeAction() returns null, so the view model
        // always receives one; hasResizeAction records whether the element actually supplied an
        // action.
        final ActionHandler resizeAction = new ActionHandler(chartElement.getResizeAction(), new ResizeActionLambda(chartElement, this));
        Boolean canMoveXValue = chartElement.getCanMoveX();
        // The pan and zoom flags and showYAxis default to false when absent.
        final boolean canMoveX = canMoveXValue != null ? canMoveXValue.booleanValue() : false;
        Boolean canMoveYValue = chartElement.getCanMoveY();
        final boolean canMoveY = canMoveYValue != null ? canMoveYValue.booleanValue() : false;
        Boolean canZoomXValue = chartElement.getCanZoomX();
        final boolean canZoomX = canZoomXValue != null ? canZoomXValue.booleanValue() : false;
        Boolean canZoomYValue = chartElement.getCanZoomY();
        final boolean canZoomY = canZoomYValue != null ? canZoomYValue.booleanValue() : false;
        Boolean showYAxisValue = chartElement.getShowYAxis();
        final boolean showYAxis = showYAxisValue != null ? showYAxisValue.booleanValue() : false;
        Boolean showXAxisValue = chartElement.getShowXAxis();
        // showXAxis is the only flag in this group that defaults to true.
        final boolean showXAxis = showXAxisValue != null ? showXAxisValue.booleanValue() : true;
        Float chartLineSize = chartElement.getChartLineSize();
        float lineSize = chartLineSize != null ? chartLineSize.floatValue() : 2.0f;
        String xAxisDateFormat = chartElement.getXAxisDateFormat();
        final String xAxisFormatDate = xAxisDateFormat == null ? "dd MMM yy" : xAxisDateFormat;
        IxveVioRoundButtonStates chartButtonStates = chartElement.getChartButtonStates();
        IxveVioRoundButtonState selected;
        String str2;
        // Each style value walks from the states object to the selected state to the field,
        // assigning inside the condition. The first null in that chain selects the default, so a
        // partly filled selected style keeps its own values and only the missing ones are
        // defaulted.
        if (chartButtonStates == null || (selected = chartButtonStates.getSelected()) == null
                || (str2 = selected.getBackgroundColor()) == null) {
            str2 = "#00000000";
        }
        IxveVioRoundButtonStates chartButtonStates2 = chartElement.getChartButtonStates();
        IxveVioRoundButtonState selected2;
        String str3;
        if (chartButtonStates2 == null || (selected2 = chartButtonStates2.getSelected()) == null
                || (str3 = selected2.getTextColor()) == null) {
            str3 = "#4A90E2";
        }
        IxveVioRoundButtonStates chartButtonStates3 = chartElement.getChartButtonStates();
        IxveVioRoundButtonState selected3;
        String str4;
        if (chartButtonStates3 == null || (selected3 = chartButtonStates3.getSelected()) == null
                || (str4 = selected3.getBorderColor()) == null) {
            str4 = "#4A90E2";
        }
        IxveVioRoundButtonStates chartButtonStates4 = chartElement.getChartButtonStates();
        IxveVioRoundButtonState selected4;
        int borderSize;
        // borderSize is a primitive int, so once a selected state exists its value is used as it
        // is; 1 applies only when the states object or the selected state is missing.
        if (chartButtonStates4 != null && (selected4 = chartButtonStates4.getSelected()) != null) {
            borderSize = selected4.getBorderSize();
        } else {
            borderSize = 1;
        }
        RoundButtonState chartButtonStyle = new RoundButtonState(str2, str3, str4, borderSize);
        IxveVioRoundButtonStates chartButtonStates5 = chartElement.getChartButtonStates();
        IxveVioRoundButtonState deselected;
        String str5;
        // The deselected state is resolved in the same way, but with its own default text and
        // border colors.
        if (chartButtonStates5 == null || (deselected = chartButtonStates5.getDeselected()) == null
                || (str5 = deselected.getBackgroundColor()) == null) {
            str5 = "#00000000";
        }
        IxveVioRoundButtonStates chartButtonStates6 = chartElement.getChartButtonStates();
        IxveVioRoundButtonState deselected2;
        String str6;
        if (chartButtonStates6 == null || (deselected2 = chartButtonStates6.getDeselected()) == null
                || (str6 = deselected2.getTextColor()) == null) {
            str6 = "#8E99A4";
        }
        IxveVioRoundButtonStates chartButtonStates7 = chartElement.getChartButtonStates();
        IxveVioRoundButtonState deselected3;
        String str7;
        if (chartButtonStates7 == null || (deselected3 = chartButtonStates7.getDeselected()) == null
                || (str7 = deselected3.getBorderColor()) == null) {
            str7 = "#F7F7F7";
        }
        IxveVioRoundButtonStates chartButtonStates8 = chartElement.getChartButtonStates();
        IxveVioRoundButtonState deselected4;
        int borderSize2;
        if (chartButtonStates8 != null && (deselected4 = chartButtonStates8.getDeselected()) != null) {
            borderSize2 = deselected4.getBorderSize();
        } else {
            borderSize2 = 1;
        }
        RoundButtonState chartButtonStyle2 = new RoundButtonState(str5, str6, str7, borderSize2);
        // RoundButtonStates takes the selected style first and the deselected style second.
        final RoundButtonStates buttonStyles = new RoundButtonStates(chartButtonStyle, chartButtonStyle2);
        Boolean compressXAxisValue = chartElement.getCompressXAxis();
        // compressXAxis defaults to true, while drawMajorGridLines below defaults to false.
        final boolean compressXAxis = compressXAxisValue != null ? compressXAxisValue.booleanValue() : true;
        Boolean drawMajorGridLinesValue = chartElement.getDrawMajorGridLines();
        final boolean drawMajorGridLines = drawMajorGridLinesValue != null ? drawMajorGridLinesValue.booleanValue() : false;
        RolloverStyleElement rolloverStyle = chartElement.getRolloverStyle();
        String lineColor;
        // Each rollover color, font and font size falls back separately when the rollover style or
        // that field is missing; the default font sizes are 8.0 for the date and 12.0 for the
        // amount.
        if (rolloverStyle == null || (lineColor = rolloverStyle.getLineColor()) == null) {
            lineColor = "#4A90E2";
        }
        RolloverStyleElement rolloverStyle2 = chartElement.getRolloverStyle();
        String pointBorderColor;
        if (rolloverStyle2 == null || (pointBorderColor = rolloverStyle2.getPointBorderColor()) == null) {
            pointBorderColor = "#4A90E2";
        }
        RolloverStyleElement rolloverStyle3 = chartElement.getRolloverStyle();
        String pointFillColor;
        if (rolloverStyle3 == null || (pointFillColor = rolloverStyle3.getPointFillColor()) == null) {
            pointFillColor = "#4A90E2";
        }
        RolloverStyleElement rolloverStyle4 = chartElement.getRolloverStyle();
        String tooltipDateColor;
        if (rolloverStyle4 == null || (tooltipDateColor = rolloverStyle4.getTooltipDateColor()) == null) {
            tooltipDateColor = "#8E99A4";
        }
        RolloverStyleElement rolloverStyle5 = chartElement.getRolloverStyle();
        String tooltipAmountColor;
        if (rolloverStyle5 == null || (tooltipAmountColor = rolloverStyle5.getTooltipAmountColor()) == null) {
            tooltipAmountColor = "#4A90E2";
        }
        RolloverStyleElement rolloverStyle6 = chartElement.getRolloverStyle();
        String tooltipDateFont;
        if (rolloverStyle6 == null || (tooltipDateFont = rolloverStyle6.getTooltipDateFont()) == null) {
            tooltipDateFont = "GothamSSm-Book";
        }
        RolloverStyleElement rolloverStyle7 = chartElement.getRolloverStyle();
        Double dateFontSizeValue;
        double tooltipDateFontSize;
        if (rolloverStyle7 != null && (dateFontSizeValue = rolloverStyle7.getTooltipDateFontSize()) != null) {
            tooltipDateFontSize = dateFontSizeValue.doubleValue();
        } else {
            tooltipDateFontSize = 8.0d;
        }
        RolloverStyleElement rolloverStyle8 = chartElement.getRolloverStyle();
        String tooltipAmountFont;
        if (rolloverStyle8 == null || (tooltipAmountFont = rolloverStyle8.getTooltipAmountFont()) == null) {
            tooltipAmountFont = "GothamSSm-Book";
        }
        RolloverStyleElement rolloverStyle9 = chartElement.getRolloverStyle();
        Double amountFontSizeValue;
        double tooltipAmountFontSize;
        if (rolloverStyle9 != null && (amountFontSizeValue = rolloverStyle9.getTooltipAmountFontSize()) != null) {
            tooltipAmountFontSize = amountFontSizeValue.doubleValue();
        } else {
            tooltipAmountFontSize = 12.0d;
        }
        RolloverStyleElement rolloverStyle10 = chartElement.getRolloverStyle();
        // strokeDash and thickness have no default and reach RolloverStyle as null when absent.
        Double strokeDash = rolloverStyle10 != null ? rolloverStyle10.getStrokeDash() : null;
        RolloverStyleElement rolloverStyle11 = chartElement.getRolloverStyle();
        Double thickness = rolloverStyle11 != null ? rolloverStyle11.getThickness() : null;
        RolloverStyle rolloverStyle12 = new RolloverStyle(lineColor, pointBorderColor, pointFillColor, tooltipDateColor,
                tooltipAmountColor, tooltipDateFont, tooltipDateFontSize, tooltipAmountFont, tooltipAmountFontSize,
                strokeDash, thickness);
        Boolean drawDatesUnderChart = chartElement.getDrawDatesUnderChart();
        // chartElement4 holds the drawDatesUnderChart flag, false when absent, and is passed right
        // after the rollover style.
        final boolean chartElement4 = drawDatesUnderChart != null ? drawDatesUnderChart.booleanValue() : false;
        PressingBehaviorContext pressingBehaviorContext = chartElement.getPressingBehaviorContext();
        Map<Long, Map<String, String>> pressedValueData;
        final ActionHandler pressedValueCallback;
        if (pressingBehaviorContext != null
                && (pressedValueData = pressingBehaviorContext.getPressedValueData()) != null) {
            // The handler exists only when pressed-value data exists, the same condition
            // toPressingState uses for pressingData. It receives stateUpdater, baseData and the
            // chartState passed to this call.
            pressedValueCallback = new ActionHandler(pressedValueData, new PressedValueCallback(chartElement, this, stateUpdater, baseData, chartState));
        } else {
            pressedValueCallback = null;
        }
        PressingBehaviorContext pressingBehaviorContext2 = chartElement.getPressingBehaviorContext();
        Boolean hideInfoTooltipValue;
        final boolean hideInfoTooltip;
        // This flag is read from the element, not from chartState, and is false when the pressing
        // context or the flag is missing.
        if (pressingBehaviorContext2 != null
                && (hideInfoTooltipValue = pressingBehaviorContext2.getHideInfoTooltip()) != null) {
            hideInfoTooltip = hideInfoTooltipValue.booleanValue();
        } else {
            hideInfoTooltip = false;
        }
        final String xAxisLineColor = chartElement.getXAxisLineColor();
        final ChartAxisFontState xAxisFont;
        // A font state is built only when the element has an x-axis font; a missing name or color
        // inside it becomes an empty string, and with no font xAxisFont stays null.
        if (chartElement.getXAxisFont() != null) {
            IxveVioAxisFont ixveVioAxisFont = chartElement.getXAxisFont();
            String name;
            if (ixveVioAxisFont == null || (name = ixveVioAxisFont.getName()) == null) {
                name = "";
            }
            IxveVioAxisFont ixveVioAxisFont2 = chartElement.getXAxisFont();
            int fontSize = ixveVioAxisFont2 != null ? ixveVioAxisFont2.getSize() : 14;
            IxveVioAxisFont ixveVioAxisFont3 = chartElement.getXAxisFont();
            String fontColor;
            if (ixveVioAxisFont3 == null || (fontColor = ixveVioAxisFont3.getColor()) == null) {
                fontColor = "";
            }
            xAxisFont = new ChartAxisFontState(name, fontSize, fontColor);
        } else {
            xAxisFont = null;
        }
        Boolean smoothValue = chartElement.getSmooth();
        // smooth defaults to false.
        final boolean smooth = smoothValue != null ? smoothValue.booleanValue() : false;
        // The argument order must match the IxveVioViewModel constructor. Several neighbours
        // share a type (booleans, Strings, Lists), so a swap still compiles.
        return kotlin.collections.CollectionsKt.listOf(new IxveVioViewModel(baseData, padding2, height, horizontalGravity, verticalGravity, hideInfoTooltip, pressedValueCallback, axisThickness, chartRange, color2, afterLinesColor, lineSize, chartGradien, showYAxis, showXAxis, xAxisFormatDate, keys, values3, serverPointsMapped, tooltipMap, dateFormat, currency, buttonStyles, topButtonsMapped, hasResizeAction, canMoveX, canMoveY, canZoomX, canZoomY, xAxisTicks, compressXAxis, drawMajorGridLines, yAxisSide, resizeAction, rolloverStyle12, chartElement4, xAxisFont, xAxisLineColor, smooth));
    }

    @Override
    public final String elementType() {
        // Returns the type string of ElementType.SI_CHART_VIEW as this mapper's element type.
        return ElementType.SI_CHART_VIEW.getType();
    }

    @Override
    public final FieldParamSource updateState(String formId, BaseElement element, BaseParams baseParams, FieldParamSource currentState) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        // baseParams and currentState are not consulted. The state is rebuilt from the element, so
        // an update replaces the previous pressing data instead of merging with it.
        return toPressingState(element);
    }
}
