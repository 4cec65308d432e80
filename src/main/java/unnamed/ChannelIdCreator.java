/*
 * Rebuilds ChannelId instances from a Parcel for Android's Parcelable machinery, leaving all field
 * reading to ChannelId's Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.data.ChannelId;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelIdCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChannelId(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a ChannelId array of the requested length, filled with nulls, as
        // Parcelable.Creator requires.
        return new ChannelId[size];
    }
}
