package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Creates one element with {@code creator} from the parcel into {@code list}; returns the next index. */
public final class CreatorListReader {
    private CreatorListReader() {
    }

    public static <T> int addCreated(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
