/*
 * Parcelable creator for SmsDocumentData: createFromParcel rejects a null parcel and builds the
 * object from it, and newArray returns an all-null array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.SmsDocumentData;
import kotlin.jvm.internal.Intrinsics;

public final class SmsDocumentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SmsDocumentData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SmsDocumentData[size];
    }
}
