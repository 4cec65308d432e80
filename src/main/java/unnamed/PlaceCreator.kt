/*
 * Rebuilds a Place from a parcel through Place's parcel constructor; new arrays start with every
 * slot null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.network.model.Place

/** Parcelable creator for Place. */
class PlaceCreator : Parcelable.Creator<Place> {
    override fun createFromParcel(parcel: Parcel): Place = Place(parcel)
    override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
}
