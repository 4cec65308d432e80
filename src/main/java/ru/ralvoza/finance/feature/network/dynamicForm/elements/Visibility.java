/*
 * Lists three visibility states and parcels each one as its constant name.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.VisibilityCompanion;

public enum Visibility implements Parcelable {
    VISIBLE,
    INVISIBLE,
    GONE;

    public static final VisibilityCompanion Companion = new VisibilityCompanion();
    public static final Parcelable.Creator<Visibility> CREATOR = new Parcelable.Creator<Visibility>() {
        @Override
        public Visibility createFromParcel(Parcel parcel) {
            // valueOf needs an exact constant name: an unknown name throws
            // IllegalArgumentException and a null string throws NullPointerException, so renaming
            // a constant breaks reading parcels written under the old name.
            return Visibility.valueOf(parcel.readString());
        }

        @Override
        public Visibility[] newArray(int size) {
            return new Visibility[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(name());
    }
}
