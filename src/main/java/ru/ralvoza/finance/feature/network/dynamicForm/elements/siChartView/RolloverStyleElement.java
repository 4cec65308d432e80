/*
 * Describes how the rollover marker and its tooltip are drawn: line and point colors, tooltip
 * colors, fonts and font sizes, plus a dash and a thickness. All fields are optional, and the
 * no-argument constructor leaves every one null through the masked constructor. strokeDash and
 * thickness are the only mutable fields, changed through their setters, and writeToParcel saves
 * whatever they hold at that moment. Strings are parcelled directly, while each Double takes a 0
 * flag for null or a 1 flag and its value, in an order createFromParcel must follow.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class RolloverStyleElement implements Parcelable {

    @SerializedName("lineColor")
    private final String lineColor;

    @SerializedName("pointBorderColor")
    private final String pointBorderColor;

    @SerializedName("pointFillColor")
    private final String pointFillColor;

    @SerializedName("tooltipDateColor")
    private final String tooltipDateColor;

    @SerializedName("tooltipAmountColor")
    private final String tooltipAmountColor;

    @SerializedName("tooltipDateFont")
    private final String tooltipDateFont;

    /**
     * A null font size survives parcelling as a single 0 int.
     */
    @SerializedName("tooltipDateFontSize")
    private final Double tooltipDateFontSize;

    @SerializedName("tooltipAmountFont")
    private final String tooltipAmountFont;

    @SerializedName("tooltipAmountFontSize")
    private final Double tooltipAmountFontSize;

    /**
     * Not final, so setStrokeDash can change it after construction, unlike the other style fields.
     */
    @SerializedName("strokeDash")
    private Double strokeDash;

    @SerializedName("thickness")
    private Double thickness;

    public RolloverStyleElement() {
        // Mask 2047 is 0x7FF, which sets all eleven bits from 1 to 0x400 that the masked
        // constructor checks. Every field therefore ends up null whatever the arguments.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public RolloverStyleElement(String lineColor,
                                String pointBorderColor,
                                String pointFillColor,
                                String tooltipDateColor,
                                String tooltipAmountColor,
                                String tooltipDateFont,
                                Double tooltipDateFontSize,
                                String tooltipAmountFont,
                                Double tooltipAmountFontSize,
                                Double strokeDash,
                                Double thickness) {
        this.lineColor = lineColor;
        this.pointBorderColor = pointBorderColor;
        this.pointFillColor = pointFillColor;
        this.tooltipDateColor = tooltipDateColor;
        this.tooltipAmountColor = tooltipAmountColor;
        this.tooltipDateFont = tooltipDateFont;
        this.tooltipDateFontSize = tooltipDateFontSize;
        this.tooltipAmountFont = tooltipAmountFont;
        this.tooltipAmountFontSize = tooltipAmountFontSize;
        this.strokeDash = strokeDash;
        this.thickness = thickness;
    }

    // Set bits of mask replace the matching argument with null.
    public RolloverStyleElement(String lineColor,
                                String pointBorderColor,
                                String pointFillColor,
                                String tooltipDateColor,
                                String tooltipAmountColor,
                                String tooltipDateFont,
                                Double tooltipDateFontSize,
                                String tooltipAmountFont,
                                Double tooltipAmountFontSize,
                                Double strokeDash,
                                Double thickness,
                                int mask,
                                DefaultConstructorMarker marker) {
        // Each bit from 1 to 0x400 nulls one argument in parameter order. The thickness test is
        // written inverted but has the same effect. For example, mask 0x201 nulls lineColor and
        // strokeDash and keeps the rest.
        this((mask & 1) != 0 ? null : lineColor, (mask & 2) != 0 ? null : pointBorderColor,
                (mask & 4) != 0 ? null : pointFillColor, (mask & 8) != 0 ? null : tooltipDateColor,
                (mask & 0x10) != 0 ? null : tooltipAmountColor, (mask & 0x20) != 0 ? null : tooltipDateFont,
                (mask & 0x40) != 0 ? null : tooltipDateFontSize, (mask & 0x80) != 0 ? null : tooltipAmountFont,
                (mask & 0x100) != 0 ? null : tooltipAmountFontSize, (mask & 0x200) != 0 ? null : strokeDash,
                (mask & 0x400) == 0 ? thickness : null);
    }

    public final String getLineColor() {
        return lineColor;
    }

    public final String getPointBorderColor() {
        return pointBorderColor;
    }

    public final String getPointFillColor() {
        return pointFillColor;
    }

    public final Double getStrokeDash() {
        return strokeDash;
    }

    /**
     * Later writeToParcel calls save the new value. Null is allowed and is written as a 0 flag.
     */
    public final void setStrokeDash(Double strokeDash) {
        this.strokeDash = strokeDash;
    }

    public final Double getThickness() {
        return thickness;
    }

    public final void setThickness(Double thickness) {
        this.thickness = thickness;
    }

    public final String getTooltipAmountColor() {
        return tooltipAmountColor;
    }

    public final String getTooltipAmountFont() {
        return tooltipAmountFont;
    }

    public final Double getTooltipAmountFontSize() {
        return tooltipAmountFontSize;
    }

    public final String getTooltipDateColor() {
        return tooltipDateColor;
    }

    public final String getTooltipDateFont() {
        return tooltipDateFont;
    }

    public final Double getTooltipDateFontSize() {
        return tooltipDateFontSize;
    }

    public static final Creator<RolloverStyleElement> CREATOR = new Parcelable.Creator<RolloverStyleElement>() {
        @Override
        public RolloverStyleElement createFromParcel(Parcel in) {
            // Reads the six strings first, then the flagged tooltipDateFontSize, then
            // tooltipAmountFont, then three flagged doubles, mirroring writeToParcel. A 0 flag
            // means null, and any other value means a double follows.
            return new RolloverStyleElement(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : (Double) in.readDouble(),
                    in.readString(),
                    in.readInt() == 0 ? null : (Double) in.readDouble(),
                    in.readInt() == 0 ? null : (Double) in.readDouble(),
                    in.readInt() == 0 ? null : (Double) in.readDouble());
        }

        @Override
        public RolloverStyleElement[] newArray(int size) {
            return new RolloverStyleElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order must match createFromParcel exactly. tooltipAmountFont is written between the
        // two font sizes, not with the other strings.
        out.writeString(lineColor);
        out.writeString(pointBorderColor);
        out.writeString(pointFillColor);
        out.writeString(tooltipDateColor);
        out.writeString(tooltipAmountColor);
        out.writeString(tooltipDateFont);
        if (tooltipDateFontSize == null) {
            out.writeInt(0);
        } else {
            // The reader expects the 1 flag followed by the double, so writeFlaggedDouble must
            // write that pair.
            HashUtils.writeFlaggedDouble(out, 1, tooltipDateFontSize);
        }
        out.writeString(tooltipAmountFont);
        if (tooltipAmountFontSize == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedDouble(out, 1, tooltipAmountFontSize);
        }
        // The mutable fields are written with their current values, so a setter call made before
        // parcelling changes what is restored.
        if (strokeDash == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedDouble(out, 1, strokeDash);
        }
        if (thickness == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedDouble(out, 1, thickness);
        }
    }
}
