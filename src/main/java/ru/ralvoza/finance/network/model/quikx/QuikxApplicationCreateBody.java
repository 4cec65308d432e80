/*
 * Request body holding a single password string under the JSON key password, which may be null.
 * The mask constructor and the no-arg constructor both lead to a null password unless one is
 * passed in directly, and equality and hashing follow that one value.
 */
package ru.ralvoza.finance.network.model.quikx;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuikxApplicationCreateBody {
    @SerializedName("password")
    private String password;

    /**
     * Bit 1 of mask forces password to null regardless of the argument; marker is not read.
     */
    public QuikxApplicationCreateBody(String password, int mask, DefaultConstructorMarker marker) {
        password = (mask & 1) != 0 ? null : password;
        this.password = password;
    }

    @Override 
    public String toString() {
        // Passes the prefix, the password and the closing parenthesis to
        // PrimitiveConcat.concatThreeStrings to build the text form.
        return PrimitiveConcat.concatThreeStrings("QuikxApplicationCreateBody(password=", password, ")");
    }

    public QuikxApplicationCreateBody(String password) {
        this.password = password;
    }

        public QuikxApplicationCreateBody() {
        // Mask 1 sets the only bit, so the body starts with a null password.
        this(null, 1, null);
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof QuikxApplicationCreateBody))
            return false;
        QuikxApplicationCreateBody other = (QuikxApplicationCreateBody) obj;
        if (!Intrinsics.areEqual(password, other.password))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null password hashes to 0; otherwise String.hashCode is used.
        return password == null ? 0 : password.hashCode();
    }
}
