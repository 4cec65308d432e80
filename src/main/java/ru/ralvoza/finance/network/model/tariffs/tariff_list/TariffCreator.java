/*
 * Rebuilds a Tariff from a Parcel by reading code, the available flag, reason, the counted
 * currency list and then Info, in the order Tariff.writeToParcel writes them.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ru.ralvoza.finance.network.model.tariffs.tariff_list.v2.TariffCurrency;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;

public final class TariffCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        String code = parcel.readString();
        boolean available = parcel.readInt() != 0;
        String reason = parcel.readString();
        int size = parcel.readInt();

        // The count read just before this sizes the list and ends the loop, which repeats until
        // readIntoList returns that count, so a count of 0 reads no currencies.
        ArrayList<TariffCurrency> currencies = new ArrayList(size);
        int index = 0;
        while (index != size) {
            index = PrimitiveConcat.readIntoList(TariffCurrency.CREATOR, parcel, currencies, index, 1);
        }

        Tariff.Info info = Tariff.Info.CREATOR.createFromParcel(parcel);
        return new Tariff(code, available, reason, currencies, info);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tariff[size];
    }
}
