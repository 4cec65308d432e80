/*
 * Chat push data made of seven strings: kind, client side id, name, avatar, id, text and ts. Gson
 * fills them by key, and Android passes them as a Parcelable through CREATOR. The class also
 * implements PushResponse. Every field starts null and can be changed through its setter. The
 * parcel constructor reads the seven strings in exactly the order writeToParcel writes them. Since
 * all fields share the string type, a mismatch would not throw, but values would land in the wrong
 * fields.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PushChatDataResponseCreator;
import com.google.gson.annotations.SerializedName;

public final class PushChatDataResponse implements Parcelable, unnamed.PushResponse {
    public static final PushChatDataResponseCreator CREATOR = new PushChatDataResponseCreator();
    @SerializedName("kind")
    private String kind;
    @SerializedName("clientSideId")
    private String clientSideId;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;
    /**
     * ts is kept as raw text; nothing in this class parses it.
     */
    @SerializedName("ts")
    private String ts;

    public PushChatDataResponse() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Calls the empty constructor, then reads kind, clientSideId, name, avatar, id, text and ts in
     * that order. A null written string returns null.
     */
    public PushChatDataResponse(Parcel parcel) {
        this();
        this.kind = parcel.readString();
        this.clientSideId = parcel.readString();
        this.name = parcel.readString();
        this.avatar = parcel.readString();
        this.id = parcel.readString();
        this.text = parcel.readString();
        this.ts = parcel.readString();
    }

    public final String getKind() {
        return this.kind;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final String getClientSideId() {
        return this.clientSideId;
    }

    public final void setClientSideId(String clientSideId) {
        this.clientSideId = clientSideId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getTs() {
        return this.ts;
    }

    public final void setTs(String ts) {
        this.ts = ts;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must go at the same position here and in the parcel constructor. Otherwise,
        // parcels written before and after the change would map strings to different fields.
        dest.writeString(this.kind);
        dest.writeString(this.clientSideId);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.id);
        dest.writeString(this.text);
        dest.writeString(this.ts);
    }
}
