/*
 * Describes a quantity input element of a dynamic form, deserialized from JSON by Gson and passed
 * between Android components as a Parcelable. It extends BaseElement and forwards the common
 * layout values to its constructor, but it also keeps its own copies and overrides the shared
 * getters to return them. Two InputQuantityItem blocks, main and extra, carry per-part texts, and
 * an optional DynamicAction is kept under actionInputFocusLost. writeToParcel and CREATOR agree on
 * a fixed order of twenty slots. Strings are written directly, while nested objects, boxed numbers
 * and maps are preceded by a presence int in which 0 means null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;

public final class InputQuantityElement extends BaseElement implements Parcelable {
    /**
     * These SerializedName keys are the JSON field names. Gson fills the final fields by
     * reflection, so the constructor is not the only way values arrive.
     */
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
    @SerializedName("calculatedEvents")
    private final Map<String, String> calculatedEvents;
    @SerializedName("gravity")
    private final Gravity gravity;
    @SerializedName("inputWidth")
    private final Integer inputWidth;
    @SerializedName("inputDefaultValue")
    private final String inputDefaultValue;
    @SerializedName("countType")
    private final String countType;
    @SerializedName("lotPrice")
    private final Double lotPrice;
    @SerializedName("main")
    private final InputQuantityItem main;
    @SerializedName("extra")
    private final InputQuantityItem extra;
    @SerializedName("valueFontFamily")
    private final String valueFontFamily;
    @SerializedName("valueFontSize")
    private final Integer valueFontSize;
    @SerializedName("valueColor")
    private final String valueColor;
    @SerializedName("actionInputFocusLost")
    private final DynamicAction actionInputFocusLost;

    /**
     * Android locates this static field by the name CREATOR when it unparcels the class.
     */
    public static final Parcelable.Creator<InputQuantityElement> CREATOR = new Parcelable.Creator<InputQuantityElement>() {
        @Override
        public InputQuantityElement createFromParcel(Parcel in) {
            // The arguments consume Parcel data left to right, in this slot order: five strings,
            // margin, alpha, calculatedFields, calculatedEvents, gravity, inputWidth,
            // inputDefaultValue, countType, lotPrice, main, extra, valueFontFamily, valueFontSize,
            // valueColor, then the action. A flag int of 0 before a nested or boxed slot yields
            // null without reading further.
            return new InputQuantityElement(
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
                    in.readInt() == 0 ? null : (Integer) in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : (Double) in.readDouble(),
                    in.readInt() == 0 ? null : InputQuantityItem.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : InputQuantityItem.CREATOR.createFromParcel(in),
                    in.readString(),
                    in.readInt() == 0 ? null : (Integer) in.readInt(),
                    in.readString(),
                    (DynamicAction) in.readParcelable(DynamicAction.class.getClassLoader()));
        }

        @Override
        public InputQuantityElement[] newArray(int size) {
            return new InputQuantityElement[size];
        }
    };

    public InputQuantityElement(String id, String type, String backgroundColor, String visibility, String style, ElementIndent margin, Float alpha, Map<String, String> calculatedFields, Map<String, String> calculatedEvents, Gravity gravity, Integer inputWidth, String inputDefaultValue, String countType, Double lotPrice, InputQuantityItem main, InputQuantityItem extra, String valueFontFamily, Integer valueFontSize, String valueColor, DynamicAction actionInputFocusLost) {
        // Hands the common values to the BaseElement default-argument constructor with mask 1536,
        // which has bits 512 and 1024 set, plus two null map arguments. The assignments below
        // still matter because this class's getters read these fields rather than any state held
        // by the superclass.
        super(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields, (Map)null, (Map)null, 1536, (DefaultConstructorMarker)null);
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
        this.inputWidth = inputWidth;
        this.inputDefaultValue = inputDefaultValue;
        this.countType = countType;
        this.lotPrice = lotPrice;
        this.main = main;
        this.extra = extra;
        this.valueFontFamily = valueFontFamily;
        this.valueFontSize = valueFontSize;
        this.valueColor = valueColor;
        this.actionInputFocusLost = actionInputFocusLost;
    }

    public InputQuantityElement() {
        // Mask 1048575 is 2^20 − 1, one set bit for each of the twenty arguments, so every field
        // starts out null.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (ElementIndent)null, (Float)null, (Map)null, (Map)null, (Gravity)null, (Integer)null, (String)null, (String)null, (Double)null, (InputQuantityItem)null, (InputQuantityItem)null, (String)null, (Integer)null, (String)null, (DynamicAction)null, 1048575, (DefaultConstructorMarker)null);
    }

    @Override
    public Float getAlpha() {
        return this.alpha;
    }

    @Override
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public Map<String, String> getCalculatedEvents() {
        return this.calculatedEvents;
    }

    @Override
    public Map<String, String> getCalculatedFields() {
        return this.calculatedFields;
    }

    public final String getCountType() {
        return this.countType;
    }

    public final InputQuantityItem getExtra() {
        return this.extra;
    }

    @Override
    public Gravity getGravity() {
        return this.gravity;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String getInputDefaultValue() {
        return this.inputDefaultValue;
    }

    public final Integer getInputWidth() {
        return this.inputWidth;
    }

    public final Double getLotPrice() {
        return this.lotPrice;
    }

    public final InputQuantityItem getMain() {
        return this.main;
    }

    @Override
    public ElementIndent getMargin() {
        return this.margin;
    }

    @Override
    public String getStyle() {
        return this.style;
    }

    @Override
    public String getType() {
        return this.type;
    }

    public final String getValueColor() {
        return this.valueColor;
    }

    public final String getValueFontFamily() {
        return this.valueFontFamily;
    }

    public final Integer getValueFontSize() {
        return this.valueFontSize;
    }

    @Override
    public String getVisibility() {
        return this.visibility;
    }

    public final DynamicAction getActionInputFocusLost() {
        return this.actionInputFocusLost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.type);
        out.writeString(this.backgroundColor);
        out.writeString(this.visibility);
        out.writeString(this.style);
        ElementIndent margin = this.margin;
        // A margin is written as flag 1 followed by its own parcel data, and a null margin is
        // written as a single 0.
        if (margin == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            margin.writeToParcel(out, flags);
        }

        Float alpha = this.alpha;
        // Alpha goes through the float helper with flag 1. CREATOR reads it back as a flag and
        // then readFloat, boxing the result to Float.
        if (alpha == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedFloat(out, 1, alpha);
        }

        Map map = this.calculatedFields;
        // A null map writes only a 0 flag. Otherwise the helper is called with flag 1 and returns
        // an iterator over the entries. Each entry then goes out as its key string followed by its
        // value string. CREATOR reads this slot with readFlaggedStringMap.
        if (map == null) {
            out.writeInt(0);
        } else {
            Iterator entries = HashUtils.writeFlaggedMap(out, 1, map);

            while(entries.hasNext()) {
                // The map is declared without type arguments here, so the key and value are cast
                // to String before they are written.
                Map.Entry entry = (Map.Entry)entries.next();
                String key = (String)entry.getKey();
                String value = (String)entry.getValue();
                out.writeString(key);
                out.writeString(value);
            }
        }

        map = this.calculatedEvents;
        // calculatedEvents uses the same layout as calculatedFields and fills the second map slot,
        // which CREATOR reads straight after the first.
        if (map == null) {
            out.writeInt(0);
        } else {
            Iterator entries = HashUtils.writeFlaggedMap(out, 1, map);

            while(entries.hasNext()) {
                Map.Entry entry = (Map.Entry)entries.next();
                String key = (String)entry.getKey();
                String value = (String)entry.getValue();
                out.writeString(key);
                out.writeString(value);
            }
        }

        Gravity gravity = this.gravity;
        // Gravity is flagged like margin, because CREATOR must know whether a Gravity parcel
        // follows before it calls Gravity.CREATOR.
        if (gravity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            gravity.writeToParcel(out, flags);
        }

        Integer inputWidth = this.inputWidth;
        // inputWidth and valueFontSize both use the flagged int helper, because a plain int cannot
        // carry null.
        if (inputWidth == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedInt(out, 1, inputWidth);
        }

        // These two strings sit between inputWidth and lotPrice in the slot order, so moving
        // either write would shift every slot after it.
        out.writeString(this.inputDefaultValue);
        out.writeString(this.countType);
        Double lotPrice = this.lotPrice;
        // lotPrice is written as flag 1 and a double, matching the readDouble that CREATOR boxes
        // to Double.
        if (lotPrice == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedDouble(out, 1, lotPrice);
        }

        InputQuantityItem item = this.main;
        // main is written before extra, and CREATOR builds the two InputQuantityItem values in
        // that same order. Swapping them here would swap the parts after a round trip.
        if (item == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            item.writeToParcel(out, flags);
        }

        item = this.extra;
        if (item == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            item.writeToParcel(out, flags);
        }

        out.writeString(this.valueFontFamily);
        Integer valueFontSize = this.valueFontSize;
        if (valueFontSize == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedInt(out, 1, valueFontSize);
        }

        out.writeString(this.valueColor);
        // The action comes last and writeParcelable records its class, so CREATOR passes
        // DynamicAction's class loader to rebuild the right subtype.
        out.writeParcelable(this.actionInputFocusLost, flags);
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public InputQuantityElement(String id, String type, String backgroundColor, String visibility, String style, ElementIndent margin, Float alpha, Map calculatedFields, Map calculatedEvents, Gravity gravity, Integer inputWidth, String inputDefaultValue, String countType, Double lotPrice, InputQuantityItem main, InputQuantityItem extra, String valueFontFamily, Integer valueFontSize, String valueColor, DynamicAction actionInputFocusLost, int mask, DefaultConstructorMarker marker) {
        // Bit 2^n nulls argument n+1 in declaration order. For example, 0x8000 is 32768 = 2^15,
        // which nulls the sixteenth argument, extra. A mask of 96 (32 + 64) nulls margin and alpha
        // and keeps the rest.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : backgroundColor,
                (mask & 8) != 0 ? null : visibility, (mask & 16) != 0 ? null : style,
                (mask & 32) != 0 ? null : margin, (mask & 64) != 0 ? null : alpha,
                (mask & 128) != 0 ? null : calculatedFields, (mask & 256) != 0 ? null : calculatedEvents,
                (mask & 512) != 0 ? null : gravity, (mask & 1024) != 0 ? null : inputWidth,
                (mask & 2048) != 0 ? null : inputDefaultValue, (mask & 4096) != 0 ? null : countType,
                (mask & 8192) != 0 ? null : lotPrice, (mask & 16384) != 0 ? null : main,
                (mask & 0x8000) != 0 ? null : extra, (mask & 65536) != 0 ? null : valueFontFamily,
                (mask & 131072) != 0 ? null : valueFontSize, (mask & 262144) != 0 ? null : valueColor,
                (mask & 524288) != 0 ? null : actionInputFocusLost);
    }
}
