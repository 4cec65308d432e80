package ru.ralvoza.finance.feature.network.dynamicForm.elements;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;
import unnamed.VisibilityCompanion;

/**
 * Visibility states as an enum. BaseElement still keeps visibility as a plain String.
 */
public enum Visibility implements Parcelable {
    VISIBLE,
    INVISIBLE,
    GONE;

    public static final VisibilityCompanion Companion = new VisibilityCompanion();
    public static final Parcelable.Creator<Visibility> CREATOR = new ParcelCreator2(4);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The constant's name is written, so the parceled value depends on constant names and not
        // on their order.
        parcel.writeString(name());
    }
}
