/*
 * Rebuilds AssetDetailDTO objects from a Parcel through the DTO's own Parcel constructor, so the
 * read order is the one that constructor uses; newArray returns an empty array of the asked size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.model.AssetDetailDTO;

/**
 * Parcelable creator for AssetDetailDTO: reads through its Parcel constructor.
 */
public final class AssetDetailDTOCreator implements Parcelable.Creator<AssetDetailDTO> {
    @Override
    public AssetDetailDTO createFromParcel(Parcel parcel) {
        return new AssetDetailDTO(parcel);
    }

    @Override
    public AssetDetailDTO[] newArray(int size) {
        return new AssetDetailDTO[size];
    }
}
