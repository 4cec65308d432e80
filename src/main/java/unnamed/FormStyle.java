/*
 * Immutable value that holds two loader colour strings and an optional custom loader getter.
 * equals, hashCode and toString all work over all three fields. The only constructor always leaves
 * the getter null, so instances built through it differ only in their colours.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FormStyle {
    public final String loaderColor;
    public final String loaderCancelColor;
    public final Function1 customLoaderGetter;

    public FormStyle(String loaderColor, String loaderCancelColor) {
        this.loaderColor = loaderColor;
        this.loaderCancelColor = loaderCancelColor;
        this.customLoaderGetter = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FormStyle)) {
            return false;
        }
        object = (FormStyle)object;
        // Intrinsics.areEqual treats two nulls as equal, so null colours compare without throwing.
        if (!Intrinsics.areEqual(this.loaderColor, ((FormStyle)object).loaderColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loaderCancelColor, ((FormStyle)object).loaderCancelColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customLoaderGetter, ((FormStyle)object).customLoaderGetter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String color = this.loaderColor;
        int getterHash = 0;
        // A null field contributes 0 to the hash instead of throwing.
        int colorHash = color == null ? 0 : color.hashCode();
        int result = colorHash * 31;
        color = this.loaderCancelColor;
        colorHash = color == null ? 0 : color.hashCode();
        Function1 getter = this.customLoaderGetter;
        getterHash = getter != null ? getter.hashCode() : 0;
        // Each field is folded in with the usual multiplier of 31. For colours "a" (97) and "b"
        // (98) and a null getter: (97*31 + 98)*31 + 0 = 3105*31 = 96255.
        return (result + colorHash) * 31 + getterHash;
    }

    @Override
    public final String toString() {
        String color = this.loaderColor;
        String cancelColor = this.loaderCancelColor;
        Function1 getter = this.customLoaderGetter;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FormStyle(loaderColor=");
        stringBuilder.append(color);
        stringBuilder.append(", loaderCancelColor=");
        stringBuilder.append(cancelColor);
        stringBuilder.append(", customLoaderGetter=");
        // A null getter is printed as the text null.
        stringBuilder.append(getter);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
