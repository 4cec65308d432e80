/*
 * Holds every setting of one chart element in a dynamic form. Gson fills the fields from JSON
 * through the @SerializedName keys, and the Parcelable code carries the same values between
 * Android components. The main constructor passes the shared layout values to BaseElement and also
 * keeps its own copies, which the overriding getters return. A second constructor clears chosen
 * arguments through two int bitmasks and then delegates to the main one. writeToParcel and
 * CREATOR.createFromParcel are a matched pair that must handle all 45 values in the same order, so
 * a new field has to go in at the same position in the constructor, the writer and the reader.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import unnamed.HashUtils;
import unnamed.ShimmerAware;
import unnamed.ShimmerType;

/**
 * Every field is final and has only a getter, so a changed chart needs a new instance built
 * through a constructor. All values are boxed or reference types and none is checked, so any of
 * them may be null, and callers of the getters must allow for that.
 */
public final class IxveVioViewElement extends BaseElement implements ShimmerAware, Parcelable {

    /**
     * Rebuilds an instance in exactly the order writeToParcel wrote it. Each nullable non-string
     * value is read as an int flag first: 0 yields null and reads nothing more, and any other
     * value is followed by the payload. Reading one value out of order shifts every later read
     * onto the wrong bytes.
     */
    public static final Parcelable.Creator<IxveVioViewElement> CREATOR = new Parcelable.Creator<IxveVioViewElement>() {
        @Override
        public IxveVioViewElement createFromParcel(Parcel in) {
            // Arguments appear positionally in constructor order, so the read sequence also fixes
            // which parameter each value lands in. Booleans travel as ints behind their presence
            // flag: a payload of 1 becomes true and 0 becomes false. The two string maps are read
            // by HashUtils.readFlaggedStringMap with no readInt before it, so that helper is left
            // to consume each map's own flag.
            return new IxveVioViewElement(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : (Float) in.readFloat(),
                    HashUtils.readFlaggedStringMap(in),
                    HashUtils.readFlaggedStringMap(in),
                    in.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : (Integer) in.readInt(),
                    in.readInt() == 0 ? null : readList(in, ChartTopButton.CREATOR),
                    in.readInt() == 0 ? null : IxveVioRoundButtonStates.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : ChartAreaGradientColor.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : readList(in, ChartDataPoint.CREATOR),
                    in.readInt() == 0 ? null : PressingBehaviorContext.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : (Float) in.readFloat(),
                    in.readString(),
                    readLongs(in),
                    in.readInt() == 0 ? null : (Float) in.readFloat(),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : VisibleRange.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readString(),
                    (DynamicAction) in.readParcelable(DynamicAction.class.getClassLoader()),
                    in.readInt() == 0 ? null : readList(in, IxveVioPointData.CREATOR),
                    in.readString(),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : RolloverStyleElement.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readInt() == 0 ? null : ElementShimmer.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : IxveVioAxisFont.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    in.readString(),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0));
        }

