/*
 * Action that carries text to share, plus an optional second string exposed as its label.
 * Equality, hashing and printing cover both fields, so instances compare as values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ShareText implements Action, Labeled2 {
    @NotNull
    public final String value;

    @Nullable
    public final String vibration;

    public ShareText(@NotNull String str, @Nullable String str2) {
        this.value = str;
        this.vibration = str2;
    }

    /**
     * The label is the vibration string, so it is null whenever that string was null.
     */
    @Override
    @Nullable
    public final String getLabel() {
        return this.vibration;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareText)) {
            return false;
        }
        ShareText ao = (ShareText) obj;
        if (!Intrinsics.areEqual(this.value, ao.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.vibration, ao.vibration);
    }

    /**
     * 31 times the value hash plus the vibration hash, with null counting as 0.
     */
    public final int hashCode() {
        int i = this.value.hashCode() * 31;
        String str = this.vibration;
        return i + (str == null ? 0 : str.hashCode());
    }

    @NotNull
    public final String toString() {
        return HashUtils.buildString(new StringBuilder("ShareText(value=").append(this.value).append(", vibration="), this.vibration, ")");
    }
}
