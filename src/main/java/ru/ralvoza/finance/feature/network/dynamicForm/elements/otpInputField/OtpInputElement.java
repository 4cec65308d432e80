/*
 * Holds the settings of a one-time-code input element read from a JSON form description, and
 * carries it between Android components as a Parcel. Gson fills the fields through their
 * serialized names, while writeToParcel and CREATOR must agree field by field on one fixed order:
 * id, type, backgroundColor, visibility, style, margin, alpha, calculatedFields, calculatedEvents,
 * gravity, value, valueColor, lineColor, lineColorFilled, action. Every nullable object is written
 * as an int flag, 0 for null or 1 followed by its data, and the reader checks that flag before
 * reading anything else.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.otpInputField;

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
import kotlin.jvm.internal.Intrinsics;

public final class OtpInputElement extends BaseElement implements Parcelable {
    /**
     * Written last with writeParcelable and read back with DynamicAction's class loader, so a null
     * action also survives the round trip.
     */
    @SerializedName("action")
    private final DynamicAction action;

    /**
     * Boxed, so a value missing from the JSON stays null instead of becoming 0 and can be told
     * apart from a real zero.
     */
    @SerializedName("alpha")
    private final Float alpha;

    @SerializedName("backgroundColor")
    private final String backgroundColor;

    /**
     * Both maps are written in the same shape: a 0 flag for null, or a 1 flag followed by key and
     * value strings, which readFlaggedStringMap must consume completely.
     */
    @SerializedName("calculatedEvents")
    private final Map<String, String> calculatedEvents;

    @SerializedName("calculatedFields")
    private final Map<String, String> calculatedFields;

    @SerializedName("gravity")
    private final Gravity gravity;

    @SerializedName("id")
    private final String id;

    @SerializedName("lineColor")
    private final String lineColor;

    @SerializedName("lineColorFilled")
    private final String lineColorFilled;

    @SerializedName("margin")
    private final ElementIndent margin;

    @SerializedName("style")
    private final String style;

    @SerializedName("type")
    private final String type;

    @SerializedName("value")
    private final String value;

    @SerializedName("valueColor")
    private final String valueColor;

    @SerializedName("visibility")
    private final String visibility;
    /**
     * Each read has to match the type and position of the matching write in writeToParcel, because
     * a Parcel has no field names; reading one value out of turn shifts every value after it.
     */
    public static final Parcelable.Creator<OtpInputElement> CREATOR = new Parcelable.Creator<OtpInputElement>() {
        @Override
        public OtpInputElement createFromParcel(Parcel in) {
            // The arguments follow the parcel order, which is also the order of the main
            // constructor's parameters; for example, the seventh value is the alpha flag and then
            // the float, read only when the flag is nonzero.
            return new OtpInputElement(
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
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (DynamicAction) in.readParcelable(DynamicAction.class.getClassLoader()));
        }

        @Override
        public OtpInputElement[] newArray(int size) {
            return new OtpInputElement[size];
        }
    };

    /**
     * 32767 is 0x7FFF, so bits 0 to 14 are set, one for each of the 15 parameters, and every field
     * ends up null.
     */
    public OtpInputElement() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fails at once with a clear exception when the parcel is null, before any field is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(id);
        parcel.writeString(type);
        parcel.writeString(backgroundColor);
        parcel.writeString(visibility);
        parcel.writeString(style);
        // Writes a 0 flag for a missing margin, or a 1 flag followed by the margin's own data, so
        // the reader knows whether to call ElementIndent.CREATOR.
        ElementIndent margin = this.margin;
        if (margin == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            margin.writeToParcel(parcel, flags);
        }
        Float alpha = this.alpha;
        if (alpha == null) {
            parcel.writeInt(0);
        } else {
            // The reader expects a 1 flag followed by the float; for example, an alpha of 0.5 must
            // be written as 1 and then 0.5, while a null alpha is written as the single 0.
            HashUtils.writeIntThenFloat(parcel, 1, alpha);
        }
        Map<String, String> calculatedFields = this.calculatedFields;
        if (calculatedFields == null) {
            parcel.writeInt(0);
        } else {
            // A null map becomes a single 0 flag; otherwise the header is written first and each
            // entry then adds its key and its value as strings in the iterator's order.
            Iterator iterator = HashUtils.writeMapHeader(parcel, 1, calculatedFields);
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        }
        Map<String, String> calculatedEvents = this.calculatedEvents;
        if (calculatedEvents == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeMapHeader(parcel, 1, calculatedEvents);
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        }
        Gravity gravity = this.gravity;
        if (gravity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            gravity.writeToParcel(parcel, flags);
        }
        // These four strings need no flag because writeString and readString carry null
        // themselves.
        parcel.writeString(value);
        parcel.writeString(valueColor);
        parcel.writeString(lineColor);
        parcel.writeString(lineColorFilled);
        parcel.writeParcelable(action, flags);
    }

    /**
     * This class keeps its own copy of each field and overrides the getters, so callers of this
     * type see these values whatever the base class stores.
     */
    public OtpInputElement(String id, String type, String backgroundColor, String visibility, String style,
            ElementIndent margin, Float alpha, Map<String, String> calculatedFields,
            Map<String, String> calculatedEvents, Gravity gravity, String value, String valueColor, String lineColor,
            String lineColorFilled, DynamicAction action) {
        super(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields, null, null, 1536,
                null);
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
        this.value = value;
        this.valueColor = valueColor;
        this.lineColor = lineColor;
        this.lineColorFilled = lineColorFilled;
        this.action = action;
    }

    // Each set bit in mask replaces the matching argument with null.
    public OtpInputElement(String id, String type, String backgroundColor, String visibility, String style,
            ElementIndent margin, Float alpha, Map<String, String> calculatedFields,
            Map<String, String> calculatedEvents, Gravity gravity, String value, String valueColor, String lineColor,
            String lineColorFilled, DynamicAction action, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 0x400 (1024) sets only bit 10, so value becomes null and the
        // other 14 arguments are passed through unchanged.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : backgroundColor,
                (mask & 8) != 0 ? null : visibility, (mask & 0x10) != 0 ? null : style,
                (mask & 0x20) != 0 ? null : margin, (mask & 0x40) != 0 ? null : alpha,
                (mask & 0x80) != 0 ? null : calculatedFields, (mask & 0x100) != 0 ? null : calculatedEvents,
                (mask & 0x200) != 0 ? null : gravity, (mask & 0x400) != 0 ? null : value,
                (mask & 0x800) != 0 ? null : valueColor, (mask & 0x1000) != 0 ? null : lineColor,
                (mask & 0x2000) != 0 ? null : lineColorFilled, (mask & 0x4000) == 0 ? action : null);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final DynamicAction getAction() {
        return action;
    }

    /**
     * The overriding getters return the fields of this class, not state held in BaseElement.
     */
    @Override
    public Float getAlpha() {
        return alpha;
    }

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public Map<String, String> getCalculatedEvents() {
        return calculatedEvents;
    }

    @Override
    public Map<String, String> getCalculatedFields() {
        return calculatedFields;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public String getId() {
        return id;
    }

    public final String getLineColor() {
        return lineColor;
    }

    public final String getLineColorFilled() {
        return lineColorFilled;
    }

    @Override
    public ElementIndent getMargin() {
        return margin;
    }

    @Override
    public String getStyle() {
        return style;
    }

    @Override
    public String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    public final String getValueColor() {
        return valueColor;
    }

    @Override
    public String getVisibility() {
        return visibility;
    }
}
