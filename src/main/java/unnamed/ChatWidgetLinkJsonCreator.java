/*
 * Restores ChatWidgetLinkJson from a Parcel; which fields are read, and in what order, is defined
 * by its Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.ChatWidgetLinkJson;

/**
 * Parcelable creator for ChatWidgetLinkJson: reads through its Parcel constructor.
 */
public final class ChatWidgetLinkJsonCreator implements Parcelable.Creator<ChatWidgetLinkJson> {
    @Override
    public ChatWidgetLinkJson createFromParcel(Parcel parcel) {
        return new ChatWidgetLinkJson(parcel);
    }

    @Override
    public ChatWidgetLinkJson[] newArray(int size) {
        // A fresh array of the requested size whose slots are all null.
        return new ChatWidgetLinkJson[size];
    }
}
