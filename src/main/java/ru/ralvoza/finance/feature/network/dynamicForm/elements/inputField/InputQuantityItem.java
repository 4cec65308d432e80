/*
 * Holds the texts and settings for one part of a quantity input, as read from JSON by Gson, and
 * carries them through Android Parcels. The part has a caption, an extra title and an extra text
 * with their colors, a title format string, a currency symbol, a placeholder, a span text and an
 * optional integer precision. writeToParcel writes the nine strings in field order, then precision
 * behind an int presence flag, and CREATOR reads them back in the same order, so the two lists
 * must change together. InputQuantityElement holds two of these, one as main and one as extra.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;

public final class InputQuantityItem implements Parcelable {
    /**
     * Gson maps each of these JSON keys onto its final field by reflection. A key missing from the
     * JSON leaves the field at whatever value the constructor Gson used gave it.
     */
    @SerializedName("caption")
    private final String caption;
    @SerializedName("extraTitle")
    private final String extraTitle;
    @SerializedName("inputCurrencySymbol")
    private final String inputCurrencySymbol;
    @SerializedName("placeholder")
    private final String placeholder;
    @SerializedName("extraTitleFormatString")
    private final String extraTitleFormatString;
    @SerializedName("extraTitleColor")
    private final String extraTitleColor;
    @SerializedName("extraText")
    private final String extraText;
    @SerializedName("extraTextColor")
    private final String extraTextColor;
    @SerializedName("extraSpanText")
    private final String extraSpanText;
    @SerializedName("precision")
    private final Integer precision;

    public static final Parcelable.Creator<InputQuantityItem> CREATOR = new Parcelable.Creator<InputQuantityItem>() {
        @Override
        public InputQuantityItem createFromParcel(Parcel in) {
            // The nine readString calls run left to right and match the nine writeString calls in
            // writeToParcel one for one. The tenth argument reads the precision flag first and
            // gives null when that flag is 0.
            return new InputQuantityItem(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : (Integer) in.readInt());
        }

        @Override
        public InputQuantityItem[] newArray(int size) {
            return new InputQuantityItem[size];
        }
    };

    /**
     * No argument is checked, so any field, including precision, may be null, and every getter
     * returns the stored value unchanged.
     */
    public InputQuantityItem(String caption, String extraTitle, String inputCurrencySymbol, String placeholder, String extraTitleFormatString, String extraTitleColor, String extraText, String extraTextColor, String extraSpanText, Integer precision) {
        super();
        this.caption = caption;
        this.extraTitle = extraTitle;
        this.inputCurrencySymbol = inputCurrencySymbol;
        this.placeholder = placeholder;
        this.extraTitleFormatString = extraTitleFormatString;
        this.extraTitleColor = extraTitleColor;
        this.extraText = extraText;
        this.extraTextColor = extraTextColor;
        this.extraSpanText = extraSpanText;
        this.precision = precision;
    }

    public InputQuantityItem() {
        // Mask 1023 is 2^10 − 1, one set bit for each of the ten arguments, so all fields are
        // null.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, 1023, (DefaultConstructorMarker)null);
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getExtraTitle() {
        return this.extraTitle;
    }

    public final String getInputCurrencySymbol() {
        return this.inputCurrencySymbol;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }

    public final String getExtraTitleFormatString() {
        return this.extraTitleFormatString;
    }

    public final String getExtraTitleColor() {
        return this.extraTitleColor;
    }

    public final String getExtraText() {
        return this.extraText;
    }

    public final String getExtraTextColor() {
        return this.extraTextColor;
    }

    public final String getExtraSpanText() {
        return this.extraSpanText;
    }

    public final Integer getPrecision() {
        // This returns a boxed Integer, so callers must handle null before unboxing, or they get a
        // NullPointerException.
        return this.precision;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so the nine strings need no presence flags. Only precision
        // does, because readInt alone cannot tell a missing value from a number.
        out.writeString(this.caption);
        out.writeString(this.extraTitle);
        out.writeString(this.inputCurrencySymbol);
        out.writeString(this.placeholder);
        out.writeString(this.extraTitleFormatString);
        out.writeString(this.extraTitleColor);
        out.writeString(this.extraText);
        out.writeString(this.extraTextColor);
        out.writeString(this.extraSpanText);
        Integer precision = this.precision;
        if (precision == null) {
            out.writeInt(0);
        } else {
            // The helper receives flag 1 and the value, which CREATOR reads back as a nonzero flag
            // followed by readInt.
            HashUtils.writeFlaggedInt(out, 1, precision);
        }
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public InputQuantityItem(String caption, String extraTitle, String inputCurrencySymbol, String placeholder, String extraTitleFormatString, String extraTitleColor, String extraText, String extraTextColor, String extraSpanText, Integer precision, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 256 null the nine strings in declaration order, and bit 512 nulls
        // precision. The last test is written as == 0 with its branches swapped, which gives the
        // same result as the others. For example, mask 513 (512 + 1) nulls caption and precision.
        this((mask & 1) != 0 ? null : caption, (mask & 2) != 0 ? null : extraTitle,
                (mask & 4) != 0 ? null : inputCurrencySymbol, (mask & 8) != 0 ? null : placeholder,
                (mask & 16) != 0 ? null : extraTitleFormatString, (mask & 32) != 0 ? null : extraTitleColor,
                (mask & 64) != 0 ? null : extraText, (mask & 128) != 0 ? null : extraTextColor,
                (mask & 256) != 0 ? null : extraSpanText, (mask & 512) == 0 ? precision : null);
    }
}
