/*
 * Immutable value describing an action that opens a popup: header and body element lists, margin
 * and corner radius in dp, a default-header flag, background color, events, an analytics id and a
 * vibration string. Through Labeled2 the vibration string is what getLabel reports. equals,
 * hashCode and toString span all nine fields, so equal field values make equal actions.
 */
package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnOpenPopup implements Action, Labeled2 {
    public final String analyticsId;
    public final String backgroundColor;
    public final int cornerRadiusDp;
    public final boolean defaultHeader;
    public final List elements;
    public final Event events;
    public final List header;
    public final int marginDp;
    public final String vibration;

    /**
     * No argument is checked, so every reference field may be null; equals and hashCode handle
     * that case.
     */
    public ReturnOpenPopup(List header, List elements, int marginDp, int cornerRadiusDp, boolean defaultHeader, String backgroundColor, Event events, String analyticsId, String vibration) {
        this.header = header;
        this.elements = elements;
        this.marginDp = marginDp;
        this.cornerRadiusDp = cornerRadiusDp;
        this.defaultHeader = defaultHeader;
        this.backgroundColor = backgroundColor;
        this.events = events;
        this.analyticsId = analyticsId;
        this.vibration = vibration;
    }

    /**
     * Returns vibration, not analyticsId; a caller reading the label gets the vibration value.
     */
    @Override
    public final String getLabel() {
        return this.vibration;
    }

    /**
     * Ints and the boolean compare with ==, other fields through Intrinsics.areEqual, where two
     * nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnOpenPopup)) {
            return false;
        }
        ReturnOpenPopup returnOpenPopup = (ReturnOpenPopup) obj;
        return Intrinsics.areEqual(this.header, returnOpenPopup.header) && Intrinsics.areEqual(this.elements, returnOpenPopup.elements) && this.marginDp == returnOpenPopup.marginDp && this.cornerRadiusDp == returnOpenPopup.cornerRadiusDp && this.defaultHeader == returnOpenPopup.defaultHeader && Intrinsics.areEqual(this.backgroundColor, returnOpenPopup.backgroundColor) && Intrinsics.areEqual(this.events, returnOpenPopup.events) && Intrinsics.areEqual(this.analyticsId, returnOpenPopup.analyticsId) && Intrinsics.areEqual(this.vibration, returnOpenPopup.vibration);
    }

    /**
     * A 31-multiplier fold in constructor order, nulls adding 0 and defaultHeader adding 1 or 0.
     * Example: null header and elements, marginDp 16 and cornerRadiusDp 8 give ((0+0)*31+16)*31+8
     * = 504, times 31 = 15624, then (15624+1)*31 = 484375 when defaultHeader is true.
     */
    public final int hashCode() {
        int result = (this.header == null ? 0 : this.header.hashCode()) * 31;
        result = (((result + (this.elements == null ? 0 : this.elements.hashCode())) * 31 + this.marginDp) * 31 + this.cornerRadiusDp) * 31;
        result = (result + (this.defaultHeader ? 1 : 0)) * 31;
        result = (result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
        result = (result + (this.events == null ? 0 : this.events.hashCode())) * 31;
        result = (result + (this.analyticsId == null ? 0 : this.analyticsId.hashCode())) * 31;
        return result + (this.vibration == null ? 0 : this.vibration.hashCode());
    }

    /**
     * Output takes the form ReturnOpenPopup(header=..., elements=..., ...), fields in constructor
     * order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReturnOpenPopup(header=");
        sb.append(this.header);
        sb.append(", elements=");
        sb.append(this.elements);
        sb.append(", marginDp=");
        sb.append(this.marginDp);
        sb.append(", cornerRadiusDp=");
        sb.append(this.cornerRadiusDp);
        sb.append(", defaultHeader=");
        sb.append(this.defaultHeader);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", analyticsId=");
        sb.append(this.analyticsId);
        sb.append(", vibration=");
        return HashUtils.appendAndBuild(sb, this.vibration, ")");
    }
}
