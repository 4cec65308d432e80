/*
 * Holds a document id and document type that Gson fills from the JSON keys docId and docType;
 * callers read them through the two getters, as there are no setters. The class is Parcelable,
 * with CREATOR rebuilding instances through the Parcel constructor.
 */
package ru.ralvoza.finance.feature.chatwebim.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatWidgetNestedJsonCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChatWidgetNestedJson implements Parcelable {
    public static final ChatWidgetNestedJsonCreator CREATOR = new ChatWidgetNestedJsonCreator();

    @SerializedName("docId")
    private Long docId;
    @SerializedName("docType")
    private String docType;

    public ChatWidgetNestedJson(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    public ChatWidgetNestedJson() {
    }

    public final Long getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }
}
