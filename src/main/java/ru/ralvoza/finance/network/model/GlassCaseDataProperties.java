/*
 * Parcelable that holds a single GlassCaseDataPropertiesAuthor field, mapped from the JSON key
 * "AUTHOR". The parcel constructor and writeToParcel move only that one field, so each must stay
 * in step with the other.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GlassCaseDataPropertiesCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GlassCaseDataProperties implements Parcelable {

    @SerializedName("AUTHOR")
    private GlassCaseDataPropertiesAuthor author;

    public static final GlassCaseDataPropertiesCreator CREATOR = new GlassCaseDataPropertiesCreator();

    public GlassCaseDataProperties() {
    }

    public GlassCaseDataProperties(final Parcel parcel) {
        this();

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // Passes the author class's loader so the nested Parcelable can be resolved when
        // unparcelled; an author written as null reads back as null.
        author = parcel.readParcelable(GlassCaseDataPropertiesAuthor.class.getClassLoader());
    }

    public GlassCaseDataProperties(final GlassCaseDataPropertiesAuthor author) {
        this();

        this.author = author;
    }

    public final GlassCaseDataPropertiesAuthor getAuthor() {
        return author;
    }

    public final void setAuthor(GlassCaseDataPropertiesAuthor author) {
        this.author = author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // Writes the nested author with the caller's flags, matching the readParcelable call in
        // the parcel constructor.
        parcel.writeParcelable(author, flags);
    }
}
