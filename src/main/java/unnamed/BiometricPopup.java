/*
 * Holds the eight values of one biometric prompt and compares them by value, so two prompts built
 * from equal texts, handlers and colours are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * The form PIN's biometric prompt (PinInputElementMapper builds it, ViewBinderFactory shows it as a
 * bottom sheet): title, subtitle, the two buttons' labels, their actions and background colours.
 */
public final class BiometricPopup {
    public final String title;
    public final String subtitle;
    public final String positiveText;
    public final String negativeText;
    public final ActionHandler onPositive;
    public final ActionHandler onNegative;
    public final String positiveColor;
    public final String negativeColor;

    public BiometricPopup(String title, String subtitle, String positiveText, String negativeText, ActionHandler onPositive,
                          ActionHandler onNegative, String positiveColor, String negativeColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
    }

    /**
     * Equal only to another BiometricPopup whose eight fields all match; Objects.equals lets any
     * field be null on both sides, and the handlers compare by their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiometricPopup)) {
            return false;
        }
        BiometricPopup that = (BiometricPopup) other;
        return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(positiveText, that.positiveText) && Objects.equals(negativeText, that.negativeText)
                && Objects.equals(onPositive, that.onPositive) && Objects.equals(onNegative, that.onNegative)
                && Objects.equals(positiveColor, that.positiveColor) && Objects.equals(negativeColor, that.negativeColor);
    }

    /**
     * Hashes the same eight fields that equals compares, keeping equal prompts in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, positiveText, negativeText, onPositive, onNegative, positiveColor, negativeColor);
    }
}
