/*
 * Wraps a string-to-string map so it can travel in an Android Parcel. writeMap writes the entries,
 * and the Parcel constructor rebuilds them with readHashMap, using this class's loader for the
 * values. A null map comes back as null.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import unnamed.BottomSheetOutputTypesItemsCreator;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetOutputTypesItems implements Parcelable {
    public static final BottomSheetOutputTypesItemsCreator CREATOR = new BottomSheetOutputTypesItemsCreator();
    private HashMap<String, String> outputTypes;

    public BottomSheetOutputTypesItems() {
    }

    public BottomSheetOutputTypesItems(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readHashMap returns an untyped map, so nothing here checks that the keys and values
        // really are strings.
        this.outputTypes = parcel.readHashMap(BottomSheetOutputTypesItems.class.getClassLoader());
    }

    public BottomSheetOutputTypesItems(HashMap<String, String> outputTypes) {
        this();
        Intrinsics.checkNotNullParameter(outputTypes, "outputTypes");
        // Stores the caller's map itself, so changes made to it afterwards are seen here and in
        // the next writeToParcel.
        this.outputTypes = outputTypes;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final HashMap<String, String> getOutputTypes() {
        return this.outputTypes;
    }

    public final void setOutputTypes(HashMap<String, String> outputTypes) {
        this.outputTypes = outputTypes;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeMap(this.outputTypes);
    }
}
