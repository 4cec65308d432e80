/*
 * Recreates AssignmentIbaCreateResponse.Assignment objects from a Parcel and allocates typed
 * arrays of them when Android unmarshals parcelable data.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(
                parcel,
                "parcel"
        );

        // Reads one long and then two strings, so the writing side must put the values into the
        // parcel in that same order.
        return new AssignmentIbaCreateResponse.Assignment(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new AssignmentIbaCreateResponse.Assignment[size];
    }
}
