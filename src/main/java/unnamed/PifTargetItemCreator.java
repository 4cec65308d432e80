/*
 * Rebuilds PifTargetItem objects from a Parcel and fails fast on a null parcel. newArray returns
 * an all-null PifTargetItem array of length i.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.PifTargetItem;
import kotlin.jvm.internal.Intrinsics;

public final class PifTargetItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PifTargetItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PifTargetItem[i];
    }
}
