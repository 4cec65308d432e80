/*
 * Describes how the buttons of a PIN entry pad look, built by Gson from JSON and passed between
 * Android components as a Parcel. writeToParcel and CREATOR share one order:
 * backgroundButtonColor, textButtonColor, font, then size behind an int flag.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.pin;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PinInputButtonStyle implements Parcelable {

    @SerializedName("backgroundButtonColor")
    private final String backgroundButtonColor;

    @SerializedName("font")
    private final String font;

    /**
     * Boxed so a missing size stays null; it is written as a 0 flag, or a 1 flag followed by the
     * number.
     */
    @SerializedName("size")
    private final Integer size;

    @SerializedName("textButtonColor")
    private final String textButtonColor;
    public static final Parcelable.Creator<PinInputButtonStyle> CREATOR = new Parcelable.Creator<PinInputButtonStyle>() {
        @Override
        public PinInputButtonStyle createFromParcel(Parcel in) {
            // The first three reads are strings in the same order as the constructor parameters;
            // the last reads the flag and reads the size only when the flag is nonzero.
            return new PinInputButtonStyle(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : (Integer) in.readInt());
        }

        @Override
        public PinInputButtonStyle[] newArray(int size) {
            return new PinInputButtonStyle[size];
        }
    };

    /**
     * 15 is binary 1111, one bit for each of the four parameters, so every field is null.
     */
    public PinInputButtonStyle() {
        this(null, null, null, null, 15, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(backgroundButtonColor);
        parcel.writeString(textButtonColor);
        parcel.writeString(font);
        Integer size = this.size;
        if (size == null) {
            parcel.writeInt(0);
        } else {
            // For example, a size of 14 is written as 1 and then 14, so the reader returns 14,
            // while a null size produces only the 0.
            HashUtils.writeIntThenInt(parcel, 1, size);
        }
    }

    public PinInputButtonStyle(String backgroundButtonColor, String textButtonColor, String font, Integer size) {
        this.backgroundButtonColor = backgroundButtonColor;
        this.textButtonColor = textButtonColor;
        this.font = font;
        this.size = size;
    }

    // Each set bit in mask replaces the matching argument with null.
    public PinInputButtonStyle(String backgroundButtonColor, String textButtonColor, String font, Integer size,
            int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 4 nulls only font, and a mask of 8 nulls only size.
        this((mask & 1) != 0 ? null : backgroundButtonColor, (mask & 2) != 0 ? null : textButtonColor,
                (mask & 4) != 0 ? null : font, (mask & 8) != 0 ? null : size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getBackgroundButtonColor() {
        return backgroundButtonColor;
    }

    public final String getFont() {
        return font;
    }

    public final Integer getSize() {
        return size;
    }

    public final String getTextButtonColor() {
        return textButtonColor;
    }
}
