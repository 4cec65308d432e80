/*
 * Rebuilds PifItemDTO objects, and sized arrays of them, from a Parcel by leaving each field read
 * to PifItemDTO's Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.PifItemDTO;

/**
 * Parcelable creator for PifItemDTO.
 */
public final class PifItemDTOCreator implements Parcelable.Creator<PifItemDTO> {
    @Override
    public PifItemDTO createFromParcel(Parcel parcel) {
        return new PifItemDTO(parcel);
    }

    @Override
    public PifItemDTO[] newArray(int size) {
        return new PifItemDTO[size];
    }
}
