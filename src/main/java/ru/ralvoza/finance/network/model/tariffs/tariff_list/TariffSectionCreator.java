/*
 * Rebuilds a Tariff.Section from a Parcel: title and subtitle, which may be null, then the counted
 * rows, in Section.writeToParcel's order.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;

public final class TariffSectionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        String title = parcel.readString();
        String subtitle = parcel.readString();

        int rowsSize = parcel.readInt();
        // The count sizes the list and ends the loop, which repeats until readIntoList returns it;
        // each row comes through Tariff.Row.CREATOR.
        ArrayList<Tariff.Row> rows = new ArrayList(rowsSize);
        int index = 0;
        while (index != rowsSize) {
            index = PrimitiveConcat.readIntoList(Tariff.Row.CREATOR, parcel, rows, index, 1);
        }
        return new Tariff.Section(title, subtitle, rows);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tariff.Section[size];
    }
}
