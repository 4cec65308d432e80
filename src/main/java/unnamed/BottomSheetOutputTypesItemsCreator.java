/*
 * Parcelable creator that rebuilds a BottomSheetOutputTypesItems from a parcel and allocates typed
 * arrays of it for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ru.ralvoza.finance.network.model.BottomSheetOutputTypesItems;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetOutputTypesItemsCreator implements Parcelable.Creator {

    @NonNull
    @Override
    public final Object createFromParcel(@NonNull Parcel parcel) {
        // A null parcel throws here, before the model constructor reads from it.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new BottomSheetOutputTypesItems(parcel);
    }

    @NonNull
    @Override
    public final Object[] newArray(int size) {
        return new BottomSheetOutputTypesItems[size];
    }
}
