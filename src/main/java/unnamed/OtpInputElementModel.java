/*
 * An immutable holder of what the code input is drawn with. The constructor sets every field once,
 * the three ComponentProvider getters expose the layout parts, and equals, hashCode and toString
 * cover all eight fields, so two models built from equal inputs compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * View model of a one-time-code input element (OtpInputFieldMapper): the code typed so far, the
 * colours of the digits, of the empty and of the filled underlines, and the handler of the
 * element's action that gets each change of the code. Equal models are not bound again.
 */
public final class OtpInputElementModel implements ComponentProvider {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final String value;
    public final String valueColor;
    public final String lineColor;
    public final String lineColorFilled;
    public final ActionHandler onValueChanged;

    public OtpInputElementModel(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity, String value,
            String valueColor, String lineColor, String lineColorFilled, ActionHandler onValueChanged) {
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.value = value;
        this.valueColor = valueColor;
        this.lineColor = lineColor;
        this.lineColorFilled = lineColorFilled;
        this.onValueChanged = onValueChanged;
    }

    /**
     * getPrimary maps to the vertical gravity, getSecondary to baseData and getTertiary to the
     * horizontal gravity. Callers reading through the interface get them in that order, not in
     * constructor order.
     */
    @Override
    public VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override
    public BaseData getSecondary() {
        return this.baseData;
    }

    @Override
    public HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    @Override
    public boolean equals(Object other) {
        // The gravities are compared with ==, and the other fields with Objects.equals, so a null
        // field matches only null. Whether onValueChanged matches depends on ActionHandler's own
        // equals, so a new handler instance can make two otherwise identical models unequal.
        if (this == other) return true;
        if (!(other instanceof OtpInputElementModel)) return false;
        OtpInputElementModel that = (OtpInputElementModel) other;
        return Objects.equals(this.baseData, that.baseData) && this.hGravity == that.hGravity
                && this.vGravity == that.vGravity && Objects.equals(this.value, that.value)
                && Objects.equals(this.valueColor, that.valueColor) && Objects.equals(this.lineColor, that.lineColor)
                && Objects.equals(this.lineColorFilled, that.lineColorFilled)
                && Objects.equals(this.onValueChanged, that.onValueChanged);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal models give equal hashes.
        return Objects.hash(baseData, hGravity, vGravity, value, valueColor, lineColor, lineColorFilled, onValueChanged);
    }

    @Override
    public String toString() {
        // Prints every field, the handler included, through each field's own toString.
        return "OtpInputElementModel(baseData=" + baseData + ", hGravity=" + hGravity + ", vGravity=" + vGravity
                + ", value=" + value + ", valueColor=" + valueColor + ", lineColor=" + lineColor
                + ", lineColorFilled=" + lineColorFilled + ", onValueChanged=" + onValueChanged + ")";
    }
}
