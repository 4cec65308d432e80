/*
 * Describes a chat action as a state, a sub-kind and an attached widget, read from JSON or
 * restored from an Android Parcel. The Parcel constructor and writeToParcel must handle the fields
 * in the same order: two strings, then the nested ChatWidgetData.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatActionDataCreator;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * No setter here assigns state, subKind or widget: they are filled from JSON or read back from a
 * parcel in the order writeToParcel writes them.
 */
public final class ChatActionData implements Parcelable {
    public static final ChatActionDataCreator CREATOR = new ChatActionDataCreator();
    @SerializedName("state")
    private String state;
    @SerializedName("subKind")
    private String subKind;
    @SerializedName("widget")
    private ChatWidgetData widget;

    public ChatActionData() {
    }

    public ChatActionData(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.state = parcel.readString();
        this.subKind = parcel.readString();
        // The widget's own class loader is passed so the nested parcelable can be recreated; a
        // null widget written by writeParcelable reads back as null.
        this.widget = parcel.readParcelable(ChatWidgetData.class.getClassLoader());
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
        parcel.writeString(this.state);
        parcel.writeString(this.subKind);
        // Passes the flags on so that the nested widget writes itself under the same conditions.
        parcel.writeParcelable(this.widget, i);
    }
}
