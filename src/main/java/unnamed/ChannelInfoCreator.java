package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.data.ChannelInfo;

/**
 * Parcelable.Creator that rebuilds ChannelInfo instances from a Parcel.
 */
public final class ChannelInfoCreator implements Parcelable.Creator<ChannelInfo> {
    @Override
    public ChannelInfo createFromParcel(Parcel parcel) {
        return new ChannelInfo(parcel);
    }

    @Override
    public ChannelInfo[] newArray(int size) {
        return new ChannelInfo[size];
    }
}
