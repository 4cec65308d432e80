/*
 * Parcelable.Creator that rebuilds PushChatDataResponse objects: createFromParcel checks the
 * parcel for null and passes it to the response's Parcel constructor. newArray allocates a typed
 * array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.PushChatDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PushChatDataResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PushChatDataResponse(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PushChatDataResponse[size];
    }
}
