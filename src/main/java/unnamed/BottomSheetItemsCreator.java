/*
 * Rebuilds BottomSheetItems objects from a Parcel and allocates arrays of them, rejecting a null
 * parcel before construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.BottomSheetItems;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetItemsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new BottomSheetItems(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed BottomSheetItems array whose slots all start null.
        return new BottomSheetItems[size];
    }
}
