/*
 * Parcelable.Creator for AssetDataItem: rebuilds one item from a Parcel and allocates typed arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.assets.AssetDataItem;
import kotlin.jvm.internal.Intrinsics;

public final class AssetDataItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel throws Kotlin's null-parameter exception before anything is read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AssetDataItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AssetDataItem[i];
    }
}
