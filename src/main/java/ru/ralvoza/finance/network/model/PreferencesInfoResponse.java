/*
 * Response carrying one flag, acceptPushRules, read from JSON. Its equality, hash and text form
 * depend on that flag alone.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PreferencesInfoResponse {
    @SerializedName("acceptPushRules")
    private boolean acceptPushRules;

    public PreferencesInfoResponse() {
        // Mask 1 defaults the flag to false.
        this(false, 1, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferencesInfoResponse)) {
            return false;
        }
        // Two instances are equal exactly when their flags match.
        return this.acceptPushRules == ((PreferencesInfoResponse) other).acceptPushRules;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal objects hash alike.
        return (this.acceptPushRules ? 1 : 0) + 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, a false flag prints as PreferencesInfoResponse(acceptPushRules=false).
        return "PreferencesInfoResponse(acceptPushRules=" + this.acceptPushRules + ")";
    }

    public PreferencesInfoResponse(boolean acceptPushRules) {
        this.acceptPushRules = acceptPushRules;
    }

    public PreferencesInfoResponse(boolean acceptPushRules, int i, DefaultConstructorMarker defaultArgsMarker) {
        // If bit 1 of i is set, the flag becomes false whatever value was passed.
        this((i & 1) != 0 ? false : acceptPushRules);
    }
}
