package unnamed;

import java.util.Objects;

/** The OTP input field's state: the code entered so far, sent as the field's value. */
public final class OtpInputState implements FieldParamSource {
    public final String value;

    public OtpInputState(String value) {
        this.value = value;
    }

    @Override
    public Object toFieldParam() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OtpInputState && Objects.equals(this.value, ((OtpInputState) other).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }
}
