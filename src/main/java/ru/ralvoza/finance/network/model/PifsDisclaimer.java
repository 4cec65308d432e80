/*
 * Immutable disclaimer text that Gson reads from the key disclaimer and that Android passes as a
 * Parcelable through CREATOR.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PifsDisclaimerCreator;
import com.google.gson.annotations.SerializedName;

public final class PifsDisclaimer implements Parcelable {
    public static final PifsDisclaimerCreator CREATOR = new PifsDisclaimerCreator();
    @SerializedName("disclaimer")
    private final String disclaimer;

    /**
     * Delegates to the string constructor with the single string that writeToParcel wrote. A null
     * comes back null.
     */
    public PifsDisclaimer(Parcel parcel) {
        this(parcel.readString());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The field is final, so this constructor is the only place the text is set.
     */
    public PifsDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public final String getDisclaimer() {
        return this.disclaimer;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.disclaimer);
    }
}
