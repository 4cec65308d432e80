/*
 * Holds the login string read from a JSON reply; with no equals or hashCode of its own, two
 * instances are equal only when they are the same object.
 */
package ru.ralvoza.finance.network.model.quikx;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SignQuikxApplicationResponse {
    @SerializedName("login")
    private String login;

    /**
     * Bit 1 of mask forces login to null; the no-arg constructor uses this.
     */
    public SignQuikxApplicationResponse(String login, int mask, DefaultConstructorMarker marker) {
        login = (mask & 1) != 0 ? null : login;
        this.login = login;
    }

    public SignQuikxApplicationResponse(String login) {
        this.login = login;
    }

        public SignQuikxApplicationResponse() {
        this(null, 1, null);
    }
}
