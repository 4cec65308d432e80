/*
 * Lets Android rebuild PayloadJson objects, and arrays of them, from a Parcel; the field order is
 * whatever PayloadJson's Parcel constructor reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.PayloadJson;

/**
 * Parcelable creator for PayloadJson: reads through its Parcel constructor.
 */
public final class PayloadJsonCreator implements Parcelable.Creator<PayloadJson> {
    @Override
    public PayloadJson createFromParcel(Parcel parcel) {
        return new PayloadJson(parcel);
    }

    @Override
    public PayloadJson[] newArray(int size) {
        return new PayloadJson[size];
    }
}
