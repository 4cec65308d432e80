package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.Asset;

/**
 * Parcelable creator for Asset: reads through its Parcel constructor.
 */
public final class AssetCreator implements Parcelable.Creator<Asset> {
    @Override
    public Asset createFromParcel(Parcel parcel) {
        return new Asset(parcel);
    }

    @Override
    public Asset[] newArray(int size) {
        return new Asset[size];
    }
}
