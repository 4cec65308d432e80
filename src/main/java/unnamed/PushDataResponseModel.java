/*
 * Value holder for a one-time code. Equality, hash and text form depend on otp alone, so two
 * instances with equal codes, or both null, are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PushDataResponseModel {

    public final String otp;

    public PushDataResponseModel(String otp) {
        this.otp = otp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushDataResponseModel)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, which matches hashCode giving 0 for null.
        if (!Intrinsics.areEqual(this.otp, ((PushDataResponseModel) other).otp)) {
            return false;
        }
        return true;
    }

    /**
     * A null otp hashes to 0.
     */
    public final int hashCode() {
        String otp = this.otp;
        return otp == null ? 0 : otp.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PushDataResponseModel(otp=");
        return HashUtils.appendAndClose(sb, this.otp, ")");
    }
}
