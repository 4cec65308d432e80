/*
 * An immutable value holder for a calendar element: layout data, paddings, both gravities, several
 * optional timestamps, font size, family and colour settings for the month, week and day parts,
 * and a date-click handler. It behaves like a Kotlin data class, with field-by-field equals, a
 * 31-multiplier hashCode over the same fields in the same order, and a toString listing every
 * field. Through ObservableProvider it exposes four of those fields, and nothing in it changes
 * after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarViewModel implements ObservableProvider {
    public final BaseData baseData;
    public final Long currentTimestamp;
    public final Long currentTimestampEnd;
    public final Long currentTimestampStart;
    public final String dayColor;
    public final String dayCurrentColor;
    public final Float dayFontSize;
    public final String dayFontFamily;
    public final String daySelectedBackgroundColor;
    public final String daySelectedColor;
    public final String daySelectedRangeColor;
    public final String dayUnavailableColor;
    public final Padding padding;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final ActionHandler onDateClicked;
    public final String weekFontFamily;
    public final Long minTimestamp;
    public final Long maxTimestamp;
    public final Float monthFontSize;
    public final String monthFontFamily;
    public final String monthColor;
    public final Float weekFontSize;
    public final String weekColor;

    /**
     * Arguments map by position: l and l2 become minTimestamp and maxTimestamp; f, str and str2
     * the month font size, family and colour; f2, str3 and str4 the week ones; l3, l4 and l5
     * currentTimestampStart, currentTimestampEnd and currentTimestamp; f3 and str5 the day font
     * size and family; and str6 to str11 dayColor, dayCurrentColor, daySelectedColor,
     * daySelectedBackgroundColor, daySelectedRangeColor and dayUnavailableColor in that order.
     * Only hGravity and vGravity are null-checked, and a null there throws at once.
     */
    public CalendarViewModel(BaseData baseData, Padding elementPaddings, HorizontalGravity hGravity, VerticalGravity vGravity, Long l, Long l2, Float f, String str, String str2, Float f2, String str3, String str4, Long l3, Long l4, Long l5, Float f3, String str5, String str6, String str7, String str8, String str9, String str10, String str11, ActionHandler callbackHolder2) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        this.baseData = baseData;
        this.padding = elementPaddings;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.minTimestamp = l;
        this.maxTimestamp = l2;
        this.monthFontSize = f;
        this.monthFontFamily = str;
        this.monthColor = str2;
        this.weekFontSize = f2;
        this.weekFontFamily = str3;
        this.weekColor = str4;
        this.currentTimestampStart = l3;
        this.currentTimestampEnd = l4;
        this.currentTimestamp = l5;
        this.dayFontSize = f3;
        this.dayFontFamily = str5;
        this.dayColor = str6;
        this.dayCurrentColor = str7;
        this.daySelectedColor = str8;
        this.daySelectedBackgroundColor = str9;
        this.daySelectedRangeColor = str10;
        this.dayUnavailableColor = str11;
        this.onDateClicked = callbackHolder2;
    }

    /**
     * ObservableProvider's primary, observable, secondary and tertiary slots map to vGravity, padding,
     * baseData and hGravity.
     */
    @Override // unnamed.ObservableProvider
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override // unnamed.ObservableProvider
    public final Padding getObservable() {
        return this.padding;
    }

    @Override // unnamed.ObservableProvider
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override // unnamed.ObservableProvider
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarViewModel)) {
            return false;
        }
        CalendarViewModel other = (CalendarViewModel) obj;
        // hGravity and vGravity are compared by reference with !=; every other field goes through
        // Intrinsics.areEqual, which counts two nulls as equal and otherwise calls equals. Any
        // single differing field, the onDateClicked handler included, makes the result false.
        if (!Intrinsics.areEqual(this.baseData, other.baseData) || !Intrinsics.areEqual(this.padding, other.padding) || this.hGravity != other.hGravity || this.vGravity != other.vGravity || !Intrinsics.areEqual(this.minTimestamp, other.minTimestamp) || !Intrinsics.areEqual(this.maxTimestamp, other.maxTimestamp) || !Intrinsics.areEqual(this.monthFontSize, other.monthFontSize) || !Intrinsics.areEqual(this.monthFontFamily, other.monthFontFamily) || !Intrinsics.areEqual(this.monthColor, other.monthColor) || !Intrinsics.areEqual(this.weekFontSize, other.weekFontSize) || !Intrinsics.areEqual(this.weekFontFamily, other.weekFontFamily) || !Intrinsics.areEqual(this.weekColor, other.weekColor) || !Intrinsics.areEqual(this.currentTimestampStart, other.currentTimestampStart) || !Intrinsics.areEqual(this.currentTimestampEnd, other.currentTimestampEnd) || !Intrinsics.areEqual(this.currentTimestamp, other.currentTimestamp) || !Intrinsics.areEqual(this.dayFontSize, other.dayFontSize) || !Intrinsics.areEqual(this.dayFontFamily, other.dayFontFamily) || !Intrinsics.areEqual(this.dayColor, other.dayColor) || !Intrinsics.areEqual(this.dayCurrentColor, other.dayCurrentColor) || !Intrinsics.areEqual(this.daySelectedColor, other.daySelectedColor) || !Intrinsics.areEqual(this.daySelectedBackgroundColor, other.daySelectedBackgroundColor) || !Intrinsics.areEqual(this.daySelectedRangeColor, other.daySelectedRangeColor) || !Intrinsics.areEqual(this.dayUnavailableColor, other.dayUnavailableColor) || !Intrinsics.areEqual(this.onDateClicked, other.onDateClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from baseData's own hash with no null guard, so baseData must be non-null here.
        // Each later step adds one field's hash, 0 for a null, and multiplies by 31, in the same
        // field order equals uses, so equal models get equal hashes.
        int hashCode = this.baseData.hashCode() * 31;
        Padding elementPaddings = this.padding;
        // hGravity and then vGravity are folded in through HashUtils.combineHash with 31 as its
        // last argument, instead of the inline add-and-multiply used for the other fields.
        int d = HashUtils.combineHash(this.vGravity, HashUtils.combineHash(this.hGravity, (hashCode + (elementPaddings == null ? 0 : elementPaddings.hashCode())) * 31, 31), 31);
        Long l = this.minTimestamp;
        int i = 0;
        int hashCode3 = (d + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.maxTimestamp;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Float f = this.monthFontSize;
        int hashCode5 = (hashCode4 + (f == null ? 0 : f.hashCode())) * 31;
        String str = this.monthFontFamily;
        int hashCode6 = (hashCode5 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.monthColor;
        int hashCode7 = (hashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Float f2 = this.weekFontSize;
        int hashCode8 = (hashCode7 + (f2 == null ? 0 : f2.hashCode())) * 31;
        String str3 = this.weekFontFamily;
        int hashCode9 = (hashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.weekColor;
        int hashCode10 = (hashCode9 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l3 = this.currentTimestampStart;
        int hashCode11 = (hashCode10 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.currentTimestampEnd;
        int hashCode12 = (hashCode11 + (l4 == null ? 0 : l4.hashCode())) * 31;
        Long l5 = this.currentTimestamp;
        int hashCode13 = (hashCode12 + (l5 == null ? 0 : l5.hashCode())) * 31;
        Float f3 = this.dayFontSize;
        int hashCode14 = (hashCode13 + (f3 == null ? 0 : f3.hashCode())) * 31;
        String str5 = this.dayFontFamily;
        int hashCode15 = (hashCode14 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.dayColor;
        int hashCode16 = (hashCode15 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.dayCurrentColor;
        int hashCode17 = (hashCode16 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.daySelectedColor;
        int hashCode18 = (hashCode17 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.daySelectedBackgroundColor;
        int hashCode19 = (hashCode18 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.daySelectedRangeColor;
        int hashCode20 = (hashCode19 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.dayUnavailableColor;
        // dayUnavailableColor's hash goes into the local i, which stays 0 when the colour is null.
        if (str11 != null) {
            i = str11.hashCode();
        }
        int i2 = (hashCode20 + i) * 31;
        // onDateClicked comes last and is added without a final multiply; like baseData it is
        // hashed with no null guard, so it must be set.
        return this.onDateClicked.hashCode() + i2;
    }

    public final String toString() {
        // Emits the fields as name=value pairs in constructor order, e.g.
        // "CalendarViewModel(baseData=..., padding=null, ...)", since StringBuilder.append prints
        // a null reference as null.
        StringBuilder sb = new StringBuilder("CalendarViewModel(baseData=");
        sb.append(this.baseData);
        sb.append(", padding=");
        sb.append(this.padding);
        sb.append(", hGravity=");
        sb.append(this.hGravity);
        sb.append(", vGravity=");
        sb.append(this.vGravity);
        sb.append(", minTimestamp=");
        sb.append(this.minTimestamp);
        sb.append(", maxTimestamp=");
        sb.append(this.maxTimestamp);
        sb.append(", monthFontSize=");
        sb.append(this.monthFontSize);
        sb.append(", monthFontFamily=");
        sb.append(this.monthFontFamily);
        sb.append(", monthColor=");
        sb.append(this.monthColor);
        sb.append(", weekFontSize=");
        sb.append(this.weekFontSize);
        sb.append(", weekFontFamily=");
        sb.append(this.weekFontFamily);
        sb.append(", weekColor=");
        sb.append(this.weekColor);
        sb.append(", currentTimestampStart=");
        sb.append(this.currentTimestampStart);
        sb.append(", currentTimestampEnd=");
        sb.append(this.currentTimestampEnd);
        sb.append(", currentTimestamp=");
        sb.append(this.currentTimestamp);
        sb.append(", dayFontSize=");
        sb.append(this.dayFontSize);
        sb.append(", dayFontFamily=");
        sb.append(this.dayFontFamily);
        sb.append(", dayColor=");
        sb.append(this.dayColor);
        sb.append(", dayCurrentColor=");
        sb.append(this.dayCurrentColor);
        sb.append(", daySelectedColor=");
        sb.append(this.daySelectedColor);
        sb.append(", daySelectedBackgroundColor=");
        sb.append(this.daySelectedBackgroundColor);
        sb.append(", daySelectedRangeColor=");
        sb.append(this.daySelectedRangeColor);
        sb.append(", dayUnavailableColor=");
        sb.append(this.dayUnavailableColor);
        sb.append(", onDateClicked=");
        sb.append(this.onDateClicked);
        sb.append(')');
        return sb.toString();
    }
}
