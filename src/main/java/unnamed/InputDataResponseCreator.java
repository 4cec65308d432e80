/*
 * Parcelable.Creator that rebuilds InputDataResponse objects from a Parcel and makes typed arrays
 * of them for Android's parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.InputDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class InputDataResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InputDataResponse(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i in which every slot is null.
        return new InputDataResponse[i];
    }
}
