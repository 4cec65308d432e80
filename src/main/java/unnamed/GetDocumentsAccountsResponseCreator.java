/*
 * Rebuilds GetDocumentsAccountsResponse from a Parcel by passing the parcel to its constructor.
 * newArray returns an array of the requested size whose elements are all null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.GetDocumentsAccountsResponse;

/**
 * Parcelable creator for GetDocumentsAccountsResponse: reads through its Parcel constructor.
 */
public final class GetDocumentsAccountsResponseCreator implements Parcelable.Creator<GetDocumentsAccountsResponse> {
    @Override
    public GetDocumentsAccountsResponse createFromParcel(Parcel parcel) {
        return new GetDocumentsAccountsResponse(parcel);
    }

    @Override
    public GetDocumentsAccountsResponse[] newArray(int size) {
        return new GetDocumentsAccountsResponse[size];
    }
}
