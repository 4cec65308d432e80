/*
 * Rebuilds AssetsDetailsDTO objects from a Parcel through the DTO's own Parcel constructor, so the
 * read order is the one that constructor uses; newArray returns an empty array of the asked size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.model.AssetsDetailsDTO;

/**
 * Parcelable creator for AssetsDetailsDTO: reads through its Parcel constructor.
 */
public final class AssetsDetailsDTOCreator implements Parcelable.Creator<AssetsDetailsDTO> {
    @Override
    public AssetsDetailsDTO createFromParcel(Parcel parcel) {
        return new AssetsDetailsDTO(parcel);
    }

    @Override
    public AssetsDetailsDTO[] newArray(int size) {
        return new AssetsDetailsDTO[size];
    }
}
