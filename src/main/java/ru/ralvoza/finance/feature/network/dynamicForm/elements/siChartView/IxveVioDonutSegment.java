/*
 * Holds one donut chart segment, an optional integer value and a color string, and parcels it. The
 * value is written as a 1 flag plus the integer, or as a single 0 for null, and then the color
 * follows. createFromParcel reads in that same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashUtils;

public final class IxveVioDonutSegment implements Parcelable {

    private final Integer value;

    private final String color;

    public IxveVioDonutSegment(Integer value, String color) {
        this.value = value;
        this.color = color;
    }

    public final Integer getValue() {
        return value;
    }

    public final String getColor() {
        return color;
    }

    public static final Creator<IxveVioDonutSegment> CREATOR = new Parcelable.Creator<IxveVioDonutSegment>() {
        @Override
        public IxveVioDonutSegment createFromParcel(Parcel in) {
            // A flag of 0 restores a null value. Otherwise the following int is boxed as the
            // value.
            return new IxveVioDonutSegment(
                    in.readInt() == 0 ? null : (Integer) in.readInt(),
                    in.readString());
        }

        @Override
        public IxveVioDonutSegment[] newArray(int size) {
            return new IxveVioDonutSegment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (value == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedInt(out, 1, value);
        }
        out.writeString(color);
    }
}
