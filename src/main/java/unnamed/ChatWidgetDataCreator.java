/*
 * Rebuilds ChatWidgetData by passing the whole parcel to its constructor, so the read order is set
 * there and this class adds no reads of its own.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.ChatWidgetData;

/**
 * Parcelable creator for ChatWidgetData: reads through its Parcel constructor.
 */
public final class ChatWidgetDataCreator implements Parcelable.Creator<ChatWidgetData> {
    @Override
    public ChatWidgetData createFromParcel(Parcel parcel) {
        return new ChatWidgetData(parcel);
    }

    @Override
    public ChatWidgetData[] newArray(int size) {
        // Every slot starts null until callers fill it.
        return new ChatWidgetData[size];
    }
}
