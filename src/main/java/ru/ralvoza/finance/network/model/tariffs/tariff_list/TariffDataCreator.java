/*
 * Rebuilds a Tariff.Data from a Parcel: a counted list of year sections, then a counted list of
 * month sections, matching Data.writeToParcel.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;

public final class TariffDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        int yearSize = parcel.readInt();
        ArrayList<Tariff.Section> year = new ArrayList(yearSize);
        int index = 0;
        while (index != yearSize) {
            // Each loop repeats until readIntoList returns the list's count, so an empty list
            // makes no calls.
            index = PrimitiveConcat.readIntoList(Tariff.Section.CREATOR, parcel, year, index, 1);
        }

        int monthSize = parcel.readInt();
        ArrayList<Tariff.Section> month = new ArrayList(monthSize);
        // The counter restarts so the month loop counts from zero toward monthSize, not from
        // yearSize.
        index = 0;
        while (index != monthSize) {
            index = PrimitiveConcat.readIntoList(Tariff.Section.CREATOR, parcel, month, index, 1);
        }

        return new Tariff.Data(year, month);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tariff.Data[size];
    }
}
