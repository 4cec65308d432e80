/*
 * Parcelable.Creator for PifsDisclaimer that rebuilds an instance through its Parcel constructor,
 * after a null check, and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.PifsDisclaimer;
import kotlin.jvm.internal.Intrinsics;

public final class PifsDisclaimerCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PifsDisclaimer(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PifsDisclaimer[i];
    }
}
