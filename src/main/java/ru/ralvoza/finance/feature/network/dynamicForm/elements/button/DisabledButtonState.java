/*
 * Stores the values for a button's disabled state: a background color, a border color, an optional
 * integer border size and a caption, as read from JSON by Gson. It carries these values through
 * Android Parcels. writeToParcel writes the two color strings, then the border size behind an int
 * presence flag, then the caption, and CREATOR reads them back in that exact order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.button;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;

public final class DisabledButtonState implements Parcelable {
    @SerializedName("backgroundColor")
    private final String backgroundColor;
    @SerializedName("borderColor")
    private final String borderColor;
    @SerializedName("borderSize")
    private final Integer borderSize;
    @SerializedName("textCaption")
    private final String textCaption;

    public static final Parcelable.Creator<DisabledButtonState> CREATOR = new Parcelable.Creator<DisabledButtonState>() {
        @Override
        public DisabledButtonState createFromParcel(Parcel in) {
            // The third argument reads a flag int first. A 0 gives a null borderSize; otherwise
            // the next int is the size, boxed to Integer.
            return new DisabledButtonState(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : (Integer) in.readInt(),
                    in.readString());
        }

        @Override
        public DisabledButtonState[] newArray(int size) {
            return new DisabledButtonState[size];
        }
    };

    public DisabledButtonState(String backgroundColor, String borderColor, Integer borderSize, String textCaption) {
        super();
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderSize = borderSize;
        this.textCaption = textCaption;
    }

    public DisabledButtonState() {
        // Mask 15 is binary 1111, with all four bits set, so every field is null.
        this((String)null, (String)null, (Integer)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getBorderColor() {
        return this.borderColor;
    }

    public final Integer getBorderSize() {
        return this.borderSize;
    }

    public final String getTextCaption() {
        return this.textCaption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so the string fields need no presence flag of their own.
        out.writeString(this.backgroundColor);
        out.writeString(this.borderColor);
        Integer borderSize = this.borderSize;
        if (borderSize == null) {
            out.writeInt(0);
        } else {
            // The reader expects a nonzero flag followed by the int value; this helper is given
            // flag 1 and the size.
            HashUtils.writeFlaggedInt(out, 1, borderSize);
        }

        out.writeString(this.textCaption);
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public DisabledButtonState(String backgroundColor, String borderColor, Integer borderSize, String textCaption, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 stand for backgroundColor, borderColor, borderSize and textCaption.
        // For example, mask 6 nulls only the border color and the border size.
        this((mask & 1) != 0 ? null : backgroundColor, (mask & 2) != 0 ? null : borderColor,
                (mask & 4) != 0 ? null : borderSize, (mask & 8) != 0 ? null : textCaption);
    }
}
