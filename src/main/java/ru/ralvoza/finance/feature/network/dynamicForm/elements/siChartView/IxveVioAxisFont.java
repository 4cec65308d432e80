/*
 * Holds an axis font as a name, a point size and a color string, and moves it through an Android
 * Parcel. writeToParcel writes name, size and color in that order, and CREATOR reads them back in
 * the same order, so the two must change together.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;


public final class IxveVioAxisFont implements Parcelable {

    private final String name;

    private final int size;

    private final String color;

    public IxveVioAxisFont(String name, int size, String color) {
        this.name = name;
        this.size = size;
        this.color = color;
    }

    public final String getName() {
        return name;
    }

    public final int getSize() {
        return size;
    }

    public final String getColor() {
        return color;
    }

    /**
     * Reads the fields by position with no null flags. readString restores a null name or color
     * because writeString accepts and records null.
     */
    public static final Creator<IxveVioAxisFont> CREATOR = new Parcelable.Creator<IxveVioAxisFont>() {
        @Override
        public IxveVioAxisFont createFromParcel(Parcel in) {
            return new IxveVioAxisFont(
                    in.readString(),
                    in.readInt(),
                    in.readString());
        }

        @Override
        public IxveVioAxisFont[] newArray(int size) {
            return new IxveVioAxisFont[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(size);
        out.writeString(color);
    }
}
