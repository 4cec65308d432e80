/*
 * Wraps one string that Gson reads from the JSON key "VALUE" and that passes between Android
 * components as a Parcelable whose whole parcel payload is that single string.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AuthorParcelableCreator;
import com.google.gson.annotations.SerializedName;

public final class GlassCaseDataPropertiesAuthor implements Parcelable {

    @SerializedName("VALUE")
    private final String value;

    /**
     * Reads the string from the position where writeToParcel wrote it, then passes it to the main
     * constructor.
     */
    public GlassCaseDataPropertiesAuthor(Parcel in) {
        this(in.readString());
    }

    public GlassCaseDataPropertiesAuthor(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    public static final AuthorParcelableCreator CREATOR = new AuthorParcelableCreator();

    public final String getValue() {
        return value;
    }
}
