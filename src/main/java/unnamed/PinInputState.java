/*
 * Immutable state of the PIN screen: the current AuthStep, a PIN entered but not yet saved, flags
 * for confirmation and login errors, and whether the input must be cleared. Every change goes
 * through copy$default, which builds a new instance instead of mutating this one. As a
 * FieldParamSource, it always reports its fields as filled and supplies no field value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PinInputState implements FieldParamSource {
    public final AuthStep mode;
    public final String unsavedPin;
    public final boolean confirmationError;
    public final boolean loginError;
    public final boolean needToClear;

    public PinInputState(AuthStep authStep, String str, boolean z, boolean z2, boolean z3) {
        // mode must be non-null; unsavedPin may be null, and equals and hashCode both allow for
        // that.
        Intrinsics.checkNotNullParameter(authStep, "mode");
        this.mode = authStep;
        this.unsavedPin = str;
        this.confirmationError = z;
        this.loginError = z2;
        this.needToClear = z3;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 keep mode, unsavedPin, confirmationError, loginError and
     * needToClear from the original. For example, mask 3 with z=true keeps mode
     * and pin and sets confirmationError to true.
     */
    public static PinInputState copy$default(PinInputState pinInputState, AuthStep authStep, String str, boolean z, boolean z2, boolean z3, int i) {
        if ((i & 1) != 0) {
            authStep = pinInputState.mode;
        }

        if ((i & 2) != 0) {
            str = pinInputState.unsavedPin;
        }

        if ((i & 4) != 0) {
            z = pinInputState.confirmationError;
        }

        if ((i & 8) != 0) {
            z2 = pinInputState.loginError;
        }

        if ((i & 16) != 0) {
            z3 = pinInputState.needToClear;
        }

        // This getClass call acts as a null check on the source state, so a null pinInputState
        // throws here even when no mask bit is set.
        pinInputState.getClass();
        // This check runs again because a caller can pass a null authStep while leaving mask bit 1
        // clear.
        Intrinsics.checkNotNullParameter(authStep, "mode");
        return new PinInputState(authStep, str, z, z2, z3);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinInputState)) {
            return false;
        }
        PinInputState pinInputState = (PinInputState) other;
        AuthStep authStep = pinInputState.mode;

        return this.mode == authStep &&
                Intrinsics.areEqual(this.unsavedPin, pinInputState.unsavedPin) &&
                this.confirmationError == pinInputState.confirmationError &&
                this.loginError == pinInputState.loginError &&
                this.needToClear == pinInputState.needToClear;
    }

    @Override
    public int hashCode() {
        // Follows the same 31-multiplier pattern over the fields equals compares; a null
        // unsavedPin contributes 0.
        int iHashCode = this.mode.hashCode() * 31;
        String str = this.unsavedPin;
        return ((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.confirmationError ? 1 : 0)) * 31) + (this.loginError ? 1 : 0)) * 31) + (this.needToClear ? 1 : 0);
    }

    @Override // unnamed.FieldParamSource
    public final boolean isRequiredFieldsFilled() {
        // Always true: this state has no required fields to check.
        return true;
    }

    @Override // unnamed.FieldParamSource
    public final List toCustomIdFieldParam(String customId) {
        // Delegates to ViewUtils with the given id.
        return ViewUtils.emptyResult(customId);
    }

    @Override // unnamed.FieldParamSource
    public Object toFieldParam() {
        // Returns null, so no single field value is supplied.
        return null;
    }

    @Override
    public String toString() {
        return "PinInputState(mode=" + this.mode + ", unsavedPin=" + this.unsavedPin + ", confirmationError=" + this.confirmationError + ", loginError=" + this.loginError + ", needToClear=" + this.needToClear + ")";
    }
}
