/*
 * Value holder for a form item's background color, vertical alignment and view id, with structural
 * equals, hashCode and toString over those three fields. Only the alignment is checked for null at
 * construction; the two strings may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListRubberFormViewModel {
    public final String backgroundColor;
    public final VerticalPosition alignment;
    public final String viewId;

    public ListRubberFormViewModel(String str, VerticalPosition verticalAlignment, String str2) {
        Intrinsics.checkNotNullParameter(verticalAlignment, "aligment");
        this.backgroundColor = str;
        this.alignment = verticalAlignment;
        this.viewId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListRubberFormViewModel)) {
            return false;
        }
        ListRubberFormViewModel listRubberFormViewModel = (ListRubberFormViewModel) obj;
        String str = listRubberFormViewModel.backgroundColor;
        if (!Intrinsics.areEqual(this.backgroundColor, str)) {
            return false;
        }
        // The alignment is compared by reference and the strings with null-safe equality.
        if (this.alignment == listRubberFormViewModel.alignment && Intrinsics.areEqual(this.viewId, listRubberFormViewModel.viewId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.backgroundColor;
        int i = 0;
        // Standard 31-based combination in which null strings hash to 0: with both strings null
        // the result is alignment.hashCode() × 31, consistent with equals treating two nulls as
        // equal.
        int hashCode = (this.alignment.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31;
        String str2 = this.viewId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListRubberFormViewModel(backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", aligment=");
        sb.append(this.alignment);
        sb.append(", viewId=");
        // The last part of the text is built by passing viewId and the closing parenthesis to
        // HashUtils.appendAndBuild.
        return HashUtils.appendAndBuild(sb, this.viewId, ")");
    }
}
