package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PushDataResponse2 {

    public final String otp;

    public PushDataResponse2(String otp) {
        this.otp = otp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushDataResponse2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otp, ((PushDataResponse2) other).otp)) {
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
        // The printed name is PushDataResponseModel, not the class name.
        StringBuilder sb = new StringBuilder("PushDataResponseModel(otp=");
        return HashUtils.appendAndClose(sb, this.otp, ")");
    }
}
