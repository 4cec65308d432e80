/*
 * Holds one bottom navigation bar entry as read from JSON: a style for the selected state, a style
 * for the unselected state, three badge strings and a DynamicAction. It also moves that entry
 * between Android components as a Parcelable. CREATOR rebuilds an instance by reading values in
 * the order writeToParcel writes them. That order is the two styles, each behind an int presence
 * flag, then badgeText, badgeColor and badgeTextColor, then the action. A change to either order
 * must be made on both sides, or later reads land on the wrong bytes.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class NavBarItem implements Parcelable {
    /**
     * Gson matches these JSON keys to the fields and sets them by reflection even though they are
     * final.
     */
    @SerializedName("action")
    private final DynamicAction action;
    @SerializedName("badgeColor")
    private final String badgeColor;
    @SerializedName("badgeText")
    private final String badgeText;
    @SerializedName("badgeTextColor")
    private final String badgeTextColor;
    @SerializedName("selected")
    private final NavBarStyle selected;
    @SerializedName("unselected")
    private final NavBarStyle unselected;

    public static final Parcelable.Creator<NavBarItem> CREATOR = new Parcelable.Creator<NavBarItem>() {
        @Override
        public NavBarItem createFromParcel(Parcel in) {
            // A style is read only when its flag int is nonzero. A 0 flag means the style was
            // null, and nothing else was written for it.
            NavBarStyle selected = in.readInt() == 0 ? null : NavBarStyle.CREATOR.createFromParcel(in);
            NavBarStyle unselected = in.readInt() == 0 ? null : NavBarStyle.CREATOR.createFromParcel(in);
            // Java evaluates arguments left to right, so the three readString calls fill
            // badgeText, badgeColor and badgeTextColor in the order writeToParcel wrote them.
            return new NavBarItem(selected, unselected, in.readString(), in.readString(), in.readString(),
                    (DynamicAction) in.readParcelable(NavBarItem.class.getClassLoader()));
        }

        @Override
        public NavBarItem[] newArray(int size) {
            return new NavBarItem[size];
        }
    };

    public NavBarItem(NavBarStyle selected, NavBarStyle unselected, String badgeText, String badgeColor, String badgeTextColor, DynamicAction action) {
        super();
        this.selected = selected;
        this.unselected = unselected;
        this.badgeText = badgeText;
        this.badgeColor = badgeColor;
        this.badgeTextColor = badgeTextColor;
        this.action = action;
    }

    public NavBarItem() {
        // Mask 63 is binary 111111, with all six bits set, so every field of the new item is null.
        this(null, (NavBarStyle)null, (String)null, (String)null, (String)null, (DynamicAction)null, 63, (DefaultConstructorMarker)null);
    }

    public final NavBarStyle getSelected() {
        return this.selected;
    }

    public final NavBarStyle getUnselected() {
        return this.unselected;
    }

    public final String getBadgeText() {
        return this.badgeText;
    }

    public final String getBadgeColor() {
        return this.badgeColor;
    }

    public final String getBadgeTextColor() {
        return this.badgeTextColor;
    }

    public final DynamicAction getAction() {
        return this.action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NavBarStyle style = this.selected;
        // The 0 or 1 written first is the presence flag that createFromParcel checks before it
        // parses a NavBarStyle.
        if (style == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            style.writeToParcel(out, flags);
        }

        style = this.unselected;
        if (style == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            style.writeToParcel(out, flags);
        }

        out.writeString(this.badgeText);
        out.writeString(this.badgeColor);
        out.writeString(this.badgeTextColor);
        // writeParcelable stores the action's class name with its data, which lets
        // createFromParcel rebuild the concrete DynamicAction subtype through the class loader.
        out.writeParcelable(this.action, flags);
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public NavBarItem(NavBarStyle selected, NavBarStyle unselected, String badgeText, String badgeColor, String badgeTextColor, DynamicAction action, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to selected, 2 to unselected, 4 to badgeText, 8 to badgeColor, 16 to
        // badgeTextColor and 32 to action. For example, mask 5 nulls selected and badgeText and
        // keeps the other four arguments.
        this((mask & 1) != 0 ? null : selected, (mask & 2) != 0 ? null : unselected, (mask & 4) != 0 ? null : badgeText,
                (mask & 8) != 0 ? null : badgeColor, (mask & 16) != 0 ? null : badgeTextColor, (mask & 32) != 0 ? null : action);
    }
}
