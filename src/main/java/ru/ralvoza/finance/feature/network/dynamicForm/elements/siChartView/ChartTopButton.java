/*
 * Describes a button shown above a chart, with its text, an optional selected state and an
 * optional action, built by Gson from JSON. The parcel holds text, then isSelected behind a flag,
 * then the action as a Parcelable.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChartTopButton implements Parcelable {

    @SerializedName("action")
    private final DynamicAction action;

    /**
     * Three states: null, true and false; callers that unbox it must handle null themselves.
     */
    @SerializedName("isSelected")
    private final Boolean isSelected;

    @SerializedName("text")
    private final String text;
    public static final Parcelable.Creator<ChartTopButton> CREATOR = new Parcelable.Creator<ChartTopButton>() {
        @Override
        public ChartTopButton createFromParcel(Parcel in) {
            // isSelected is read as a flag followed by an int, and any nonzero int becomes true;
            // the action is read with DynamicAction's class loader.
            return new ChartTopButton(
                    in.readString(),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0),
                    (DynamicAction) in.readParcelable(DynamicAction.class.getClassLoader()));
        }

        @Override
        public ChartTopButton[] newArray(int size) {
            return new ChartTopButton[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(text);
        Boolean isSelected = this.isSelected;
        if (isSelected == null) {
            parcel.writeInt(0);
        } else {
            // The reader expects a 1 flag followed by an int that is nonzero for true; for
            // example, false is written as 1 and then 0, so it is not mistaken for null.
            HashUtils.writeIntThenBoolean(parcel, 1, isSelected);
        }
        // Written last, so it must also be read last; a null action is written as null and comes
        // back as null.
        parcel.writeParcelable(action, flags);
    }

    public ChartTopButton(String text, Boolean isSelected, DynamicAction action) {
        this.text = text;
        this.isSelected = isSelected;
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final DynamicAction getAction() {
        return action;
    }

    public final String getText() {
        return text;
    }

    /**
     * Returns the boxed value unchanged, so the result can be null.
     */
    public final Boolean isSelected() {
        return isSelected;
    }
}
