/*
 * Holds a collapsible header's data mapped by Gson: a background image string, an optional height,
 * top and bottom elements and an optional animation, all nullable. The parcel order is background,
 * height, top, bottom, animation, which differs from the order the fields are declared in;
 * createFromParcel reads in that same order, so both sides must change together. The nullable
 * height and animation each get a leading presence int, 0 for null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CollapsedHeaderElement implements Parcelable {

    public static final Parcelable.Creator<CollapsedHeaderElement> CREATOR = new Parcelable.Creator<CollapsedHeaderElement>() {
        @Override
        public CollapsedHeaderElement createFromParcel(Parcel in) {
            String backgroundImage = in.readString();
            // A zero flag gives a null height; any other flag is followed by the int value itself,
            // which is boxed.
            Integer height = in.readInt() == 0 ? null : in.readInt();
            // writeParcelable stores each element's class with it, so a subclass of BaseElement
            // comes back as the same subclass, loaded with this class's loader.
            BaseElement top = in.readParcelable(CollapsedHeaderElement.class.getClassLoader());
            BaseElement bottom = in.readParcelable(CollapsedHeaderElement.class.getClassLoader());
            // The animation is read inline through CollapsedAnimation.CREATOR rather than
            // readParcelable, matching the flag followed by writeToParcel in the writer.
            CollapsedAnimation animation = in.readInt() == 0 ? null : CollapsedAnimation.CREATOR.createFromParcel(in);
            return new CollapsedHeaderElement(backgroundImage, height, top, bottom, animation);
        }

        @Override
        public CollapsedHeaderElement[] newArray(int size) {
            return new CollapsedHeaderElement[size];
        }
    };

    @SerializedName(value="animation")
    private final CollapsedAnimation animation;

    @SerializedName(value="backgroundImage")
    private final String backgroundImage;

    @SerializedName(value="bottom")
    private final BaseElement bottom;

    @SerializedName(value="height")
    private final Integer height;

    @SerializedName(value="top")
    private final BaseElement top;

    public final CollapsedAnimation getAnimation() {
        return this.animation;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final BaseElement getBottom() {
        return this.bottom;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final BaseElement getTop() {
        return this.top;
    }

    public CollapsedHeaderElement() {
        // 31 is binary 11111, so all five arguments become null.
        this(null, null, null, null, null, 31, null);
    }

    public CollapsedHeaderElement(String str, Integer num, BaseElement baseElement, BaseElement baseElement2, CollapsedAnimation collapsedAnimation) {
        this.backgroundImage = str;
        this.height = num;
        this.top = baseElement;
        this.bottom = baseElement2;
        this.animation = collapsedAnimation;
    }

    public CollapsedHeaderElement(String str, Integer num, BaseElement baseElement, BaseElement baseElement2, CollapsedAnimation collapsedAnimation, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 2, 4, 8 and 16 null the background, height, top, bottom and animation in turn;
        // for example i = 6 nulls the height and top.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : baseElement, (i & 8) != 0 ? null : baseElement2, (i & 16) != 0 ? null : collapsedAnimation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.backgroundImage);
        Integer num = this.height;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            // The reader takes a nonzero flag here as the sign that the height int follows.
            HashUtils.writeIntWithFlag(parcel, 1, num);
        }
        parcel.writeParcelable(this.top, i);
        parcel.writeParcelable(this.bottom, i);
        CollapsedAnimation collapsedAnimation = this.animation;
        if (collapsedAnimation == null) {
            parcel.writeInt(0);
            // Returning after the 0 flag means no animation data is written, and the reader,
            // seeing 0, reads none.
            return;
        }
        parcel.writeInt(1);
        collapsedAnimation.writeToParcel(parcel, i);
    }
}
