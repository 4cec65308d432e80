/*
 * Holds a donut chart element from a dynamic form. Gson fills it through the SerializedName keys,
 * and Android components pass it around as a Parcelable. The constructor hands the common fields
 * to BaseElement and also keeps its own copies, which the overridden getters return. writeToParcel
 * and CREATOR.createFromParcel must walk the same sixteen fields in the same order. The five
 * leading strings are written bare; each later field is guarded by a presence int, with 0 written
 * for null. Segments are nested IxveVioDonutSegment parcelables, read back one by one after a
 * count.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ShimmerAware;
import unnamed.ShimmerType;
import com.google.gson.annotations.SerializedName;

public final class IxveVioDonutViewElement extends BaseElement implements Parcelable, ShimmerAware {
    /**
     * Rebuilds an element by reading values in exactly the order writeToParcel writes them. A
     * single read out of step shifts every later field.
     */
    public static final Parcelable.Creator<IxveVioDonutViewElement> CREATOR = new Parcelable.Creator<IxveVioDonutViewElement>() {
        @Override
        public IxveVioDonutViewElement createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which keeps the reads in parcel order.
            // Each guarded slot reads its int flag first: zero yields null and reads no value, and
            // otherwise the value follows. Example: when margin was absent, the parcel holds a 0
            // and then goes straight on to the alpha flag.
            return new IxveVioDonutViewElement(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : (Float) in.readFloat(),
                    HashUtils.readFlaggedStringMap(in),
                    in.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : (Integer) in.readInt(),
                    in.readInt() == 0 ? null : (Integer) in.readInt(),
                    in.readInt() == 0 ? null : readSegments(in),
                    in.readInt() == 0 ? null : (Float) in.readFloat(),
                    in.readInt() == 0 ? null : (Float) in.readFloat(),
                    in.readInt() == 0 ? null : ElementShimmer.CREATOR.createFromParcel(in));
        }

        // Reads a count and then that many segments through the segment CREATOR. A count of 0
        // gives an empty list, which differs from the null produced when the outer flag is 0. A
        // negative count makes the ArrayList constructor throw IllegalArgumentException.
        private List<IxveVioDonutSegment> readSegments(Parcel in) {
            int size = in.readInt();
            List<IxveVioDonutSegment> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(IxveVioDonutSegment.CREATOR.createFromParcel(in));
            return list;
        }

        @Override
        public IxveVioDonutViewElement[] newArray(int size) {
            return new IxveVioDonutViewElement[size];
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
    @SerializedName("calculatedFields")
    private final Map<String, String> calculatedFields;
    @SerializedName("gravity")
    private final Gravity gravity;
    @SerializedName("padding")
    private final ElementIndent padding;
    @SerializedName("height")
    private final Integer height;
    @SerializedName("width")
    private final Integer width;
    @SerializedName("segments")
    private final List<IxveVioDonutSegment> segments;
    @SerializedName("holeRadius")
    private final Float holeRadius;
    @SerializedName("segmentSpacing")
    private final Float segmentSpacing;
    @SerializedName("shimmer")
    private final ElementShimmer shimmer;

    public IxveVioDonutViewElement(String id, String type, String backgroundColor, String visibility, String style, ElementIndent margin, Float alpha, Map<String, String> calculatedFields, Gravity gravity, ElementIndent padding, Integer height, Integer width, List<IxveVioDonutSegment> segments, Float holeRadius, Float segmentSpacing, ElementShimmer shimmer) {
        // BaseElement receives id, gravity, type, backgroundColor, visibility, style, margin,
        // alpha and calculatedFields in its own order, with gravity second, unlike this
        // constructor. Padding, height, width, segments, holeRadius, segmentSpacing and shimmer
        // are kept only in this class.
        super(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields, null, null, 1536, null);
        this.id = id;
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.visibility = visibility;
        this.style = style;
        this.margin = margin;
        this.alpha = alpha;
        this.calculatedFields = calculatedFields;
        this.gravity = gravity;
        this.padding = padding;
        this.height = height;
        this.width = width;
        this.segments = segments;
        this.holeRadius = holeRadius;
        this.segmentSpacing = segmentSpacing;
        this.shimmer = shimmer;
    }

    /**
     * Each set bit in i replaces the matching argument with null; for example, i = 4 | 32 nulls
     * backgroundColor and margin. Only bits 4 through 512 and bit 32768 are consulted. So id,
     * type, height, width, segments, holeRadius and segmentSpacing always pass through as given.
     */
    public IxveVioDonutViewElement(String str, String str2, String str3, String str4, String str5, ElementIndent elementIndent, Float f, Map map, Gravity gravity, ElementIndent elementIndent2, Integer num, Integer num2, List list, Float f2, Float f3, ElementShimmer elementShimmer, int i, DefaultConstructorMarker defaultArgsMarker) {
        this(str, str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : elementIndent, (i & 64) != 0 ? null : f, (i & 128) != 0 ? null : map, (i & 256) != 0 ? null : gravity, (i & 512) != 0 ? null : elementIndent2, num, num2, list, f2, f3, (i & 32768) != 0 ? null : elementShimmer);
    }

    /**
     * This and the other overridden getters return this class's own fields.
     */
    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public Float getAlpha() {
        return this.alpha;
    }

    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public Map<String, String> getCalculatedFields() {
        return this.calculatedFields;
    }

    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public Gravity getGravity() {
        return this.gravity;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final Float getHoleRadius() {
        return this.holeRadius;
    }

    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public String getId() {
        return this.id;
    }

    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public ElementIndent getMargin() {
        return this.margin;
    }

    public final ElementIndent getPadding() {
        return this.padding;
    }

    public final Float getSegmentSpacing() {
        return this.segmentSpacing;
    }

    public final List<IxveVioDonutSegment> getSegments() {
        return this.segments;
    }

    @Override
    public ElementShimmer getShimmer() {
        return this.shimmer;
    }

    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public String getStyle() {
        return this.style;
    }

    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public String getType() {
        return this.type;
    }

    @Override // ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
    public String getVisibility() {
        return this.visibility;
    }

    public final Integer getWidth() {
        return this.width;
    }

    /**
     * Reports the fixed SCI_CHART shimmer kind whatever the shimmer field holds, including when it
     * is null.
     */
    @Override
    public ShimmerType shimmerType() {
        return ShimmerType.SCI_CHART;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parc, int flags) {
        // Throws before anything is written if parc is null.
        Intrinsics.checkNotNullParameter(parc, "out");
        // The five strings go first with no flag, because Parcel.writeString records a null by
        // itself.
        parc.writeString(this.id);
        parc.writeString(this.type);
        parc.writeString(this.backgroundColor);
        parc.writeString(this.visibility);
        parc.writeString(this.style);
        // Writes flag 1 and then the indent's own fields, or a lone 0 for null. Gravity, padding
        // and shimmer use the same pattern.
        ElementIndent elementIndent = this.margin;
        if (elementIndent == null) {
            parc.writeInt(0);
        } else {
            parc.writeInt(1);
            elementIndent.writeToParcel(parc, flags);
        }
        if (this.alpha == null) {
            parc.writeInt(0);
        } else {
            // HashUtils is given the present flag 1 along with the value; the reader expects a
            // nonzero int followed by a float in this slot.
            HashUtils.writeFloatValue(parc, 1, this.alpha);
        }
        Map<String, String> map = this.calculatedFields;
        if (map == null) {
            parc.writeInt(0);
        } else {
            // writeMapEntries is given flag 1 and the map and returns an iterator over its
            // entries. Each entry is then written as its key string followed by its value string.
            // HashUtils.readFlaggedStringMap consumes this slot on the read side.
            Iterator iterator = HashUtils.writeMapEntries(parc, 1, map);
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parc.writeString((String) entry.getKey());
                parc.writeString((String) entry.getValue());
            }
        }
        Gravity gravity = this.gravity;
        if (gravity == null) {
            parc.writeInt(0);
        } else {
            parc.writeInt(1);
            gravity.writeToParcel(parc, flags);
        }
        ElementIndent elementIndent2 = this.padding;
        if (elementIndent2 == null) {
            parc.writeInt(0);
        } else {
            parc.writeInt(1);
            elementIndent2.writeToParcel(parc, flags);
        }
        if (this.height == null) {
            parc.writeInt(0);
        } else {
            // Height and then width are written this way, and each is read back as a flag followed
            // by an int.
            HashUtils.writeIntegerValue(parc, 1, this.height);
        }
        if (this.width == null) {
            parc.writeInt(0);
        } else {
            HashUtils.writeIntegerValue(parc, 1, this.width);
        }
        List<IxveVioDonutSegment> arrayList = this.segments;
        if (arrayList == null) {
            parc.writeInt(0);
        } else {
            // Passes flag 1 and the list to HashUtils, then writes each segment's own fields in
            // list order. readSegments reads a count after the flag and then that many segments,
            // so segment order survives the round trip.
            Iterator iterator = HashUtils.writeListItems(parc, 1, arrayList);
            while (iterator.hasNext()) {
                IxveVioDonutSegment item = (IxveVioDonutSegment) iterator.next();
                item.writeToParcel(parc, flags);
            }
        }
        // holeRadius and then segmentSpacing use the same float layout as alpha. They match the
        // last two float reads before shimmer.
        if (this.holeRadius == null) {
            parc.writeInt(0);
        } else {
            HashUtils.writeFloatValue(parc, 1, this.holeRadius);
        }
        if (this.segmentSpacing == null) {
            parc.writeInt(0);
        } else {
            HashUtils.writeFloatValue(parc, 1, this.segmentSpacing);
        }
        ElementShimmer elementShimmer = this.shimmer;
        if (elementShimmer == null) {
            parc.writeInt(0);
        } else {
            parc.writeInt(1);
            elementShimmer.writeToParcel(parc, flags);
        }
    }
}
