/*
 * Parcelable creator that rebuilds an InputMoneyDocumentResponse from its no-argument constructor
 * without reading anything from the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.InputMoneyDocumentResponse;
import kotlin.jvm.internal.Intrinsics;

public final class InputMoneyDocumentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InputMoneyDocumentResponse();
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots typed as InputMoneyDocumentResponse, as Parcelable
        // array creation requires.
        return new InputMoneyDocumentResponse[i];
    }
}
