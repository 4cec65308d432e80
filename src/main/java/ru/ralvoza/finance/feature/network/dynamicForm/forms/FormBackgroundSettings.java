/*
 * Carries two optional string settings for a form background, read from JSON by Gson and passed
 * between Android components as a Parcelable. The parcel holds values by position only, so writing
 * and reading must use the same order: attach view id first, then background color.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FormBackgroundSettings implements Parcelable {

    @SerializedName("rubberAttachViewId")
    private final String rubberAttachViewId;

    @SerializedName("rubberBackgroundColor")
    private final String rubberBackgroundColor;

    public static final Creator<FormBackgroundSettings> CREATOR = new Creator<FormBackgroundSettings>() {
        @Override
        public FormBackgroundSettings createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills
            // rubberAttachViewId and the second fills rubberBackgroundColor, matching
            // writeToParcel.
            return new FormBackgroundSettings(in.readString(), in.readString());
        }

        @Override
        public FormBackgroundSettings[] newArray(int size) {
            return new FormBackgroundSettings[size];
        }
    };

    public FormBackgroundSettings() {
        // Mask 3 sets both bits, so both settings end up null.
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getRubberAttachViewId(){
        return rubberAttachViewId;
    }

    public final String getRubberBackgroundColor(){
        return rubberBackgroundColor;
    }

    public FormBackgroundSettings(String rubberAttachViewId, String rubberBackgroundColor){
        this.rubberAttachViewId = rubberAttachViewId;
        this.rubberBackgroundColor = rubberBackgroundColor;
    }

    // Default-arguments constructor: each set bit of the mask replaces the matching argument with null.
    public FormBackgroundSettings(String s, String str, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : s, (i & 2) != 0 ? null : str);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null parcel fails here before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(rubberAttachViewId);
        out.writeString(rubberBackgroundColor);
    }

}
