package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatActionDataCreator;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * No constructor or setter here assigns state, subKind or widget, so the getters return null
 * unless the fields are filled another way.
 */
public final class ChatActionData implements Parcelable {
    public static final ChatActionDataCreator CREATOR = new ChatActionDataCreator();
    @SerializedName("state")
    private String state;
    @SerializedName("subKind")
    private String subKind;
    /**
     * Holds a nested ChatWidgetData object under the JSON key widget.
     */
    @SerializedName("widget")
    private ChatWidgetData widget;

    public ChatActionData() {
    }

    public ChatActionData(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getState() {
        return this.state;
    }

    public final String getSubKind() {
        return this.subKind;
    }

    public final ChatWidgetData getWidget() {
        return this.widget;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }
}
