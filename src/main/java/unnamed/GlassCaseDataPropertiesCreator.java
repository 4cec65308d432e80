/*
 * A Parcelable.Creator that rebuilds GlassCaseDataProperties from a Parcel and allocates typed
 * arrays of it for Android's parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.GlassCaseDataProperties;
import kotlin.jvm.internal.Intrinsics;

public final class GlassCaseDataPropertiesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // Reading the fields from the parcel is left to the GlassCaseDataProperties constructor.
        return new GlassCaseDataProperties(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GlassCaseDataProperties[size];
    }
}