        // Expects the caller to have consumed the presence flag already. It reads an int count and
        // then that many elements through the given creator. A stored count of 0 gives an empty
        // list, which stays distinct from the null produced by a 0 flag. Example: flag 1, count 2,
        // then two ChartTopButton payloads gives a two-item list.
        private <T> List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
            int size = in.readInt();
            List<T> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(creator.createFromParcel(in));
            return list;
        }

        // Unlike readList, this consumes the presence flag itself, because the constructor call
        // passes readLongs(in) without a ternary. Each element is read as a raw long, matching the
        // longValue writes for xAxisTicks. Example: flag 1 and count 3 yield three Long entries.
        private List<Long> readLongs(Parcel in) {
            if (in.readInt() == 0) return null;
            int size = in.readInt();
            List<Long> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(in.readLong());
            return list;
        }

        // Required by Parcelable.Creator for typed arrays; every slot starts as null.
        @Override
        public IxveVioViewElement[] newArray(int size) {
            return new IxveVioViewElement[size];
        }
    };

    @SerializedName("id")
    private final String id;

    @SerializedName("type")
    private final String type;

    @SerializedName("backgroundColor")
    private final String backgroundColor;

    @SerializedName("visibility")
    private final String visibility;

    @SerializedName("style")
    private final String style;

    @SerializedName("margin")
    private final ElementIndent margin;

    @SerializedName("alpha")
    private final Float alpha;

    /**
     * String-to-string map that travels through the HashUtils map helpers as alternating key and
     * value strings.
     */
    @SerializedName("calculatedFields")
    private final Map<String, String> calculatedFields;

    /**
     * Kept only here: unlike calculatedFields, this map is not passed to the BaseElement
     * constructor.
     */
    @SerializedName("calculatedEvents")
    private final Map<String, String> calculatedEvents;

    @SerializedName("gravity")
    private final Gravity gravity;

    @SerializedName("padding")
    private final ElementIndent padding;

    @SerializedName("height")
    private final Integer height;

    @SerializedName("chartTopButtons")
    private final List<ChartTopButton> chartTopButtons;

    @SerializedName("chartButtonStates")
    private final IxveVioRoundButtonStates chartButtonStates;

    @SerializedName("chartColor")
    private final String chartColor;

    @SerializedName("chartAfterLineColor")
    private final String chartAfterLineColor;

    @SerializedName("chartAreaGradientColor")
    private final ChartAreaGradientColor chartAreaGradientColor;

    @SerializedName("chartData")
    private final List<ChartDataPoint> chartData;

    @SerializedName("pressingBehaviorContext")
    private final PressingBehaviorContext pressingBehaviorContext;

    @SerializedName("axisThickness")
    private final Float axisThickness;

    @SerializedName("xAxisDateFormat")
    private final String xAxisDateFormat;

    /**
     * Tick values as longs, parcelled as a flag, a count and raw long values, and read back by
     * readLongs.
     */
    @SerializedName("xAxisTicks")
    private final List<Long> xAxisTicks;

    @SerializedName("chartLineSize")
    private final Float chartLineSize;

    @SerializedName("showYAxis")
    private final Boolean showYAxis;

    @SerializedName("showXAxis")
    private final Boolean showXAxis;

    @SerializedName("canMoveX")
    private final Boolean canMoveX;

    @SerializedName("canMoveY")
    private final Boolean canMoveY;

    @SerializedName("canZoomX")
    private final Boolean canZoomX;

    @SerializedName("canZoomY")
    private final Boolean canZoomY;

    @SerializedName("visibleRange")
    private final VisibleRange visibleRange;

    @SerializedName("tooltipDateFormat")
    private final String tooltipDateFormat;

    @SerializedName("currency")
    private final String currency;

    /**
     * Parcelled with writeParcelable and read with DynamicAction's class loader, so the concrete
     * class travels with the data and null needs no separate flag.
     */
    @SerializedName("resizeAction")
    private final DynamicAction resizeAction;

    @SerializedName("chartPoints")
    private final List<IxveVioPointData> chartPoints;

    @SerializedName("yAxisAlignment")
    private final String yAxisAlignment;

    @SerializedName("drawMajorGridLines")
    private final Boolean drawMajorGridLines;

    @SerializedName("compressXAxis")
    private final Boolean compressXAxis;

    @SerializedName("rolloverStyle")
    private final RolloverStyleElement rolloverStyle;

    @SerializedName("drawDatesUnderChart")
    private final Boolean drawDatesUnderChart;

    @SerializedName("shimmer")
    private final ElementShimmer shimmer;

    /**
     * The JSON key is xDataFont rather than the field name, so incoming JSON must use that key.
     */
    @SerializedName("xDataFont")
    private final IxveVioAxisFont xAxisFont;

    /**
     * Filled from the JSON key dateLineColor, not from a key matching the field name.
     */
    @SerializedName("dateLineColor")
    private final String xAxisLineColor;

    @SerializedName("vibrateOnScroll")
    private final Boolean vibrateOnScroll;

    @SerializedName("shimmerImage")
    private final String shimmerImage;

    @SerializedName("smooth")
    private final Boolean smooth;

    /**
     * Stores every argument as given, with no null checks and no copying of the lists or maps. A
     * caller that later mutates a list it passed in therefore also changes what this element
     * returns.
     */
    public IxveVioViewElement(
            final String id,
            final String type,
            final String backgroundColor,
            final String visibility,
            final String style,
            final ElementIndent margin,
            final Float alpha,
            final Map<String, String> calculatedFields,
            final Map<String, String> calculatedEvents,
            final Gravity gravity,
            final ElementIndent padding,
            final Integer height,
            final List<ChartTopButton> chartTopButtons,
            final IxveVioRoundButtonStates chartButtonStates,
            final String chartColor,
            final String chartAfterLineColor,
            final ChartAreaGradientColor chartAreaGradientColor,
            final List<ChartDataPoint> chartData,
            final PressingBehaviorContext pressingBehaviorContext,
            final Float axisThickness,
            final String xAxisDateFormat,
            final List<Long> xAxisTicks,
            final Float chartLineSize,
            final Boolean showYAxis,
            final Boolean showXAxis,
            final Boolean canMoveX,
            final Boolean canMoveY,
            final Boolean canZoomX,
            final Boolean canZoomY,
            final VisibleRange visibleRange,
            final String tooltipDateFormat,
            final String currency,
            final DynamicAction resizeAction,
            final List<IxveVioPointData> chartPoints,
            final String yAxisAlignment,
            final Boolean drawMajorGridLines,
            final Boolean compressXAxis,
            final RolloverStyleElement rolloverStyle,
            final Boolean drawDatesUnderChart,
            final ElementShimmer shimmer,
            final IxveVioAxisFont xAxisFont,
            final String xAxisLineColor,
            final Boolean vibrateOnScroll,
            final String shimmerImage,
            final Boolean smooth
    ) {
        // The base class receives id, gravity, type, the style values, margin, alpha and
        // calculatedFields in its own parameter order, with gravity second, plus fixed literal
        // values for its remaining parameters. Padding, height and all chart settings stay in this
        // class only.
        super(
                id,
                gravity,
                type,
                backgroundColor,
                visibility,
                style,
                margin,
                alpha,
                calculatedFields,
                null,
                null,
                1536,
                null
        );

        // This class keeps its own copies of the shared values as well, and the overriding getters
        // below read these rather than anything held in BaseElement.
        this.id = id;
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.visibility = visibility;
        this.style = style;
        this.margin = margin;
        this.alpha = alpha;
        this.calculatedFields = calculatedFields;
        this.calculatedEvents = calculatedEvents;
        this.gravity = gravity;
        this.padding = padding;
        this.height = height;
        this.chartTopButtons = chartTopButtons;
        this.chartButtonStates = chartButtonStates;
        this.chartColor = chartColor;
        this.chartAfterLineColor = chartAfterLineColor;
        this.chartAreaGradientColor = chartAreaGradientColor;
        this.chartData = chartData;
        this.pressingBehaviorContext = pressingBehaviorContext;
        this.axisThickness = axisThickness;
        this.xAxisDateFormat = xAxisDateFormat;
        this.xAxisTicks = xAxisTicks;
        this.chartLineSize = chartLineSize;
        this.showYAxis = showYAxis;
        this.showXAxis = showXAxis;
        this.canMoveX = canMoveX;
        this.canMoveY = canMoveY;
        this.canZoomX = canZoomX;
        this.canZoomY = canZoomY;
        this.visibleRange = visibleRange;
        this.tooltipDateFormat = tooltipDateFormat;
        this.currency = currency;
        this.resizeAction = resizeAction;
        this.chartPoints = chartPoints;
        this.yAxisAlignment = yAxisAlignment;
        this.drawMajorGridLines = drawMajorGridLines;
        this.compressXAxis = compressXAxis;
        this.rolloverStyle = rolloverStyle;
        this.drawDatesUnderChart = drawDatesUnderChart;
        this.shimmer = shimmer;
        this.xAxisFont = xAxisFont;
        this.xAxisLineColor = xAxisLineColor;
        this.vibrateOnScroll = vibrateOnScroll;
        this.shimmerImage = shimmerImage;
        this.smooth = smooth;
    }

    // Bits set in the two masks replace the matching arguments with null.
    public IxveVioViewElement(
            final String id,
            final String type,
            final String backgroundColor,
            final String visibility,
            final String style,
            final ElementIndent margin,
            final Float alpha,
            final Map calculatedFields,
            final Map calculatedEvents,
            final Gravity gravity,
            final ElementIndent padding,
            final Integer height,
            final List chartTopButtons,
            final IxveVioRoundButtonStates chartButtonStates,
            final String chartColor,
            final String chartAfterLineColor,
            final ChartAreaGradientColor chartAreaGradientColor,
            final List chartData,
            final PressingBehaviorContext pressingBehaviorContext,
            final Float axisThickness,
            final String xAxisDateFormat,
            final List xAxisTicks,
            final Float chartLineSize,
            final Boolean showYAxis,
            final Boolean showXAxis,
            final Boolean canMoveX,
            final Boolean canMoveY,
            final Boolean canZoomX,
            final Boolean canZoomY,
            final VisibleRange visibleRange,
            final String tooltipDateFormat,
            final String currency,
            final DynamicAction resizeAction,
            final List chartPoints,
            final String yAxisAlignment,
            final Boolean drawMajorGridLines,
            final Boolean compressXAxis,
            final RolloverStyleElement rolloverStyle,
            final Boolean drawDatesUnderChart,
            final ElementShimmer shimmer,
            final IxveVioAxisFont xAxisFont,
            final String xAxisLineColor,
            final Boolean vibrateOnScroll,
            final String shimmerImage,
            final Boolean smooth,
            final int defaultsMask,
            final int defaultsMask2,
            final DefaultConstructorMarker marker
    ) {
        // Bit n of defaultsMask matches the parameter at zero-based position n, and bit n of
        // defaultsMask2 matches position 32 + n. Example: defaultsMask 0x0C sets bits 2 and 3, so
        // backgroundColor and visibility become null; defaultsMask2 0x1000 is bit 12, position 44,
        // which is smooth. Only the tested parameters can be cleared; id, type, height through
        // visibleRange, resizeAction and chartPoints pass through whatever the masks hold.
        // 0x80000000 is negative as an int, but the bitwise test still isolates bit 31 for
        // currency.
        this(id, type, (defaultsMask & 4) != 0 ? null : backgroundColor, (defaultsMask & 8) != 0 ? null : visibility,
                (defaultsMask & 0x10) != 0 ? null : style, (defaultsMask & 0x20) != 0 ? null : margin,
                (defaultsMask & 0x40) != 0 ? null : alpha, (defaultsMask & 0x80) != 0 ? null : calculatedFields,
                (defaultsMask & 0x100) != 0 ? null : calculatedEvents, (defaultsMask & 0x200) != 0 ? null : gravity,
                (defaultsMask & 0x400) != 0 ? null : padding,
                height, chartTopButtons, chartButtonStates, chartColor, chartAfterLineColor, chartAreaGradientColor,
                chartData, pressingBehaviorContext, axisThickness, xAxisDateFormat, xAxisTicks, chartLineSize,
                showYAxis, showXAxis, canMoveX, canMoveY, canZoomX, canZoomY, visibleRange,
                (0x40000000 & defaultsMask) != 0 ? null : tooltipDateFormat,
                (defaultsMask & 0x80000000) != 0 ? null : currency, resizeAction, chartPoints,
                (defaultsMask2 & 4) != 0 ? null : yAxisAlignment, (defaultsMask2 & 8) != 0 ? null : drawMajorGridLines,
                (defaultsMask2 & 0x10) != 0 ? null : compressXAxis, (defaultsMask2 & 0x20) != 0 ? null : rolloverStyle,
                (defaultsMask2 & 0x40) != 0 ? null : drawDatesUnderChart, (defaultsMask2 & 0x80) != 0 ? null : shimmer,
                (defaultsMask2 & 0x100) != 0 ? null : xAxisFont, (defaultsMask2 & 0x200) != 0 ? null : xAxisLineColor,
                (defaultsMask2 & 0x400) != 0 ? null : vibrateOnScroll,
                (defaultsMask2 & 0x800) != 0 ? null : shimmerImage, (defaultsMask2 & 0x1000) != 0 ? null : smooth);
    }

    /**
     * These overrides of the BaseElement accessors return this class's own copies set in the main
     * constructor.
     */
    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public String getVisibility() {
        return this.visibility;
    }

    @Override
    public String getStyle() {
        return this.style;
    }

    @Override
    public ElementIndent getMargin() {
        return this.margin;
    }

    @Override
    public Float getAlpha() {
        return this.alpha;
    }

    @Override
    public Map<String, String> getCalculatedFields() {
        return this.calculatedFields;
    }

    @Override
    public Map<String, String> getCalculatedEvents() {
        return this.calculatedEvents;
    }

    @Override
    public Gravity getGravity() {
        return this.gravity;
    }

    /**
     * Chart-specific accessors return their fields as stored, so null means no value was supplied
     * by JSON, the parcel or the constructor caller.
     */
    public final ElementIndent getPadding() {
        return this.padding;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final List<ChartTopButton> getChartTopButtons() {
        return this.chartTopButtons;
    }

    public final IxveVioRoundButtonStates getChartButtonStates() {
        return this.chartButtonStates;
    }

    public final String getChartColor() {
        return this.chartColor;
    }

    public final String getChartAfterLineColor() {
        return this.chartAfterLineColor;
    }

    public final ChartAreaGradientColor getChartAreaGradientColor() {
        return this.chartAreaGradientColor;
    }

    public final List<ChartDataPoint> getChartData() {
        return this.chartData;
    }

    public final PressingBehaviorContext getPressingBehaviorContext() {
        return this.pressingBehaviorContext;
    }

    public final Float getAxisThickness() {
        return this.axisThickness;
    }

    public final String getXAxisDateFormat() {
        return this.xAxisDateFormat;
    }

    public final List<Long> getXAxisTicks() {
        return this.xAxisTicks;
    }

    public final Float getChartLineSize() {
        return this.chartLineSize;
    }

    public final Boolean getShowYAxis() {
        return this.showYAxis;
    }

    public final Boolean getShowXAxis() {
        return this.showXAxis;
    }

    public final Boolean getCanMoveX() {
        return this.canMoveX;
    }

    public final Boolean getCanMoveY() {
        return this.canMoveY;
    }

    public final Boolean getCanZoomX() {
        return this.canZoomX;
    }

    public final Boolean getCanZoomY() {
        return this.canZoomY;
    }

    public final VisibleRange getVisibleRange() {
        return this.visibleRange;
    }

    public final String getTooltipDateFormat() {
        return this.tooltipDateFormat;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final DynamicAction getResizeAction() {
        return this.resizeAction;
    }

    public final List<IxveVioPointData> getChartPoints() {
        return this.chartPoints;
    }

    public final String getYAxisAlignment() {
        return this.yAxisAlignment;
    }

    public final Boolean getDrawMajorGridLines() {
        return this.drawMajorGridLines;
    }

    public final Boolean getCompressXAxis() {
        return this.compressXAxis;
    }

    public final RolloverStyleElement getRolloverStyle() {
        return this.rolloverStyle;
    }

    public final Boolean getDrawDatesUnderChart() {
        return this.drawDatesUnderChart;
    }

    @Override
    public ElementShimmer getShimmer() {
        return this.shimmer;
    }

    public final IxveVioAxisFont getXAxisFont() {
        return this.xAxisFont;
    }

    public final String getXAxisLineColor() {
        return this.xAxisLineColor;
    }

    public final Boolean getVibrateOnScroll() {
        return this.vibrateOnScroll;
    }

    public final String getShimmerImage() {
        return this.shimmerImage;
    }

    public final Boolean getSmooth() {
        return this.smooth;
    }

    /**
     * Returns the same constant for every instance, independent of the shimmer and shimmerImage
     * fields.
     */
    @Override
    public ShimmerType shimmerType() {
        return ShimmerType.SCI_CHART;
    }

    /**
     * 0 declares that the parcelled data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Each nullable value is preceded by a presence flag (0 = null).
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writing starts with the five plain strings. Parcel.writeString accepts null on its own,
        // so strings never get a presence flag. createFromParcel must read in this same order.
        out.writeString(this.id);
        out.writeString(this.type);
        out.writeString(this.backgroundColor);
        out.writeString(this.visibility);
        out.writeString(this.style);
        // Nested Parcelables write flag 1 and then their own payload, which the reader restores
        // through the matching CREATOR.
        if (this.margin == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.margin.writeToParcel(out, flags);
        }

        // HashUtils.writeFlaggedFloat receives the flag value 1 so that the reader, which checks
        // an int before calling readFloat, sees the value as present.
        if (this.alpha == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedFloat(out, 1, this.alpha);
        }

        // writeMapHeader is given flag 1 and the map and returns an iterator over its entries.
        // Each entry then follows as a key string and a value string, the layout
        // readFlaggedStringMap reads back. A null map writes only the 0 flag.
        if (this.calculatedFields == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeMapHeader(out, 1, this.calculatedFields);
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }

        if (this.calculatedEvents == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeMapHeader(out, 1, this.calculatedEvents);
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }

        if (this.gravity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.gravity.writeToParcel(out, flags);
        }

        if (this.padding == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.padding.writeToParcel(out, flags);
        }

        // height goes through writeFlaggedInt with flag 1; the reader checks that flag and then
        // calls readInt.
        if (this.height == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedInt(out, 1, this.height);
        }

        // writeListHeader gets flag 1 and the list and hands back an iterator. Each element then
        // writes its own payload with no per-element flag, matching readList, which after the flag
        // reads a count and then that many payloads.
        if (this.chartTopButtons == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeListHeader(out, 1, this.chartTopButtons);
            while (iterator.hasNext()) {
                ((ChartTopButton) iterator.next()).writeToParcel(out, flags);
            }
        }

        if (this.chartButtonStates == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.chartButtonStates.writeToParcel(out, flags);
        }

        // Color strings go straight to the parcel, since the reader expects two readString calls
        // at this point.
        out.writeString(this.chartColor);
        out.writeString(this.chartAfterLineColor);
        if (this.chartAreaGradientColor == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.chartAreaGradientColor.writeToParcel(out, flags);
        }

        // chartData uses the same header-and-payload list layout as chartTopButtons.
        if (this.chartData == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeListHeader(out, 1, this.chartData);
            while (iterator.hasNext()) {
                ((ChartDataPoint) iterator.next()).writeToParcel(out, flags);
            }
        }

        if (this.pressingBehaviorContext == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.pressingBehaviorContext.writeToParcel(out, flags);
        }

        if (this.axisThickness == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedFloat(out, 1, this.axisThickness);
        }

        out.writeString(this.xAxisDateFormat);
        // Each tick is written as a raw long through Number.longValue. readLongs reads the flag,
        // the count and the longs back in that order.
        if (this.xAxisTicks == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeListHeader(out, 1, this.xAxisTicks);
            while (iterator.hasNext()) {
                out.writeLong(((Number) iterator.next()).longValue());
            }
        }

        if (this.chartLineSize == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedFloat(out, 1, this.chartLineSize);
        }

        // Booleans go through writeFlaggedBoolean with flag 1; the reader turns the following int
        // into true when it is non-zero.
        if (this.showYAxis == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.showYAxis);
        }

        if (this.showXAxis == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.showXAxis);
        }

        if (this.canMoveX == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.canMoveX);
        }

        if (this.canMoveY == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.canMoveY);
        }

        if (this.canZoomX == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.canZoomX);
        }

        if (this.canZoomY == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.canZoomY);
        }

        // The nested VisibleRange writes its own two flagged longs after this outer flag, so the
        // reader meets two levels of flags here.
        if (this.visibleRange == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.visibleRange.writeToParcel(out, flags);
        }

        // tooltipDateFormat and currency are bare strings sitting between visibleRange and
        // resizeAction, matching the reader's two readString calls.
        out.writeString(this.tooltipDateFormat);
        out.writeString(this.currency);
        // No flag precedes resizeAction: writeParcelable records null or the class of the value
        // itself, and the reader restores it with readParcelable.
        out.writeParcelable(this.resizeAction, flags);
        if (this.chartPoints == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeListHeader(out, 1, this.chartPoints);
            while (iterator.hasNext()) {
                ((IxveVioPointData) iterator.next()).writeToParcel(out, flags);
            }
        }

        out.writeString(this.yAxisAlignment);
        if (this.drawMajorGridLines == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.drawMajorGridLines);
        }

        if (this.compressXAxis == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.compressXAxis);
        }

        if (this.rolloverStyle == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.rolloverStyle.writeToParcel(out, flags);
        }

        if (this.drawDatesUnderChart == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.drawDatesUnderChart);
        }

        if (this.shimmer == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.shimmer.writeToParcel(out, flags);
        }

        if (this.xAxisFont == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.xAxisFont.writeToParcel(out, flags);
        }

        // xAxisLineColor and, below, shimmerImage are written as bare strings between the flagged
        // values around them.
        out.writeString(this.xAxisLineColor);
        if (this.vibrateOnScroll == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.vibrateOnScroll);
        }

        out.writeString(this.shimmerImage);
        // smooth is the last value written and must stay the last value read by CREATOR.
        if (this.smooth == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, this.smooth);
        }

    }
}
