/*
 * Immutable on/off state that serves as a form field value. The required-fields check passes only
 * when the state is on, the field parameter is the boxed Boolean, and toggle returns a new
 * instance instead of mutating this one.
 */
package unnamed;

import java.util.List;

public final class ToggleButtonState implements FieldParamSource {
    public final boolean isOn;

    public ToggleButtonState(boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleButtonState)) {
            return false;
        }
        return this.isOn == ((ToggleButtonState) obj).isOn;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for on and 0 for off, which agrees with equals comparing only isOn.
        boolean z = this.isOn;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final boolean isRequiredFieldsFilled() {
        // An off toggle counts as an unfilled required field, so a form that needs it stays
        // incomplete until it is switched on.
        return this.isOn;
    }

    @Override
    public final Object toFieldParam() {
        return Boolean.valueOf(this.isOn);
    }

    @Override
    public final List toCustomIdFieldParam(String str) {
        // The custom-id parameter ignores isOn and comes entirely from ViewUtils.emptyResult for
        // the given id.
        return ViewUtils.emptyResult(str);
    }

    @Override
    public final String toString() {
        return "ToggleButtonClientState(isOn=" + this.isOn + ")";
    }

    public final ToggleButtonState toggle() {
        return new ToggleButtonState(!this.isOn);
    }
}
