/*
 * Describes a column chart element of a dynamic form. It holds the common element attributes,
 * which are also handed to BaseElement, plus chart data, axis label maps, y ticks, an x visible
 * range and a shimmer. The SerializedName keys give the JSON name Gson maps to each field, and all
 * fields are final. writeToParcel and CREATOR.createFromParcel share one positional layout in
 * which each nullable non-string value is preceded by an int flag, with 0 meaning null. The
 * readAxisMap, readChartData and readTicks helpers decode the collection parts of that layout. The
 * mask constructor nulls selected arguments before delegating to the main constructor.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;

import unnamed.HashUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ShimmerAware;
import unnamed.ShimmerType;
import com.google.gson.annotations.SerializedName;

public final class IxveVioColumnViewElement extends BaseElement implements Parcelable, ShimmerAware {

    @SerializedName("id")
    private final String id;
    @SerializedName("type")
    private final String type;
    @SerializedName("backgroundColor")
    private final String backgroundColor;
    @SerializedName("style")
    private final String style;
    @SerializedName("margin")
    private final ElementIndent margin;
    @SerializedName("alpha")
    private final Float alpha;
    @SerializedName("calculatedFields")
    private final Map<String, String> calculatedFields;
    @SerializedName("visibility")
    private final String visibility;
    @SerializedName("calculatedEvents")
    private final Map<String, String> calculatedEvents;
    @SerializedName("gravity")
    private final Gravity gravity;
    @SerializedName("padding")
    private final ElementIndent padding;
    @SerializedName("height")
    private final Integer height;

    @SerializedName("chartData")
    private final List<ColumnChartDataElement> chartData;

    /**
     * Maps a double axis position to its label. After a parcel round trip it is a LinkedHashMap in
     * the writer's iteration order.
     */
    @SerializedName("xAxisMap")
    private final Map<Double, String> xAxisMap;

    @SerializedName("yAxisMap")
    private final Map<Double, String> yAxisMap;

    @SerializedName("showYAxis")
    private final Boolean showYAxis;

    /**
     * Written as raw doubles, so every element must be non-null when the element is parcelled.
     */
    @SerializedName("yTicks")
    private final List<Double> yTicks;

    @SerializedName("xAxisLineStyle")
    private final String xAxisLineStyle;

    @SerializedName("xVisibleRange")
    private final VisibleRange xVisibleRange;

    @SerializedName("shimmer")
    private final ElementShimmer shimmer;

    public IxveVioColumnViewElement(
            String id,
            String type,
            String backgroundColor,
            String style,
            ElementIndent margin,
            Float alpha,
            Map<String, String> calculatedFields,
            String visibility,
            Map<String, String> calculatedEvents,
            Gravity gravity,
            ElementIndent padding,
            Integer height,

            List<? extends ColumnChartDataElement> chartData,
            Map<Double, String> xAxisMap,
            Map<Double, String> yAxisMap,
            Boolean showYAxis,
            List<Double> yTicks,
            String xAxisLineStyle,
            VisibleRange xVisibleRange,
            ElementShimmer shimmer
    ) {
        // Forwards the shared attributes to BaseElement, with null for three further arguments and
        // the int 1536. calculatedEvents, padding and the chart fields are not passed up. This
        // class keeps its own copies, which the overriding getters below return.
        super(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields, null, null, 1536,
                null);
        this.id = id;
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.style = style;
        this.margin = margin;
        this.alpha = alpha;
        this.calculatedFields = calculatedFields;
        this.visibility = visibility;
        this.calculatedEvents = calculatedEvents;
        this.gravity = gravity;
        this.padding = padding;
        this.height = height;
        // This is an unchecked cast from the wildcard list. The caller's list is stored as is, not
        // copied, so later changes to it show through getChartData.
        this.chartData = (List<ColumnChartDataElement>) chartData;
        this.xAxisMap = xAxisMap;
        this.yAxisMap = yAxisMap;
        this.showYAxis = showYAxis;
        this.yTicks = yTicks;
        this.xAxisLineStyle = xAxisLineStyle;
        this.xVisibleRange = xVisibleRange;
        this.shimmer = shimmer;
    }

    // Set bits of mask replace the matching argument with null.
    public IxveVioColumnViewElement(
            String id,
            String type,
            String backgroundColor,
            String style,
            ElementIndent margin,
            Float alpha,
            Map calculatedFields,
            String visibility,
            Map calculatedEvents,
            Gravity gravity,
            ElementIndent padding,
            Integer height,
            List chartData,
            Map xAxisMap,
            Map yAxisMap,
            Boolean showYAxis,
            List yTicks,
            String xAxisLineStyle,
            VisibleRange xVisibleRange,
            ElementShimmer shimmer,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only backgroundColor through padding (bits 0x4 to 0x400) and shimmer (bit 0x80000) can
        // be nulled. id, type, height and the chart fields pass through whatever their bits say.
        // For example, mask 0x80204 nulls backgroundColor, gravity and shimmer.
        this(id, type, (mask & 4) != 0 ? null : backgroundColor, (mask & 8) != 0 ? null : style,
                (mask & 0x10) != 0 ? null : margin, (mask & 0x20) != 0 ? null : alpha,
                (mask & 0x40) != 0 ? null : calculatedFields, (mask & 0x80) != 0 ? null : visibility,
                (mask & 0x100) != 0 ? null : calculatedEvents, (mask & 0x200) != 0 ? null : gravity,
                (mask & 0x400) != 0 ? null : padding, height, chartData, xAxisMap, yAxisMap, showYAxis, yTicks,
                xAxisLineStyle, xVisibleRange, (mask & 0x80000) != 0 ? null : shimmer);
    }

    /**
     * Each override returns this class's own field rather than delegating to BaseElement, so
     * callers see the value given to this constructor.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public ElementIndent getMargin() {
        return margin;
    }

    @Override
    public Float getAlpha() {
        return alpha;
    }

    @Override
    public Map<String, String> getCalculatedFields() {
        return calculatedFields;
    }

    @Override
    public Map<String, String> getCalculatedEvents() {
        return calculatedEvents;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getStyle() {
        return style;
    }

    @Override
    public String getVisibility() {
        return visibility;
    }

    @Override
    public ElementShimmer getShimmer() {
        return shimmer;
    }

    public final ElementIndent getPadding() {
        return padding;
    }

    public final Integer getHeight() {
        return height;
    }

    public final List<ColumnChartDataElement> getChartData() {
        return chartData;
    }

    public final Map<Double, String> getXAxisMap() {
        return xAxisMap;
    }

    public final Map<Double, String> getYAxisMap() {
        return yAxisMap;
    }

    public final Boolean getShowYAxis() {
        return showYAxis;
    }

    public final List<Double> getYTicks() {
        return yTicks;
    }

    public final String getXAxisLineStyle() {
        return xAxisLineStyle;
    }

    public final VisibleRange getXVisibleRange() {
        return xVisibleRange;
    }

    /**
     * Fixed for this element type, whether or not the shimmer field is null.
     */
    @Override
    public ShimmerType shimmerType() {
        return ShimmerType.SCI_CHART;
    }

    public static final Creator<IxveVioColumnViewElement> CREATOR = new Parcelable.Creator<IxveVioColumnViewElement>() {
        @Override
        public IxveVioColumnViewElement createFromParcel(Parcel in) {
            // Arguments are read in exactly the order writeToParcel writes them. Java evaluates
            // them left to right, so reordering parameters or writes shifts every later read.
            // Strings are read directly. Other nullable values read an int flag first and treat 0
            // as null. The Boolean is a second int, where nonzero means true.
            return new IxveVioColumnViewElement(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : (Float) in.readFloat(),
                    HashUtils.readFlaggedStringMap(in),
                    in.readString(),
                    HashUtils.readFlaggedStringMap(in),
                    in.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : (Integer) in.readInt(),
                    readChartData(in),
                    readAxisMap(in),
                    readAxisMap(in),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    readTicks(in),
                    in.readString(),
                    in.readInt() == 0 ? null : VisibleRange.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : ElementShimmer.CREATOR.createFromParcel(in));
        }

        // Expects a presence flag, a count, then that many pairs of a double key and a string. A 0
        // flag yields null, while a count of 0 yields an empty map. The LinkedHashMap keeps the
        // parcel order, and a repeated key keeps its last label.
        private Map<Double, String> readAxisMap(Parcel in) {
            if (in.readInt() == 0) return null;
            int size = in.readInt();
            Map<Double, String> map = new java.util.LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) map.put(in.readDouble(), in.readString());
            return map;
        }

        // Each element is read with readParcelable using the element class's loader. This matches
        // writeParcelable in writeToParcel, which records the concrete class ahead of the data.
        private List<ColumnChartDataElement> readChartData(Parcel in) {
            if (in.readInt() == 0) return null;
            int size = in.readInt();
            List<ColumnChartDataElement> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(in.readParcelable(ColumnChartDataElement.class.getClassLoader()));
            return list;
        }

        // Uses the same flag and count layout as the axis maps, with one raw double per tick. For
        // example, flag 1, count 2, then 0.0 and 50.0 yields [0.0, 50.0].
        private List<Double> readTicks(Parcel in) {
            if (in.readInt() == 0) return null;
            int size = in.readInt();
            List<Double> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(in.readDouble());
            return list;
        }

        @Override
        public IxveVioColumnViewElement[] newArray(int size) {
            return new IxveVioColumnViewElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order createFromParcel reads them. Any field added, removed or
     * reordered here must change there too, or every later value is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(type);
        out.writeString(backgroundColor);
        out.writeString(style);
        // Nested Parcelables get a 1 flag and then write themselves inline, so the reader calls
        // the matching CREATOR directly instead of readParcelable.
        if (margin == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            margin.writeToParcel(out, flags);
        }
        if (alpha == null) {
            out.writeInt(0);
        } else {
            // The reader expects the flag followed by a float, so writeFlaggedFloat has to produce
            // that pair.
            HashUtils.writeFlaggedFloat(out, 1, alpha);
        }
        if (calculatedFields == null) {
            out.writeInt(0);
        } else {
            // writeFlaggedMap takes flag 1 and the map and returns an iterator over its entries.
            // Each entry is then written as a key string and a value string, the pairs
            // readFlaggedStringMap must read back.
            Iterator iterator = HashUtils.writeFlaggedMap(out, 1, calculatedFields);
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        out.writeString(visibility);
        if (calculatedEvents == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeFlaggedMap(out, 1, calculatedEvents);
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        if (gravity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            gravity.writeToParcel(out, flags);
        }
        if (padding == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            padding.writeToParcel(out, flags);
        }
        if (height == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedInt(out, 1, height);
        }
        if (chartData == null) {
            out.writeInt(0);
        } else {
            // Every chart element is written with its class through writeParcelable, so
            // readChartData can recreate it with readParcelable.
            Iterator iterator = HashUtils.writeFlaggedList(out, 1, chartData);
            while (iterator.hasNext()) {
                out.writeParcelable((Parcelable) iterator.next(), flags);
            }
        }
        if (xAxisMap == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeFlaggedMap(out, 1, xAxisMap);
            while (iterator.hasNext()) {
                Map.Entry<Double, String> entry = (Map.Entry<Double, String>) iterator.next();
                // Keys are unboxed into writeDouble, so a null key throws NullPointerException.
                // Labels may be null, since writeString accepts null.
                out.writeDouble(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        if (yAxisMap == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeFlaggedMap(out, 1, yAxisMap);
            while (iterator.hasNext()) {
                Map.Entry<Double, String> entry = (Map.Entry<Double, String>) iterator.next();
                out.writeDouble(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        if (showYAxis == null) {
            out.writeInt(0);
        } else {
            // The reader takes the flag, then an int whose nonzero value means true.
            HashUtils.writeFlaggedBoolean(out, 1, showYAxis);
        }
        if (yTicks == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeFlaggedList(out, 1, yTicks);
            while (iterator.hasNext()) {
                // Ticks are written through Number.doubleValue, so each element must be non-null.
                out.writeDouble(((Number) iterator.next()).doubleValue());
            }
        }
        out.writeString(xAxisLineStyle);
        if (xVisibleRange == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            xVisibleRange.writeToParcel(out, flags);
        }
        if (shimmer == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            shimmer.writeToParcel(out, flags);
        }
    }
}
