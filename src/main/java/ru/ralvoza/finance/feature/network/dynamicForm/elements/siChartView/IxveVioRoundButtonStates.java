/*
 * Pairs the selected and deselected appearance of a round button, each an IxveVioRoundButtonState
 * that may be null. Gson fills it from "selected" and "deselected", and components pass it between
 * them as a Parcelable. Each state is written as an int presence flag followed, when present, by
 * that state's own fields. createFromParcel reads the two slots in the same order, selected first.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class IxveVioRoundButtonStates implements Parcelable {
    public static final Parcelable.Creator<IxveVioRoundButtonStates> CREATOR = new Parcelable.Creator<IxveVioRoundButtonStates>() {
        @Override
        public IxveVioRoundButtonStates createFromParcel(Parcel in) {
            // For each slot, a 0 flag gives null and nothing more is read for it; otherwise the
            // nested CREATOR reads three strings and an int. Swapping these two reads would swap
            // the states on every round trip.
            return new IxveVioRoundButtonStates(
                    in.readInt() == 0 ? null : IxveVioRoundButtonState.CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? null : IxveVioRoundButtonState.CREATOR.createFromParcel(in));
        }

        @Override
        public IxveVioRoundButtonStates[] newArray(int size) {
            return new IxveVioRoundButtonStates[size];
        }
    };

    @SerializedName("selected")
    private final IxveVioRoundButtonState selected;
    @SerializedName("deselected")
    private final IxveVioRoundButtonState deselected;

    public IxveVioRoundButtonStates(IxveVioRoundButtonState ixveVioRoundButtonState, IxveVioRoundButtonState ixveVioRoundButtonState2) {
        this.selected = ixveVioRoundButtonState;
        this.deselected = ixveVioRoundButtonState2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final IxveVioRoundButtonState getDeselected() {
        return this.deselected;
    }

    public final IxveVioRoundButtonState getSelected() {
        return this.selected;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parc, int flags) {
        // Throws before anything is written if parc is null.
        Intrinsics.checkNotNullParameter(parc, "out");
        // Writes flag 1 followed by the state's own fields, or a lone 0 when the state is null.
        // The deselected state follows in the same form.
        IxveVioRoundButtonState ixveVioRoundButtonState = this.selected;
        if (ixveVioRoundButtonState == null) {
            parc.writeInt(0);
        } else {
            parc.writeInt(1);
            ixveVioRoundButtonState.writeToParcel(parc, flags);
        }
        IxveVioRoundButtonState ixveVioRoundButtonState2 = this.deselected;
        if (ixveVioRoundButtonState2 == null) {
            parc.writeInt(0);
        } else {
            parc.writeInt(1);
            ixveVioRoundButtonState2.writeToParcel(parc, flags);
        }
    }
}
