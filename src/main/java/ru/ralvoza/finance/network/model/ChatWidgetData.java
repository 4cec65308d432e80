/*
 * Describes a chat widget from JSON, such as its id, type, status, name and payload string, and
 * lets it travel in an Android Parcel, for instance inside ChatActionData. writeToParcel and the
 * Parcel constructor handle the nine fields in one fixed order, so any field that is added or
 * moved must change in both together. Strings use writeString and readString, which keep null; the
 * optional illustration flag goes through writeValue and readValue instead.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChatWidgetDataCreator;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Apart from illustration, no field here has a setter: they are filled from JSON or read back from
 * a parcel in the order writeToParcel writes them.
 */
public final class ChatWidgetData implements Parcelable {
    public static final ChatWidgetDataCreator CREATOR = new ChatWidgetDataCreator();
    @SerializedName("data")
    private String data;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("illustration")
    private Boolean illustration;
    @SerializedName("instance_id")
    private String instanceId;
    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;

    public ChatWidgetData() {
    }

    public ChatWidgetData(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.data = parcel.readString();
        this.description = parcel.readString();
        this.id = parcel.readString();
        // readValue tags the type, so a null Boolean comes back as null rather than false; the
        // cast holds because writeToParcel wrote a Boolean or null in this slot.
        this.illustration = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.instanceId = parcel.readString();
        this.msgId = parcel.readString();
        this.name = parcel.readString();
        this.status = parcel.readString();
        this.type = parcel.readString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getData() {
        return this.data;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getIllustration() {
        return this.illustration;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final void setIllustration(Boolean illustration) {
        this.illustration = illustration;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order here must match the reads in the Parcel constructor exactly: data,
        // description, id, illustration, instanceId, msgId, name, status, type.
        parcel.writeString(this.data);
        parcel.writeString(this.description);
        parcel.writeString(this.id);
        parcel.writeValue(this.illustration);
        parcel.writeString(this.instanceId);
        parcel.writeString(this.msgId);
        parcel.writeString(this.name);
        parcel.writeString(this.status);
        parcel.writeString(this.type);
    }
}
