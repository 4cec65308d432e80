/*
 * Carries one assignment record. It holds ids, an item type, account references, a name, a period,
 * a status code, subheader text, a DynamicAction details form, a reject name and a toCancel flag.
 * Gson fills it from JSON, and it moves between components as a Parcelable through the anonymous
 * CREATOR, which calls the Parcel constructor. That constructor reads every field in exactly the
 * order writeToParcel writes it, so adding or moving a field means editing both methods together.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

import com.google.gson.annotations.SerializedName;

public class Assignment
implements Parcelable {
    @SerializedName(value="assignmentId")
    public Long assignmentId;
    @SerializedName(value="requireId")
    public int requireId;
    @SerializedName(value="itemType")
    public int itemType;
    @SerializedName(value="itemTypeEnum")
    public String itemTypeEnum;
    @SerializedName(value="cpId")
    public int cpId;
    @SerializedName(value="accountSystemId")
    public int accountSystemId;
    @SerializedName(value="name")
    public String name;
    @SerializedName(value="period")
    public String period;
    @SerializedName(value="statusCode")
    public int statusCode;
    @SerializedName(value="subheaderText")
    public String subHeaderText;
    @SerializedName(value="detailsForm")
    public DynamicAction detailsForm;
    @SerializedName(value="rejectName")
    public String rejectName;
    @SerializedName(value="toCancel")
    public boolean toCancel;
    public static final Parcelable.Creator<Assignment> CREATOR;
    /**
     * These constants are plain ints, and several names share a value: 1, 2, 3 and 4 each have two
     * names. A number such as 2 therefore matches both WORKING and ACCEPTED, and the value alone
     * cannot tell them apart.
     */
    public static final int TO_CONFIRM = 1;
    public static final int ERROR = 1;
    public static final int WORKING = 2;
    public static final int ACCEPTED = 2;
    public static final int DONE = 3;
    public static final int CHECK = 3;
    public static final int PUBLISHED = 4;
    public static final int PASS = 4;
    public static final int CANCELED = 5;
    public static final int IN_PROCESS = 7;
    public static final int TO_CANCEL = 8;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The nullable Long goes as a presence byte: 0 for null, or 1 followed by the value,
        // because writeLong has no null form.
        if (this.assignmentId == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeLong(this.assignmentId);
        }
        parcel.writeInt(this.requireId);
        parcel.writeInt(this.itemType);
        parcel.writeString(this.itemTypeEnum);
        parcel.writeInt(this.cpId);
        parcel.writeInt(this.accountSystemId);
        parcel.writeString(this.name);
        parcel.writeString(this.period);
        parcel.writeInt(this.statusCode);
        parcel.writeString(this.subHeaderText);
        // writeParcelable records the class along with the data, so readParcelable can rebuild the
        // right DynamicAction type as long as its class loader can see that class. A null
        // detailsForm is also accepted.
        parcel.writeParcelable(this.detailsForm, flags);
        parcel.writeString(this.rejectName);
        parcel.writeByte(this.toCancel ? (byte)1 : 0);
    }

    public Assignment(Parcel parcel) {
        // A zero byte means the id was null, and only a nonzero byte is followed by a long to
        // read.
        if (parcel.readByte() == 0) {
            this.assignmentId = null;
        } else {
            this.assignmentId = parcel.readLong();
        }
        this.requireId = parcel.readInt();
        this.itemType = parcel.readInt();
        this.itemTypeEnum = parcel.readString();
        this.cpId = parcel.readInt();
        this.accountSystemId = parcel.readInt();
        this.name = parcel.readString();
        this.period = parcel.readString();
        this.statusCode = parcel.readInt();
        this.subHeaderText = parcel.readString();
        this.detailsForm = parcel.readParcelable(DynamicAction.class.getClassLoader());
        this.rejectName = parcel.readString();
        this.toCancel = parcel.readByte() != 0;
    }

    static {
        // its own creator, as the switch creator's id 17 does: the Parcel constructor reads writeToParcel's order
        CREATOR = new Parcelable.Creator<Assignment>() {
            @Override
            public Assignment createFromParcel(Parcel parcel) {
                return new Assignment(parcel);
            }

            @Override
            public Assignment[] newArray(int size) {
                return new Assignment[size];
            }
        };
    }
}
