package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.GlassCaseDataProperties;

/**
 * Rebuilds GlassCaseDataProperties from a parcel; arrays from newArray hold only nulls.
 */
public final class GlassCaseDataPropertiesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Checks.checkNotNullParam("parcel", parcel);

        return new GlassCaseDataProperties(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GlassCaseDataProperties[size];
    }
}
