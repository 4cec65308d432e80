/*
 * Holds the settings of one chart element as a single immutable value: data series, axis and grid
 * options, tooltip and button settings, gesture flags and layout values. Layout reaches the rest
 * of the program through two interfaces: SizedElement gives the stored height and a constant width
 * of -1, and ObservableProvider gives vertical gravity, padding, base data and horizontal gravity.
 * equals compares every field. hashCode folds in most of them, and toString prints all of them, so
 * two instances built from equal arguments behave as one value in maps and sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.VisibleRange;

public final class IxveVioViewModel implements ObservableProvider, SizedElement {
    public final BaseData baseData;
    public final Padding padding;
    /**
     * The only stored size. getHeight returns it, and the width is the constant -1 rather than a
     * field.
     */
    public final int height;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final boolean hideInfoTooltip;
    public final ActionHandler rolloverPressedListener;
    public final float axisThickness;
    public final VisibleRange visibleRange;
    public final String chartColor;
    public final String chartAfterLineColor;
    public final float chartLineSize;
    public final GradientColor chartAreaGradientColor;
    public final boolean showYAxis;
    public final boolean showXAxis;
    public final String xAxisDateFormat;
    /**
     * chartDataKeys and chartDataValues come from raw ArrayList parameters, so their element types
     * are not checked when the object is built.
     */
    public final List<Long> chartDataKeys;
    public final List<Double> chartDataValues;
    public final List<LineChartPoint> chartDataPoints;
    /**
     * Raw Map filled from the LinkedHashMap argument, so toString lists its entries in the
     * caller's insertion order.
     */
    public final Map tooltipData;
    public final String tooltipDateFormat;
    public final String tooltipCurrency;
    public final RoundButtonStates ixveVioRoundButtonStates;
    public final List<RoundButtonViewModel> chartButtons;
    public final boolean isResizeButtonVisible;
    public final boolean canMoveX;
    public final boolean canMoveY;
    public final boolean canZoomX;
    public final boolean canZoomY;
    public final List<Long> xAxisTicks;
    public final boolean compressXAxis;
    public final boolean drawMajorGridLinesY;
    public final Side yAxisAlignment;
    public final ActionHandler resizeButtonAction;
    public final RolloverStyle rolloverStyleContext;
    public final boolean drawDatesUnderChart;
    public final ChartAxisFontState xAxisFont;
    public final String xAxisLineColor;
    public final boolean smooth;

    /**
     * Arguments are stored as given. The lists and the map are not copied, so later changes the
     * caller makes to them show through equals, hashCode and toString.
     */
    public IxveVioViewModel(
        BaseData baseData,
        Padding padding,
        int height,
        HorizontalGravity hGravity,
        VerticalGravity vGravity,
        boolean hideInfoTooltip,
        ActionHandler rolloverPressedListener,
        float axisThickness,
        VisibleRange visibleRange,
        String chartColor,
        String chartAfterLineColor,
        float chartLineSize,
        GradientColor chartAreaGradientColor,
        boolean showYAxis,
        boolean showXAxis,
        String xAxisDateFormat,
        ArrayList chartDataKeys,
        ArrayList chartDataValues,
        List chartDataPoints,
        LinkedHashMap tooltipData,
        String tooltipDateFormat,
        String tooltipCurrency,
        RoundButtonStates ixveVioRoundButtonStates,
        List chartButtons,
        boolean isResizeButtonVisible,
        boolean canMoveX,
        boolean canMoveY,
        boolean canZoomX,
        boolean canZoomY,
        List xAxisTicks,
        boolean compressXAxis,
        boolean drawMajorGridLinesY,
        Side yAxisAlignment,
        ActionHandler resizeButtonAction,
        RolloverStyle rolloverStyleContext,
        boolean drawDatesUnderChart,
        ChartAxisFontState xAxisFont,
        String xAxisLineColor,
        boolean smooth) {
        // Only these six parameters are checked, in this order, and the first null among them
        // stops construction before any field is set.
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(chartDataPoints, "chartDataPoints");
        Intrinsics.checkNotNullParameter(chartButtons, "chartButtons");
        Intrinsics.checkNotNullParameter(xAxisTicks, "xAxisTicks");
        Intrinsics.checkNotNullParameter(yAxisAlignment, "yAxisAlignment");
        // hashCode calls hashCode() directly on baseData, chartAreaGradientColor, tooltipData,
        // ixveVioRoundButtonStates, yAxisAlignment, resizeButtonAction and rolloverStyleContext.
        // Passing null for any of them makes hashCode throw NullPointerException.
        this.baseData = baseData;
        this.padding = padding;
        this.height = height;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.hideInfoTooltip = hideInfoTooltip;
        this.rolloverPressedListener = rolloverPressedListener;
        this.axisThickness = axisThickness;
        this.visibleRange = visibleRange;
        this.chartColor = chartColor;
        this.chartAfterLineColor = chartAfterLineColor;
        this.chartLineSize = chartLineSize;
        this.chartAreaGradientColor = chartAreaGradientColor;
        this.showYAxis = showYAxis;
        this.showXAxis = showXAxis;
        this.xAxisDateFormat = xAxisDateFormat;
        this.chartDataKeys = chartDataKeys;
        this.chartDataValues = chartDataValues;
        this.chartDataPoints = chartDataPoints;
        this.tooltipData = tooltipData;
        this.tooltipDateFormat = tooltipDateFormat;
        this.tooltipCurrency = tooltipCurrency;
        this.ixveVioRoundButtonStates = ixveVioRoundButtonStates;
        this.chartButtons = chartButtons;
        this.isResizeButtonVisible = isResizeButtonVisible;
        this.canMoveX = canMoveX;
        this.canMoveY = canMoveY;
        this.canZoomX = canZoomX;
        this.canZoomY = canZoomY;
        this.xAxisTicks = xAxisTicks;
        this.compressXAxis = compressXAxis;
        this.drawMajorGridLinesY = drawMajorGridLinesY;
        this.yAxisAlignment = yAxisAlignment;
        this.resizeButtonAction = resizeButtonAction;
        this.rolloverStyleContext = rolloverStyleContext;
        this.drawDatesUnderChart = drawDatesUnderChart;
        this.xAxisFont = xAxisFont;
        this.xAxisLineColor = xAxisLineColor;
        this.smooth = smooth;
    }

    @Override // unnamed.SizedElement
    public final int getWidth() {
        // Every instance reports -1. hashCode folds in the same constant, and toString prints it
        // as width=-1.
        return -1;
    }

    @Override // unnamed.ObservableProvider
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override // unnamed.ObservableProvider
    public final Padding getObservable() {
        return this.padding;
    }

    @Override // unnamed.ObservableProvider
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override // unnamed.ObservableProvider
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal. hGravity, vGravity and yAxisAlignment are
     * compared by reference with ==, and the two floats with primitive ==.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof IxveVioViewModel) {
            IxveVioViewModel ixveVioViewModel = (IxveVioViewModel) obj;
            // The chain stops at the first field that differs. Unlike hashCode, it also checks
            // showXAxis, xAxisFont, xAxisLineColor and smooth.
            return Intrinsics.areEqual(this.baseData, ixveVioViewModel.baseData) && Intrinsics.areEqual(this.padding, ixveVioViewModel.padding) && this.height == ixveVioViewModel.height && this.hGravity == ixveVioViewModel.hGravity && this.vGravity == ixveVioViewModel.vGravity && Intrinsics.areEqual(this.rolloverPressedListener, ixveVioViewModel.rolloverPressedListener) && this.axisThickness == ixveVioViewModel.axisThickness && Intrinsics.areEqual(this.visibleRange, ixveVioViewModel.visibleRange) && Intrinsics.areEqual(this.chartColor, ixveVioViewModel.chartColor) && Intrinsics.areEqual(this.chartAfterLineColor, ixveVioViewModel.chartAfterLineColor) && this.chartLineSize == ixveVioViewModel.chartLineSize && Intrinsics.areEqual(this.chartAreaGradientColor, ixveVioViewModel.chartAreaGradientColor) && this.showYAxis == ixveVioViewModel.showYAxis && this.showXAxis == ixveVioViewModel.showXAxis && Intrinsics.areEqual(this.xAxisDateFormat, ixveVioViewModel.xAxisDateFormat) && this.hideInfoTooltip == ixveVioViewModel.hideInfoTooltip && Intrinsics.areEqual(this.chartDataKeys, ixveVioViewModel.chartDataKeys) && Intrinsics.areEqual(this.chartDataValues, ixveVioViewModel.chartDataValues) && Intrinsics.areEqual(this.chartDataPoints, ixveVioViewModel.chartDataPoints) && Intrinsics.areEqual(this.tooltipData, ixveVioViewModel.tooltipData) && Intrinsics.areEqual(this.tooltipDateFormat, ixveVioViewModel.tooltipDateFormat) && Intrinsics.areEqual(this.tooltipCurrency, ixveVioViewModel.tooltipCurrency) && Intrinsics.areEqual(this.ixveVioRoundButtonStates, ixveVioViewModel.ixveVioRoundButtonStates) && Intrinsics.areEqual(this.chartButtons, ixveVioViewModel.chartButtons) && this.isResizeButtonVisible == ixveVioViewModel.isResizeButtonVisible && this.canMoveX == ixveVioViewModel.canMoveX && this.canMoveY == ixveVioViewModel.canMoveY && this.canZoomX == ixveVioViewModel.canZoomX && this.canZoomY == ixveVioViewModel.canZoomY && Intrinsics.areEqual(this.xAxisTicks, ixveVioViewModel.xAxisTicks) && this.compressXAxis == ixveVioViewModel.compressXAxis && this.drawMajorGridLinesY == ixveVioViewModel.drawMajorGridLinesY && this.yAxisAlignment == ixveVioViewModel.yAxisAlignment && Intrinsics.areEqual(this.resizeButtonAction, ixveVioViewModel.resizeButtonAction) && this.drawDatesUnderChart == ixveVioViewModel.drawDatesUnderChart && Intrinsics.areEqual(this.rolloverStyleContext, ixveVioViewModel.rolloverStyleContext) && Intrinsics.areEqual(this.xAxisFont, ixveVioViewModel.xAxisFont) && Intrinsics.areEqual(this.xAxisLineColor, ixveVioViewModel.xAxisLineColor) && this.smooth == ixveVioViewModel.smooth;
        }
        // This branch always yields false: obj is not a IxveVioViewModel, and Object.equals
        // compares identity. A null argument also ends up here.
        return super.equals(obj);
    }

    @Override // unnamed.SizedElement
    public final int getHeight() {
        return this.height;
    }

    /**
     * Uses the usual multiply-by-31 fold in int arithmetic, which wraps on overflow. showXAxis,
     * xAxisFont, xAxisLineColor and smooth are left out, so objects that differ only in those
     * fields get the same hash, while equal objects still always hash alike.
     */
    public final int hashCode() {
        int result = this.baseData.hashCode() * 31;
        // The -1 is the fixed width
        result = (((result + (this.padding != null ? this.padding.hashCode() : 0)) * 31 + this.height) * 31 - 1) * 31;
        result = HashUtils.combineHash(this.hGravity, result, 31);
        result = HashUtils.combineHash(this.vGravity, result, 31);
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        result = (result + (this.hideInfoTooltip ? 1231 : 1237)) * 31;
        result = (result + (this.rolloverPressedListener != null ? this.rolloverPressedListener.hashCode() : 0)) * 31;
        // The float is hashed by its bit pattern, since a float has no hashCode of its own as a
        // primitive.
        result = (Float.floatToIntBits(this.axisThickness) + result) * 31;
        result = (result + (this.visibleRange != null ? this.visibleRange.hashCode() : 0)) * 31;
        result = HashUtils.combineHash(this.chartColor, result, 31);
        result = (result + (this.chartAfterLineColor != null ? this.chartAfterLineColor.hashCode() : 0)) * 31;
        result = (Float.floatToIntBits(this.chartLineSize) + result) * 31;
        // Folds in showYAxis right after the gradient color. showXAxis has no step of its own
        // here.
        result = ((this.chartAreaGradientColor.hashCode() + result) * 31 + (this.showYAxis ? 1231 : 1237)) * 31;
        result = HashUtils.combineHash(this.xAxisDateFormat, result, 31);
        // This combineHash overload takes the running value first and the list last, the reverse
        // of the overload used for hGravity and chartColor.
        result = HashUtils.combineHash(result, 31, this.chartDataKeys);
        result = HashUtils.combineHash(result, 31, this.chartDataValues);
        result = HashUtils.combineHash(result, 31, this.chartDataPoints);
        result = (this.tooltipData.hashCode() + result) * 31;
        result = HashUtils.combineHash(this.tooltipDateFormat, result, 31);
        result = HashUtils.combineHash(this.tooltipCurrency, result, 31);
        result = HashUtils.combineHash((this.ixveVioRoundButtonStates.hashCode() + result) * 31, 31, this.chartButtons);
        result = (result + (this.isResizeButtonVisible ? 1231 : 1237)) * 31;
        result = (result + (this.canMoveX ? 1231 : 1237)) * 31;
        result = (result + (this.canMoveY ? 1231 : 1237)) * 31;
        result = (result + (this.canZoomX ? 1231 : 1237)) * 31;
        result = (result + (this.canZoomY ? 1231 : 1237)) * 31;
        result = HashUtils.combineHash(result, 31, this.xAxisTicks);
        result = (result + (this.compressXAxis ? 1231 : 1237)) * 31;
        result = (result + (this.drawMajorGridLinesY ? 1231 : 1237)) * 31;
        result = (this.yAxisAlignment.hashCode() + result) * 31;
        result = (this.resizeButtonAction.hashCode() + result) * 31;
        // The last term is added without a final *31, so drawDatesUnderChart changes only the
        // lowest part of the result.
        return (this.rolloverStyleContext.hashCode() + result) * 31 + (this.drawDatesUnderChart ? 1231 : 1237);
    }

    /**
     * Prints every field in declaration order, with width=-1 inserted after height. A null field
     * prints as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("IxveVioViewModel(baseData=");
        sb.append(this.baseData).append(", padding=").append(this.padding).append(", height=");
        sb.append(this.height);
        sb.append(", width=-1, hGravity=").append(this.hGravity).append(", vGravity=").append(this.vGravity).append(", hideInfoTooltip=").append(this.hideInfoTooltip).append(", rolloverPressedListener=").append(this.rolloverPressedListener).append(", axisThickness=").append(this.axisThickness).append(", visibleRange=").append(this.visibleRange).append(", chartColor=").append(this.chartColor).append(", chartAfterLineColor=").append(this.chartAfterLineColor).append(", chartLineSize=").append(this.chartLineSize).append(", chartAreaGradientColor=").append(this.chartAreaGradientColor).append(", showYAxis=").append(this.showYAxis).append(", showXAxis=").append(this.showXAxis).append(", xAxisDateFormat=").append(this.xAxisDateFormat).append(", chartDataKeys=").append(this.chartDataKeys).append(", chartDataValues=").append(this.chartDataValues).append(", chartDataPoints=").append(this.chartDataPoints).append(", tooltipData=").append(this.tooltipData).append(", tooltipDateFormat=").append(this.tooltipDateFormat).append(", tooltipCurrency=").append(this.tooltipCurrency).append(", ixveVioRoundButtonStates=").append(this.ixveVioRoundButtonStates).append(", chartButtons=").append(this.chartButtons).append(", isResizeButtonVisible=").append(this.isResizeButtonVisible).append(", canMoveX=").append(this.canMoveX).append(", canMoveY=").append(this.canMoveY).append(", canZoomX=").append(this.canZoomX).append(", canZoomY=");
        sb.append(this.canZoomY).append(", xAxisTicks=").append(this.xAxisTicks).append(", compressXAxis=").append(this.compressXAxis).append(", drawMajorGridLinesY=").append(this.drawMajorGridLinesY).append(", yAxisAlignment=").append(this.yAxisAlignment).append(", resizeButtonAction=").append(this.resizeButtonAction).append(", rolloverStyleContext=").append(this.rolloverStyleContext).append(", drawDatesUnderChart=").append(this.drawDatesUnderChart).append(", xAxisFont=").append(this.xAxisFont).append(", xAxisLineColor=").append(this.xAxisLineColor).append(", smooth=").append(this.smooth).append(")");
        return sb.toString();
    }
}
