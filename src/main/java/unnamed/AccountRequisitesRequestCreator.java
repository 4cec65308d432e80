/*
 * Supplies the Parcelable creator that rebuilds AccountRequisitesRequest objects from a Parcel and
 * allocates typed arrays of them for bulk unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.AccountRequisitesRequest;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRequisitesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Fails fast with a Kotlin null-parameter error before the request constructor reads the
        // parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AccountRequisitesRequest(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new AccountRequisitesRequest[n];
    }
}
