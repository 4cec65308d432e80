/*
 * Immutable value object for a PIN entry screen: texts, colours, icons, layout gravities, a
 * biometric popup and four action handlers, all set once in the constructor. It exposes three of
 * these values through ComponentProvider. equals, hashCode and toString cover all 23 fields, in
 * the same order the constructor takes them. Only the two gravities are required; every other
 * field may be null, and equality treats two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PinInputViewState implements ComponentProvider {
    /**
     * The four handlers take part in equals and hashCode, so two states differ whenever their
     * handlers are not equal by the handlers' own equals.
     */
    public final ActionHandler onCancel;
    public final ActionHandler onComplete;
    public final ActionHandler onPinChanged;
    public final ActionHandler onStartBiometric;
    public final BaseData baseData;
    public final BiometricPopup biometricPopup;
    /**
     * A nullable Integer: null and 0 both hash to 0, yet equals tells them apart, so those two
     * states collide in hashing without being equal.
     */
    public final Integer buttonSize;
    /**
     * Only this field and hGravity are guaranteed non-null, and equals compares both by reference.
     */
    public final VerticalGravity vGravity;
    public final HorizontalGravity hGravity;
    public final String backgroundButtonColor;
    public final String biometricIcon;
    public final String biometricIconTint;
    public final String buttonFont;
    public final String cancel;
    public final String deleteIcon;
    public final String deleteIconTint;
    public final String dotColorEmpty;
    public final String dotColorFill;
    public final String error;
    public final String subtitle;
    public final String textButtonColor;
    public final String title;
    /**
     * A primitive flag, so it is always present; it enters the hash as 1 or 0.
     */
    public final boolean needToClear;

    /**
     * Parameters arrive in the order that equals, hashCode and toString process the fields. Many
     * neighbouring parameters share the String type, so reordering them would swap values silently
     * unless every caller changes in step.
     */
    public PinInputViewState(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity, String title, String subtitle, String error, String cancel, boolean needToClear, BiometricPopup biometricPopup, ActionHandler onPinChanged, ActionHandler onComplete, ActionHandler onCancel, ActionHandler onStartBiometric, String backgroundButtonColor, String textButtonColor, String buttonFont, Integer buttonSize, String dotColorFill, String dotColorEmpty, String deleteIcon, String deleteIconTint, String biometricIcon, String biometricIconTint) {
        // Both checks run before any field is assigned, so a null gravity throws and no partly
        // filled instance is produced.
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.title = title;
        this.subtitle = subtitle;
        this.error = error;
        this.cancel = cancel;
        this.needToClear = needToClear;
        this.biometricPopup = biometricPopup;
        this.onPinChanged = onPinChanged;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
        this.onStartBiometric = onStartBiometric;
        this.backgroundButtonColor = backgroundButtonColor;
        this.textButtonColor = textButtonColor;
        this.buttonFont = buttonFont;
        this.buttonSize = buttonSize;
        this.dotColorFill = dotColorFill;
        this.dotColorEmpty = dotColorEmpty;
        this.deleteIcon = deleteIcon;
        this.deleteIconTint = deleteIconTint;
        this.biometricIcon = biometricIcon;
        this.biometricIconTint = biometricIconTint;
    }

    /**
     * Primary maps to the vertical gravity, not the horizontal one.
     */
    @Override // unnamed.ComponentProvider
    public final VerticalGravity getPrimary() {
        return vGravity;
    }

    /**
     * May return null, since the constructor stores baseData without a check.
     */
    @Override // unnamed.ComponentProvider
    public final BaseData getSecondary() {
        return baseData;
    }

    /**
     * Tertiary maps to the horizontal gravity.
     */
    @Override // unnamed.ComponentProvider
    public final HorizontalGravity getTertiary() {
        return hGravity;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity shortcut skips all 23 field comparisons when an instance is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // Any other type, including null, becomes null here and makes the whole condition false.
        PinInputViewState pinInputViewState = (PinInputViewState) (!(obj instanceof PinInputViewState) ? null : obj);
        // Gravities are compared with ==, and the boolean is compared directly. Other references
        // go through Intrinsics.areEqual, which returns true for two nulls and otherwise calls
        // equals on this side's value. The chain stops at the first differing field, checking in
        // constructor order.
        if (pinInputViewState != null && Intrinsics.areEqual(this.baseData, pinInputViewState.baseData) && this.hGravity == pinInputViewState.hGravity && this.vGravity == pinInputViewState.vGravity && Intrinsics.areEqual(this.title, pinInputViewState.title) && Intrinsics.areEqual(this.subtitle, pinInputViewState.subtitle) && Intrinsics.areEqual(this.error, pinInputViewState.error) && Intrinsics.areEqual(this.cancel, pinInputViewState.cancel) && this.needToClear == pinInputViewState.needToClear && Intrinsics.areEqual(this.biometricPopup, pinInputViewState.biometricPopup) && Intrinsics.areEqual(this.onPinChanged, pinInputViewState.onPinChanged) && Intrinsics.areEqual(this.onComplete, pinInputViewState.onComplete) && Intrinsics.areEqual(this.onCancel, pinInputViewState.onCancel) && Intrinsics.areEqual(this.onStartBiometric, pinInputViewState.onStartBiometric) && Intrinsics.areEqual(this.backgroundButtonColor, pinInputViewState.backgroundButtonColor) && Intrinsics.areEqual(this.textButtonColor, pinInputViewState.textButtonColor) && Intrinsics.areEqual(this.buttonFont, pinInputViewState.buttonFont) && Intrinsics.areEqual(this.buttonSize, pinInputViewState.buttonSize) && Intrinsics.areEqual(this.dotColorFill, pinInputViewState.dotColorFill) && Intrinsics.areEqual(this.dotColorEmpty, pinInputViewState.dotColorEmpty) && Intrinsics.areEqual(this.deleteIcon, pinInputViewState.deleteIcon) && Intrinsics.areEqual(this.deleteIconTint, pinInputViewState.deleteIconTint) && Intrinsics.areEqual(this.biometricIcon, pinInputViewState.biometricIcon) && Intrinsics.areEqual(this.biometricIconTint, pinInputViewState.biometricIconTint)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int gravityHash;
        int withTitle;
        // baseData adds 0 when null, like the other nullable fields.
        int withBaseData = (this.baseData == null ? 0 : this.baseData.hashCode()) * 31;
        // The gravity and title steps go through HashUtils, passing 31 as the multiplier. Each
        // later step adds a field hash, or 0 for null, to the running value and multiplies by 31,
        // so a field's weight depends on its position.
        gravityHash = HashUtils.hashHorizontalGravity(this.hGravity, withBaseData, 31);
        gravityHash = HashUtils.hashAlignment(this.vGravity, gravityHash, 31);
        withTitle = HashUtils.hashString(this.title, gravityHash, 31);
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String error = this.error;
        int withError = (withSubtitle + (error == null ? 0 : error.hashCode())) * 31;
        String cancel = this.cancel;
        int withCancel = (withError + (cancel == null ? 0 : cancel.hashCode())) * 31;
        // Example: if withCancel were 5, needToClear true gives (5 + 1) * 31 = 186, and false
        // gives 5 * 31 = 155.
        int needToClear = this.needToClear ? 1 : 0;
        int withNeedToClear = (withCancel + needToClear) * 31;
        BiometricPopup biometricPopup = this.biometricPopup;
        int withBiometricPopup = (withNeedToClear + (biometricPopup == null ? 0 : biometricPopup.hashCode())) * 31;
        ActionHandler onPinChanged = this.onPinChanged;
        int withOnPinChanged = (withBiometricPopup + (onPinChanged == null ? 0 : onPinChanged.hashCode())) * 31;
        ActionHandler onComplete = this.onComplete;
        int withOnComplete = (withOnPinChanged + (onComplete == null ? 0 : onComplete.hashCode())) * 31;
        ActionHandler onCancel = this.onCancel;
        int withOnCancel = (withOnComplete + (onCancel == null ? 0 : onCancel.hashCode())) * 31;
        ActionHandler onStartBiometric = this.onStartBiometric;
        int withOnStartBiometric = (withOnCancel + (onStartBiometric == null ? 0 : onStartBiometric.hashCode())) * 31;
        String backgroundButtonColor = this.backgroundButtonColor;
        int withBackgroundButtonColor = (withOnStartBiometric + (backgroundButtonColor == null ? 0 : backgroundButtonColor.hashCode())) * 31;
        String textButtonColor = this.textButtonColor;
        int withTextButtonColor = (withBackgroundButtonColor + (textButtonColor == null ? 0 : textButtonColor.hashCode())) * 31;
        String buttonFont = this.buttonFont;
        int withButtonFont = (withTextButtonColor + (buttonFont == null ? 0 : buttonFont.hashCode())) * 31;
        Integer buttonSize = this.buttonSize;
        // Integer.hashCode is the int value itself, so a buttonSize of 12 contributes 12 here.
        int withButtonSize = (withButtonFont + (buttonSize == null ? 0 : buttonSize.hashCode())) * 31;
        String dotColorFill = this.dotColorFill;
        int withDotColorFill = (withButtonSize + (dotColorFill == null ? 0 : dotColorFill.hashCode())) * 31;
        String dotColorEmpty = this.dotColorEmpty;
        int withDotColorEmpty = (withDotColorFill + (dotColorEmpty == null ? 0 : dotColorEmpty.hashCode())) * 31;
        String deleteIcon = this.deleteIcon;
        int withDeleteIcon = (withDotColorEmpty + (deleteIcon == null ? 0 : deleteIcon.hashCode())) * 31;
        String deleteIconTint = this.deleteIconTint;
        int withDeleteIconTint = (withDeleteIcon + (deleteIconTint == null ? 0 : deleteIconTint.hashCode())) * 31;
        String biometricIcon = this.biometricIcon;
        int withBiometricIcon = (withDeleteIconTint + (biometricIcon == null ? 0 : biometricIcon.hashCode())) * 31;
        String biometricIconTint = this.biometricIconTint;
        // The last field is added without a final multiply by 31. Overflow along the chain wraps
        // as in any int arithmetic, so the result may be negative.
        return withBiometricIcon + (biometricIconTint != null ? biometricIconTint.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output begins with the label PinInputViewModel rather than the class name, so log
        // searches must use that label. Every field is printed, with null shown as the text null.
        StringBuilder sb = new StringBuilder("PinInputViewModel(baseData=");
        sb.append(this.baseData);
        sb.append(", hGravity=");
        sb.append(this.hGravity);
        sb.append(", vGravity=");
        sb.append(this.vGravity);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", cancel=");
        sb.append(this.cancel);
        sb.append(", needToClear=");
        sb.append(this.needToClear);
        sb.append(", biometricPopup=");
        sb.append(this.biometricPopup);
        sb.append(", onPinChanged=");
        sb.append(this.onPinChanged);
        sb.append(", onComplete=");
        sb.append(this.onComplete);
        sb.append(", onCancel=");
        sb.append(this.onCancel);
        sb.append(", onStartBiometric=");
        sb.append(this.onStartBiometric);
        sb.append(", backgroundButtonColor=");
        sb.append(this.backgroundButtonColor);
        sb.append(", textButtonColor=");
        sb.append(this.textButtonColor);
        sb.append(", buttonFont=");
        sb.append(this.buttonFont);
        sb.append(", buttonSize=");
        sb.append(this.buttonSize);
        sb.append(", dotColorFill=");
        sb.append(this.dotColorFill);
        sb.append(", dotColorEmpty=");
        sb.append(this.dotColorEmpty);
        sb.append(", deleteIcon=");
        sb.append(this.deleteIcon);
        sb.append(", deleteIconTint=");
        sb.append(this.deleteIconTint);
        sb.append(", biometricIcon=");
        sb.append(this.biometricIcon);
        sb.append(", biometricIconTint=");
        // The last field and the closing parenthesis are appended through HashUtils, which returns
        // the string this method gives back.
        return HashUtils.appendAndBuild(sb, this.biometricIconTint, ")");
    }
}
