package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Reads one Parcelable (with the class loader of {@code owner}) into {@code list}; returns the next index. */
public final class ParcelListReader {
    private ParcelListReader() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int addParcelable(Class<?> owner, Parcel parcel, List list, int index, int step) {
        Parcelable item = parcel.readParcelable(owner.getClassLoader());
        list.add(item);
        return index + step;
    }
}
