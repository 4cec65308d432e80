/*
 * Carries a form screen's launch arguments across a Parcel: root screen, form key, previous
 * analytics id, result field names, three flags and a reload action. writeToParcel and the CREATOR
 * handle the same eight values in the same order, so a field added to one must be added to the
 * other at the same position. Instances come from the private constructor through the public one
 * that takes a marker, and Companion holds a BaseFormArgumentsFactory.
 */
package ru.ralvoza.finance.core.fragments.structs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;

import unnamed.BaseFormArgumentsFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseFormArguments implements Parcelable {
    public static final BaseFormArgumentsFactory Companion;
    public static final Creator<BaseFormArguments> CREATOR;
    private final String baseFormKey;
    private final boolean cachedForm;
    private final boolean inContainer;
    private final boolean inModalFlow;
    private final UpdateAction reloadAction;
    private final List<String> resultFields;
    private final String rootScreen;
    private final String previousAnalyticsId;

    private BaseFormArguments(String s, String s2, String s3, final List<String> list, final boolean inContainer, final UpdateAction reloadAction, final boolean cachedForm, final boolean inModalFlow) {
        this.rootScreen = s;
        this.baseFormKey = s2;
        this.previousAnalyticsId = s3;
        this.resultFields = list;
        this.inContainer = inContainer;
        this.reloadAction = reloadAction;
        this.cachedForm = cachedForm;
        this.inModalFlow = inModalFlow;
    }

    /**
     * Forwards every argument to the private constructor; the marker is ignored and only gives
     * this overload a distinct signature.
     */
    public BaseFormArguments(String s, String s2, String s3, final List list, final boolean inContainer, final UpdateAction reloadAction, final boolean cachedForm, final boolean inModalFlow, final DefaultConstructorMarker marker) {
        this(s, s2, s3, list, inContainer, reloadAction, cachedForm, inModalFlow);
    }

    public int describeContents() {
        return 0;
    }

    public final String getBaseFormKey() {
        return this.baseFormKey;
    }

    public final boolean getCachedForm() {
        return this.cachedForm;
    }

    public final boolean getInContainer() {
        return this.inContainer;
    }

    public final boolean getInModalFlow() {
        return this.inModalFlow;
    }

    public final String getPreviousAnalyticsId() {
        return this.previousAnalyticsId;
    }

    public final UpdateAction getReloadAction() {
        return this.reloadAction;
    }

    public final List<String> getResultFields() {
        return this.resultFields;
    }

    public final String getRootScreen() {
        return this.rootScreen;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.rootScreen);
        parcel.writeString(this.baseFormKey);
        parcel.writeString(this.previousAnalyticsId);
        // The strings and the list may be null; Parcel writes a null marker for them and reads it
        // back as null.
        parcel.writeStringList((List)this.resultFields);
        // Booleans go out as 1 or 0 and come back as true for any nonzero int.
        parcel.writeInt(this.inContainer ? 1 : 0);
        // The reload action is written inline, so it must be read in this same slot with
        // readParcelable; a null action reads back as null.
        parcel.writeParcelable((Parcelable)this.reloadAction, n);
        parcel.writeInt(this.cachedForm ? 1 : 0);
        parcel.writeInt(this.inModalFlow ? 1 : 0);
    }

    static {
        CREATOR = new Creator<BaseFormArguments>() {
            @Override
            public BaseFormArguments createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the reads run in the order
                // writeToParcel wrote them: three strings, the list, inContainer, the action,
                // cachedForm, inModalFlow.
                return new BaseFormArguments(in.readString(), in.readString(), in.readString(), in.createStringArrayList(),
                        in.readInt() != 0, (UpdateAction) in.readParcelable(UpdateAction.class.getClassLoader()),
                        in.readInt() != 0, in.readInt() != 0);
            }

            @Override
            public BaseFormArguments[] newArray(int size) {
                return new BaseFormArguments[size];
            }
        };
        Companion = new BaseFormArgumentsFactory();
    }
}
