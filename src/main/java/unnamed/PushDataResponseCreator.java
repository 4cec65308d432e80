/*
 * Lets Android rebuild a PushDataResponse from a Parcel by delegating to the model's Parcel
 * constructor. newArray returns an array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.PushDataResponse;

/**
 * Parcelable creator for PushDataResponse.
 */
public final class PushDataResponseCreator implements Parcelable.Creator<PushDataResponse> {
    @Override
    public PushDataResponse createFromParcel(Parcel parcel) {
        return new PushDataResponse(parcel);
    }

    @Override
    public PushDataResponse[] newArray(int size) {
        return new PushDataResponse[size];
    }
}
