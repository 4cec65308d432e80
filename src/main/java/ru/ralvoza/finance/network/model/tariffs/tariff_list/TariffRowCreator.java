/*
 * Rebuilds a Tariff.Row from a Parcel in the order Row.writeToParcel writes it: title, value, then
 * an optional type.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TariffRowCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        String title = parcel.readString();
        String value = parcel.readString();

        YesNo type;
        // Flag 0 means no type follows; otherwise valueOf maps the name and throws
        // IllegalArgumentException if no constant has it.
        if (parcel.readInt() == 0) {
            type = null;
        } else {
            type = YesNo.valueOf(parcel.readString());
        }

        return new Tariff.Row(title, value, type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tariff.Row[size];
    }
}
