/*
 * Rebuilds a PortfolioData from a Parcel by reading 29 values in a fixed order and passing them to
 * its constructor in that same order. The reads must follow the writer exactly, because one value
 * read out of turn shifts every value after it. Nullable numbers and booleans arrive as a presence
 * int followed by the value. Strings, parcelables and string lists use the Parcel's own encodings.
 */
package ru.ralvoza.finance.feature.network.model.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.model.Currency;

import unnamed.CreatorListReader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelListReader;

public final class PortfolioDataCreator implements Parcelable.Creator<PortfolioData> {
    @Override
    public final PortfolioData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The leading long has no presence flag, so it is never null.
        long readLong = parcel.readLong();
        // A presence int of 0 means null and nothing else is read. Otherwise a second int follows,
        // and any nonzero value gives true. For example, the ints 1 then 0 give Boolean.FALSE.
        Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String string1 = parcel.readString();
        Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        // Uses PortfolioData's class loader to resolve the Currency class. A null written by the
        // writer comes back as null.
        Currency currency = (Currency) parcel.readParcelable(PortfolioData.class.getClassLoader());
        // Long and Double values use the same presence-int scheme. For example, the int 1 followed
        // by the long 42 gives Long 42, and a lone 0 gives null.
        Long long1 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Double double1 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
        Double double2 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
        Double double3 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
        Double double4 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
        Double double5 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
        Long long2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long long3 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        // The asset type list has no presence flag, so it is always a list, and it is empty when
        // the count is 0.
        int assetTypeCount = parcel.readInt();
        ArrayList<AssetTypeData> assetTypes = new ArrayList<>(assetTypeCount);
        // the helper reads one element into the list and returns the next index
        for (int i = 0; i != assetTypeCount; i = ParcelListReader.addParcelable(PortfolioData.class, parcel, assetTypes, i, 1)) {
        }
        String string2 = parcel.readString();
        Long long4 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        // Parcel.createStringArrayList returns null when the writer stored a null list.
        ArrayList<String> strings = parcel.createStringArrayList();
        Boolean flag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        String string5 = parcel.readString();
        String string6 = parcel.readString();
        Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        String string7 = parcel.readString();
        String string8 = parcel.readString();
        ArrayList<PortfolioData.Value> values;
        // Unlike assetTypes, the values list has a presence int before its count, so it can be
        // null. A nonzero flag is followed by the count and then the elements.
        if (parcel.readInt() == 0) {
            values = null;
        } else {
            int valueCount = parcel.readInt();
            values = new ArrayList<>(valueCount);
            // the helper creates one element into the list and returns the next index
            for (int i = 0; i != valueCount; i = CreatorListReader.addCreated(PortfolioData.Value.CREATOR, parcel, values, i, 1)) {
            }
        }
        DynamicAction action1 = (DynamicAction) parcel.readParcelable(PortfolioData.class.getClassLoader());
        DynamicAction action2 = (DynamicAction) parcel.readParcelable(PortfolioData.class.getClassLoader());
        // The argument order follows the read order above, so reordering either side silently
        // assigns values to the wrong fields.
        return new PortfolioData(readLong, flag1, string1, flag2, currency, long1, double1, double2, double3, double4,
                double5, long2, long3, assetTypes, string2, long4, strings, flag3, string3, string4, string5, string6,
                flag4, flag5, string7, string8, values, action1, action2);
    }

    @Override
    public final PortfolioData[] newArray(int i) {
        // Required by Parcelable.Creator to allocate typed arrays. Every entry starts as null.
        return new PortfolioData[i];
    }
}
