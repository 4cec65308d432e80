/*
 * Recreates NominalValue objects, and arrays of them, when Android unparcels them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.model.NominalValue;

/**
 * Parcelable creator for NominalValue: reads through its Parcel constructor.
 */
public final class NominalValueCreator implements Parcelable.Creator<NominalValue> {
    @Override
    public NominalValue createFromParcel(Parcel parcel) {
        // The Parcel constructor decides the order in which the fields are read.
        return new NominalValue(parcel);
    }

    @Override
    public NominalValue[] newArray(int size) {
        return new NominalValue[size];
    }
}
