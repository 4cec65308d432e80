/*
 * Immutable description of a text input field. It holds layout data (width, two gravities and a
 * height fixed at -2) plus text, validation, styling, password-icon, focus and callback settings.
 * The constructor rejects null gravities, value and alignment, and stores every other argument as
 * given, nulls included. equals, hashCode and toString all walk the fields in one fixed order,
 * handle nullable fields null-safely, and treat height as a constant rather than a stored field.
 */
package unnamed;

import android.text.method.DigitsKeyListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * The layout accessors serve both SizedElement and ComponentProvider. When adding a field, keep
 * equals and hashCode covering the same set, or equal instances could hash differently.
 */
public final class InputFieldViewModel implements SizedElement, ComponentProvider {
    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * The interface's generic secondary, tertiary and primary accessors map to baseData, hGravity
     * and vGravity respectively.
     */
    @Override
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    /**
     * Height is not stored and is always -2. equals therefore has nothing to compare, hashCode
     * folds -2 in as a constant term, and toString prints it literally.
     */
    @Override
    public final int getHeight() {
        return -2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InputFieldViewModel) {
                InputFieldViewModel inputFieldViewModel = (InputFieldViewModel) obj;
                // Ints, booleans and enums compare with ==, and object fields compare through
                // Intrinsics.areEqual, which treats two nulls as equal. The first mismatch
                // short-circuits the whole chain to false.
                if (Intrinsics.areEqual(this.baseData, inputFieldViewModel.baseData) && this.width == inputFieldViewModel.width && this.hGravity == inputFieldViewModel.hGravity && this.vGravity == inputFieldViewModel.vGravity && Intrinsics.areEqual(this.caption, inputFieldViewModel.caption) && Intrinsics.areEqual(this.placeholder, inputFieldViewModel.placeholder) && Intrinsics.areEqual(this.description, inputFieldViewModel.description) && Intrinsics.areEqual(this.value, inputFieldViewModel.value) && this.selectionStart == inputFieldViewModel.selectionStart && Intrinsics.areEqual(this.allowedCharsRegexp, inputFieldViewModel.allowedCharsRegexp) && Intrinsics.areEqual(this.allowedTextRegexp, inputFieldViewModel.allowedTextRegexp) && Intrinsics.areEqual(this.onTextChangeAction, inputFieldViewModel.onTextChangeAction) && this.enabled == inputFieldViewModel.enabled && this.inputType == inputFieldViewModel.inputType && Intrinsics.areEqual(this.keyListener, inputFieldViewModel.keyListener) && this.placeholderToCaption == inputFieldViewModel.placeholderToCaption && Intrinsics.areEqual(this.valueFontFamily, inputFieldViewModel.valueFontFamily) && this.valueFontSize == inputFieldViewModel.valueFontSize && Intrinsics.areEqual(this.valueColor, inputFieldViewModel.valueColor) && this.showTextLine == inputFieldViewModel.showTextLine && this.passwordIconEnabled == inputFieldViewModel.passwordIconEnabled && Intrinsics.areEqual(this.passwordIconUrl, inputFieldViewModel.passwordIconUrl) && Intrinsics.areEqual(this.passwordIconWidth, inputFieldViewModel.passwordIconWidth) && Intrinsics.areEqual(this.passwordIconHeight, inputFieldViewModel.passwordIconHeight) && Intrinsics.areEqual(this.passwordIconEnableChanged, inputFieldViewModel.passwordIconEnableChanged) && Intrinsics.areEqual(this.autoFillType, inputFieldViewModel.autoFillType) && this.alignment == inputFieldViewModel.alignment && this.showKeyboard == inputFieldViewModel.showKeyboard && this.requestFocus == inputFieldViewModel.requestFocus && Intrinsics.areEqual(this.onFocusChanged, inputFieldViewModel.onFocusChanged) && Intrinsics.areEqual(this.maxSelectionIndex, inputFieldViewModel.maxSelectionIndex) && Intrinsics.areEqual(this.mask, inputFieldViewModel.mask)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses a multiply-by-31 chain, and the trailing -2 is height's constant
        // contribution. Example: a baseData hash of 0 and a width of 100 give (0*31+100)*31-2 =
        // 3098. Because baseData is hashed without a null check, this line needs a non-null
        // baseData.
        int hashCode = (((this.baseData.hashCode() * 31) + this.width) * 31) - 2;
        // The running value is multiplied by 31 and passed with each gravity to the HashUtils
        // helpers, whose results continue the chain.
        int d = HashUtils.mixVerticalGravity(this.vGravity, HashUtils.mixHorizontalGravity(this.hGravity, hashCode * 31, 31), 31);
        String str = this.caption;
        // Each nullable field adds 0 when null and its own hashCode otherwise, and the sum is
        // multiplied by 31 before the next field is added.
        int hashCode2 = (d + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.placeholder;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        // value is non-null by the constructor check, so it goes straight to HashUtils.mixString;
        // selectionStart is then added as a raw int.
        int hashCode4 = (HashUtils.mixString(this.value, (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31) + this.selectionStart) * 31;
        String str4 = this.allowedCharsRegexp;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.allowedTextRegexp;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        ActionHandler actionHandler = this.onTextChangeAction;
        int hashCode7 = (hashCode6 + (actionHandler == null ? 0 : actionHandler.hashCode())) * 31;
        boolean z = this.enabled;
        // Booleans contribute 1 for true and 0 for false, so two instances differing in one flag
        // still hash differently.
        int i = z ? 1 : 0;
        int i2 = (((hashCode7 + i) * 31) + this.inputType) * 31;
        DigitsKeyListener digitsKeyListener = this.keyListener;
        int hashCode8 = (i2 + (digitsKeyListener == null ? 0 : digitsKeyListener.hashCode())) * 31;
        boolean z2 = this.placeholderToCaption;
        int i3 = z2 ? 1 : 0;
        int i4 = (hashCode8 + i3) * 31;
        String str6 = this.valueFontFamily;
        int hashCode9 = (((i4 + (str6 == null ? 0 : str6.hashCode())) * 31) + this.valueFontSize) * 31;
        String str7 = this.valueColor;
        int g = HashUtils.mixString(str7, hashCode9, 31);
        boolean z3 = this.showTextLine;
        int i5 = z3 ? 1 : 0;
        int i6 = (g + i5) * 31;
        boolean z4 = this.passwordIconEnabled;
        int i7 = z4 ? 1 : 0;
        int i8 = (i6 + i7) * 31;
        String str8 = this.passwordIconUrl;
        int hashCode10 = (i8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Integer num = this.passwordIconWidth;
        int hashCode11 = (hashCode10 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.passwordIconHeight;
        // passwordIconEnableChanged is hashed directly, so this line needs a non-null handler.
        int hashCode12 = (((hashCode11 + (num2 == null ? 0 : num2.hashCode())) * 31) + this.passwordIconEnableChanged.hashCode()) * 31;
        String str9 = this.autoFillType;
        // alignment is non-null by the constructor check and is hashed directly after
        // autoFillType.
        int hashCode13 = (((hashCode12 + (str9 == null ? 0 : str9.hashCode())) * 31) + this.alignment.hashCode()) * 31;
        boolean z5 = this.showKeyboard;
        int i9 = z5 ? 1 : 0;
        int i10 = (hashCode13 + i9) * 31;
        boolean z6 = this.requestFocus;
        int i11 = z6 ? 1 : 0;
        int i12 = (i10 + i11) * 31;
        ActionHandler actionHandler2 = this.onFocusChanged;
        int hashCode14 = (i12 + (actionHandler2 == null ? 0 : actionHandler2.hashCode())) * 31;
        Integer num3 = this.maxSelectionIndex;
        int hashCode15 = (hashCode14 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str10 = this.mask;
        // The last field is added without a further multiply, which ends the chain.
        return hashCode15 + (str10 != null ? str10.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in the same order used by equals and hashCode, and StringBuilder.append
        // writes null fields as "null".
        StringBuilder sb = new StringBuilder("InputFieldViewModel(baseData=");
        sb.append(this.baseData);
        sb.append(", width=");
        sb.append(this.width);
        // Height has no field, so its fixed value is part of the literal label text.
        sb.append(", height=-2, hGravity=");
        sb.append(this.hGravity);
        sb.append(", vGravity=");
        sb.append(this.vGravity);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", placeholder=");
        sb.append(this.placeholder);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", selectionStart=");
        sb.append(this.selectionStart);
        sb.append(", allowedCharsRegexp=");
        sb.append(this.allowedCharsRegexp);
        sb.append(", allowedTextRegexp=");
        sb.append(this.allowedTextRegexp);
        sb.append(", onTextChangeAction=");
        sb.append(this.onTextChangeAction);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", inputType=");
        sb.append(this.inputType);
        sb.append(", keyListener=");
        sb.append(this.keyListener);
        sb.append(", placeholderToCaption=");
        sb.append(this.placeholderToCaption);
        sb.append(", valueFontFamily=");
        sb.append(this.valueFontFamily);
        sb.append(", valueFontSize=");
        sb.append(this.valueFontSize);
        sb.append(", valueColor=");
        sb.append(this.valueColor);
        sb.append(", showTextLine=");
        sb.append(this.showTextLine);
        sb.append(", passwordIconEnabled=");
        sb.append(this.passwordIconEnabled);
        sb.append(", passwordIconUrl=");
        sb.append(this.passwordIconUrl);
        sb.append(", passwordIconWidth=");
        sb.append(this.passwordIconWidth);
        sb.append(", passwordIconHeight=");
        sb.append(this.passwordIconHeight);
        sb.append(", passwordIconEnableChanged=");
        sb.append(this.passwordIconEnableChanged);
        sb.append(", autoFillType=");
        sb.append(this.autoFillType);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(", showKeyboard=");
        sb.append(this.showKeyboard);
        sb.append(", requestFocus=");
        sb.append(this.requestFocus);
        sb.append(", onFocusChanged=");
        sb.append(this.onFocusChanged);
        sb.append(", maxSelectionIndex=");
        sb.append(this.maxSelectionIndex);
        sb.append(", mask=");
        // The mask and the closing parenthesis go to HashUtils.appendAndBuild, which returns the
        // finished string.
        return HashUtils.appendAndBuild(sb, this.mask, ")");
    }

    /**
     * Fields are declared in a different order from the constructor and the other methods. Only
     * the order inside hashCode affects the hash value; declaration order does not.
     */
    public final BaseData baseData;
    public final int width;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final String caption;
    public final String placeholder;
    public final String description;
    public final String value;
    public final int selectionStart;
    public final boolean passwordIconEnabled;
    public final String passwordIconUrl;
    public final Integer passwordIconWidth;
    public final Integer passwordIconHeight;
    public final ActionHandler passwordIconEnableChanged;
    public final String autoFillType;
    public final boolean requestFocus;
    public final Integer maxSelectionIndex;
    public final String mask;
    public final String allowedCharsRegexp;
    public final String allowedTextRegexp;
    public final ActionHandler onTextChangeAction;
    public final boolean enabled;
    public final boolean placeholderToCaption;
    public final DigitsKeyListener keyListener;
    public final int inputType;
    public final String valueFontFamily;
    public final int valueFontSize;
    public final String valueColor;
    public final boolean showTextLine;
    public final TextAlignment alignment;
    public final boolean showKeyboard;
    public final ActionHandler onFocusChanged;

    /**
     * Positional parameters follow the equals order: i is width; str, str2 and str3 are caption,
     * placeholder and description; str4 is value; i2 is selectionStart; str5 and str6 are the two
     * regexps; actionHandler is onTextChangeAction; z is enabled; i3 is inputType; z2 is
     * placeholderToCaption; str7, i4 and str8 are font family, size and colour; z3 is
     * showTextLine; z4 and str9 are the password icon flag and URL; num and num2 are its width and
     * height; actionHandler2 is passwordIconEnableChanged; str10 is autoFillType; z5 and z6 are
     * showKeyboard and requestFocus; actionHandler3 is onFocusChanged; num3 is maxSelectionIndex;
     * str11 is mask.
     */
    public InputFieldViewModel(BaseData baseData, int i, HorizontalGravity hGravity, VerticalGravity vGravity, String str, String str2, String str3, String str4, int i2, String str5, String str6, ActionHandler actionHandler, boolean z, int i3, DigitsKeyListener keyListener, boolean z2, String str7, int i4, String str8, boolean z3, boolean z4, String str9, Integer num, Integer num2, ActionHandler actionHandler2, String str10, TextAlignment alignment, boolean z5, boolean z6, ActionHandler actionHandler3, Integer num3, String str11) {
        // Only these four arguments are checked, and a null among them throws before any field is
        // set. baseData and every other reference argument may be stored as null.
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(str4, "value");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.baseData = baseData;
        this.width = i;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.caption = str;
        this.placeholder = str2;
        this.description = str3;
        this.value = str4;
        this.selectionStart = i2;
        this.allowedCharsRegexp = str5;
        this.allowedTextRegexp = str6;
        this.onTextChangeAction = actionHandler;
        this.enabled = z;
        this.inputType = i3;
        this.keyListener = keyListener;
        this.placeholderToCaption = z2;
        this.valueFontFamily = str7;
        this.valueFontSize = i4;
        this.valueColor = str8;
        this.showTextLine = z3;
        this.passwordIconEnabled = z4;
        this.passwordIconUrl = str9;
        this.passwordIconWidth = num;
        this.passwordIconHeight = num2;
        this.passwordIconEnableChanged = actionHandler2;
        this.autoFillType = str10;
        this.alignment = alignment;
        this.showKeyboard = z5;
        this.requestFocus = z6;
        this.onFocusChanged = actionHandler3;
        this.maxSelectionIndex = num3;
        this.mask = str11;
    }
}
