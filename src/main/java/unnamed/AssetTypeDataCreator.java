/*
 * Untyped Parcelable creator that rebuilds AssetTypeData from a Parcel and allocates AssetTypeData
 * arrays, both returned as Object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.model.portfolio.AssetTypeData;
import kotlin.jvm.internal.Intrinsics;

public final class AssetTypeDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel throws here, before the AssetTypeData parcel constructor runs.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AssetTypeData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AssetTypeData[i];
    }
}
