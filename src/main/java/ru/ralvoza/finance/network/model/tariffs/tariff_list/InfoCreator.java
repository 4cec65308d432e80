/*
 * Rebuilds a Tariff.Info from a Parcel by reading the optional type, nine strings and then the
 * nested Tariff.Data, strictly in sequence. One read out of place shifts every later value into
 * the wrong field.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Reads a Tariff.Info in Tariff.Info.writeToParcel's order (the type behind a presence flag, the texts, then the data). */
public final class InfoCreator implements Parcelable.Creator<Tariff.Info> {
    @Override
    public Tariff.Info createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // An int of 0 marks a missing type, and no name follows it. Any other int means the enum
        // name comes next. valueOf throws if that name is not a Tariff.Type constant.
        Tariff.Type tariffType = parcel.readInt() == 0 ? null : Tariff.Type.valueOf(parcel.readString());
        String docId = parcel.readString();
        String docType = parcel.readString();
        String title = parcel.readString();
        String subtitle = parcel.readString();
        String description = parcel.readString();
        String disclaimer = parcel.readString();
        String changeDisclaimer = parcel.readString();
        String iconOverview = parcel.readString();
        String iconList = parcel.readString();
        Tariff.Data data = Tariff.Data.CREATOR.createFromParcel(parcel);
        return new Tariff.Info(tariffType, docId, docType, title, subtitle, description, disclaimer, changeDisclaimer,
                iconOverview, iconList, data);
    }

    @Override
    public Tariff.Info[] newArray(int size) {
        return new Tariff.Info[size];
    }
}
