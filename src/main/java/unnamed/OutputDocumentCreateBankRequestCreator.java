/*
 * Parcelable.Creator for OutputDocumentCreateBankRequest: it rebuilds one through its Parcel
 * constructor, which fixes the read order, and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.OutputDocumentCreateBankRequest;
import kotlin.jvm.internal.Intrinsics;

public final class OutputDocumentCreateBankRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws a NullPointerException naming "parcel" before any read is attempted.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new OutputDocumentCreateBankRequest(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OutputDocumentCreateBankRequest[i];
    }
}
