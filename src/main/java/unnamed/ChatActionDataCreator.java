package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.ChatActionData;

/**
 * Parcelable creator for ChatActionData: reads through its Parcel constructor.
 */
public final class ChatActionDataCreator implements Parcelable.Creator<ChatActionData> {
    @Override
    public ChatActionData createFromParcel(Parcel parcel) {
        return new ChatActionData(parcel);
    }

    @Override
    public ChatActionData[] newArray(int size) {
        return new ChatActionData[size];
    }
}
