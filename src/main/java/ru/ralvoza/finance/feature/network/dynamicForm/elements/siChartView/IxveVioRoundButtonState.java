/*
 * Describes how a round button is painted in one state: background, text and border colors plus an
 * integer border size. Gson fills it, and it is passed on as a Parcelable. The three color strings
 * are required and checked at construction, and the border size is a primitive int that cannot be
 * null. The parcel layout is the three strings followed by the int, read back in that order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IxveVioRoundButtonState implements Parcelable {
    public static final Parcelable.Creator<IxveVioRoundButtonState> CREATOR = new Parcelable.Creator<IxveVioRoundButtonState>() {
        @Override
        public IxveVioRoundButtonState createFromParcel(Parcel in) {
            // These strings go straight into the checked constructor, so a parcel holding null for
            // any of them makes creation throw.
            return new IxveVioRoundButtonState(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt());
        }

        @Override
        public IxveVioRoundButtonState[] newArray(int size) {
            return new IxveVioRoundButtonState[size];
        }
    };

    @SerializedName("backgroundColor")
    private final String backgroundColor;
    @SerializedName("textColor")
    private final String textColor;
    @SerializedName("borderColor")
    private final String borderColor;
    @SerializedName("borderSize")
    private final int borderSize;

    public IxveVioRoundButtonState(String backgroundColor, String textColor, String borderColor, int i) {
        // Each check throws on null, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(borderColor, "borderColor");
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.borderSize = i;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getBorderColor() {
        return this.borderColor;
    }

    public final int getBorderSize() {
        return this.borderSize;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parc, int flags) {
        // Throws before anything is written if parc is null. The fields need no presence flags
        // because none of them can be null.
        Intrinsics.checkNotNullParameter(parc, "out");
        parc.writeString(this.backgroundColor);
        parc.writeString(this.textColor);
        parc.writeString(this.borderColor);
        parc.writeInt(this.borderSize);
    }
}
