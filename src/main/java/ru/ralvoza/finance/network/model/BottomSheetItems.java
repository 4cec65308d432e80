/*
 * Wraps a list of strings so that it can be handed between Android components as a Parcel. The
 * list goes out with writeStringList and comes back with createStringArrayList, so a null list
 * survives the round trip as null.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.BottomSheetItemsCreator;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetItems implements Parcelable {
    /**
     * Typed as the concrete creator class rather than Parcelable.Creator; the framework finds it
     * by the field name CREATOR.
     */
    public static final BottomSheetItemsCreator CREATOR = new BottomSheetItemsCreator();
    private List<String> itemsList;

    public BottomSheetItems() {
    }

    public BottomSheetItems(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.itemsList = parcel.createStringArrayList();
    }

    public BottomSheetItems(List<String> filterTypesList) {
        this();
        Intrinsics.checkNotNullParameter(filterTypesList, "filterTypesList");
        // The given list is kept, not copied, so later changes made by the caller show through
        // here.
        this.itemsList = filterTypesList;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final List<String> getItemsList() {
        return this.itemsList;
    }

    public final void setItemsList(List<String> itemsList) {
        this.itemsList = itemsList;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeStringList(this.itemsList);
    }
}
