/*
 * Country entry with a numeric code, a name, a phone code and a default phone code, filled from
 * JSON by Gson and also writable to an Android Parcel. writeToParcel and the Parcel constructor
 * form a pair that must stay in step field by field. CREATOR is the static field Android looks up
 * to rebuild instances from a parcel.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.QuestionnaireCitizenshipCountryCreator;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireCitizenshipCountry implements Parcelable {
    public static final QuestionnaireCitizenshipCountryCreator CREATOR = new QuestionnaireCitizenshipCountryCreator();

    @SerializedName("defaultPhoneCode")
    private String defaultPhoneCode;

    @SerializedName("code")
    private Long code;

    @SerializedName("name")
    private String name;

    @SerializedName("phoneCode")
    private String phoneCode;

    public QuestionnaireCitizenshipCountry() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    public final Long getCode() {
        return this.code;
    }

    public final String getDefaultPhoneCode() {
        return this.defaultPhoneCode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final void setCode(Long code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order, code, name, phone code then default phone code, must match the read order in the Parcel constructor.
        // writeValue also accepts a null code.
        parcel.writeValue(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.phoneCode);
        parcel.writeString(this.defaultPhoneCode);
    }

    /**
     * Leaves defaultPhoneCode null; the class has no setter for it, so it gets a value only from
     * Gson or from the Parcel constructor.
     */
    public QuestionnaireCitizenshipCountry(Long code, String name, String phoneCode) {
        this();
        this.code = code;
        this.name = name;
        this.phoneCode = phoneCode;
    }

    public QuestionnaireCitizenshipCountry(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Object readValue = parcel.readValue(Long.TYPE.getClassLoader());
        // readValue returns an Object; the instanceof check turns null, or any value that is not a
        // Long, into a null code instead of failing on the cast.
        this.code = readValue instanceof Long ? (Long) readValue : null;
        this.name = parcel.readString();
        this.phoneCode = parcel.readString();
        this.defaultPhoneCode = parcel.readString();
    }
}
