/*
 * Rebuilds Asset.Assets objects from a Parcel and allocates typed arrays of them when Android
 * unmarshals parcelable data.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AssetsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new Asset.Assets(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Asset.Assets[size];
    }
}
