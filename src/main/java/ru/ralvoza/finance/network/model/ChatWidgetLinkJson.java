/*
 * Holds a link code and a title parsed from JSON, and declares itself Parcelable.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatWidgetLinkJsonCreator;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatWidgetLinkJson implements Parcelable {
    public static final ChatWidgetLinkJsonCreator CREATOR = new ChatWidgetLinkJsonCreator();
    @SerializedName("linkCode")
    private String linkCode;
    @SerializedName("title")
    private String title;

    public ChatWidgetLinkJson() {
    }

    public ChatWidgetLinkJson(Parcel parcel) {
        this();
        // Reads nothing from the parcel, matching writeToParcel, which writes nothing; the two
        // fields are set only by JSON parsing.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getLinkCode() {
        return this.linkCode;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Only the null check runs and no bytes are added, so the Parcel constructor must keep
        // reading none.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }
}
