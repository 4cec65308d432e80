/*
 * Immutable state for a quantity input, holding layout gravity, texts, input settings, value
 * styling and three action handlers. onClick and onFocusChanged run the switch and focus-lost
 * callbacks. equals, hashCode and toString all cover the same 22 fields, so models built from the
 * same values compare equal and hash alike as far as the field types' own equality allows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InputQuantityViewModel implements ComponentProvider {

    /**
     * Общие параметры компонента
     */
    public final BaseData baseData;

    /**
     * Гравитация по горизонтали
     **/
    public final HorizontalGravity hGravity;

    /**
     * Гравитация по вертикали
     **/
    public final VerticalGravity vGravity;

    /**
     * Ширина инпута
     **/
    public final Integer inputWidth;

    /**
     * Заголовок инпута
     **/
    public final String caption;

    /**
     * Плейсхолдер
     **/
    public final String placeholder;

    /**
     * Дополнительный заголовок контрола
     **/
    public final String extraTitle;

    /**
     * Nullable string; this class only stores, compares, hashes and prints it.
     */
    public final String extraTitleColor;

    /**
     * Nullable string; this class only stores, compares, hashes and prints it.
     */
    public final String extraTextColor;

    /**
     * Дополнительный текст контрола
     **/
    public final String extraText;

    /**
     * Дополнительный текст в стиле спана
     **/
    public final String extraSpanText;

    /**
     * Тип ввода
     **/
    public final int inputType;

    /**
     * Внутреннее значение контрола
     */
    public final String inputValue;

    /**
     * Позиция курсора
     **/
    public final int selectionStart;

    /**
     * Показывать ли валюту
     */
    public final boolean isCurrencyVisible;

    /**
     * Required: the constructor rejects null, and hashCode calls its hashCode directly.
     */
    public final FocusLostMode switchType;

    /**
     * Nullable; compared null-safely, and a null counts as 0 in the hash.
     */
    public final String valueFontFamily;

    /**
     * Plain int that takes part in equals and is added directly into the hash.
     */
    public final int valueFontSize;

    public final String valueColor;

    /**
     * Optional: onFocusChanged skips it when it or its callback is null, and hashCode counts a
     * null as 0.
     */
    public final ActionHandler actionInputFocusLost;

    /**
     * Must be non-null and carry a Function0 callback. onClick casts and invokes the callback
     * without checks, and hashCode calls this field's hashCode directly, so a null here fails with
     * NullPointerException in either place.
     */
    public final ActionHandler onChangeSwitchType;

    /**
     * Nullable; stored, compared and hashed here, but this class never invokes it.
     */
    public final ActionHandler onTextChangeAction;

    /**
     * Only the two gravities and switchType are checked for null; every other argument is stored
     * as given.
     */
    public InputQuantityViewModel(
            BaseData baseData,
            HorizontalGravity hGravity,
            VerticalGravity vGravity,
            Integer inputWidth,
            String caption,
            String placeholder,
            String extraTitle,
            String extraTitleColor,
            String extraTextColor,
            String extraText,
            String extraSpanText,
            int inputType,
            String inputValue,
            int selectionStart,
            boolean isCurrencyVisible,
            FocusLostMode switchType,
            String valueFontFamily,
            int valueFontSize,
            String valueColor,
            ActionHandler actionInputFocusLost,
            ActionHandler onChangeSwitchType,
            ActionHandler onTextChangeAction
    ) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(switchType, "switchType");
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.inputWidth = inputWidth;
        this.caption = caption;
        this.placeholder = placeholder;
        this.extraTitle = extraTitle;
        this.extraTitleColor = extraTitleColor;
        this.extraTextColor = extraTextColor;
        this.extraText = extraText;
        this.extraSpanText = extraSpanText;
        this.inputType = inputType;
        this.inputValue = inputValue;
        this.selectionStart = selectionStart;
        this.isCurrencyVisible = isCurrencyVisible;
        this.switchType = switchType;
        this.valueFontFamily = valueFontFamily;
        this.valueFontSize = valueFontSize;
        this.valueColor = valueColor;
        this.actionInputFocusLost = actionInputFocusLost;
        this.onChangeSwitchType = onChangeSwitchType;
        this.onTextChangeAction = onTextChangeAction;
    }

    /** A tap on the extra title switches between lots and sum (the switch action's callback). */
    public final void onClick() {
        ((kotlin.jvm.functions.Function0) this.onChangeSwitchType.callback).invoke();
    }

    /** Losing focus runs the focus-lost action's callback, if the element has one. */
    public final void onFocusChanged(boolean hasFocus) {
        // Gaining focus does nothing. The focus-lost callback is cast to Function0, so a callback
        // of any other type throws ClassCastException.
        if (!hasFocus && this.actionInputFocusLost != null && this.actionInputFocusLost.callback != null) {
            ((kotlin.jvm.functions.Function0) this.actionInputFocusLost.callback).invoke();
        }
    }

    /**
     * The ComponentProvider slots map primary to vGravity, secondary to baseData and tertiary to
     * hGravity; a caller that reads them by slot gets these fields.
     */
    @Override
    public VerticalGravity getPrimary() {
        return vGravity;
    }

    @Override
    public BaseData getSecondary() {
        return baseData;
    }

    @Override
    public HorizontalGravity getTertiary() {
        return hGravity;
    }

    /**
     * Gravities, switchType and primitives compare with ==, and every other reference field goes
     * through the null-safe Intrinsics.areEqual. For the three ActionHandler fields the result
     * depends on ActionHandler's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputQuantityViewModel)) return false;
        InputQuantityViewModel inputRuleViewModel = (InputQuantityViewModel) other;
        if (!Intrinsics.areEqual(this.baseData, inputRuleViewModel.baseData)) return false;
        if (this.hGravity != inputRuleViewModel.hGravity) return false;
        if (this.vGravity != inputRuleViewModel.vGravity) return false;
        if (!Intrinsics.areEqual(this.inputWidth, inputRuleViewModel.inputWidth)) return false;
        if (!Intrinsics.areEqual(this.caption, inputRuleViewModel.caption)) return false;
        if (!Intrinsics.areEqual(this.placeholder, inputRuleViewModel.placeholder)) return false;
        if (!Intrinsics.areEqual(this.extraTitle, inputRuleViewModel.extraTitle)) return false;
        if (!Intrinsics.areEqual(this.extraTitleColor, inputRuleViewModel.extraTitleColor)) return false;
        if (!Intrinsics.areEqual(this.extraTextColor, inputRuleViewModel.extraTextColor)) return false;
        if (!Intrinsics.areEqual(this.extraText, inputRuleViewModel.extraText)) return false;
        if (!Intrinsics.areEqual(this.extraSpanText, inputRuleViewModel.extraSpanText)) return false;
        if (this.inputType != inputRuleViewModel.inputType) return false;
        if (!Intrinsics.areEqual(this.inputValue, inputRuleViewModel.inputValue)) return false;
        if (this.selectionStart != inputRuleViewModel.selectionStart) return false;
        if (this.isCurrencyVisible != inputRuleViewModel.isCurrencyVisible) return false;
        if (this.switchType != inputRuleViewModel.switchType) return false;
        if (!Intrinsics.areEqual(this.valueFontFamily, inputRuleViewModel.valueFontFamily)) return false;
        if (this.valueFontSize != inputRuleViewModel.valueFontSize) return false;
        if (!Intrinsics.areEqual(this.valueColor, inputRuleViewModel.valueColor)) return false;
        if (!Intrinsics.areEqual(this.actionInputFocusLost, inputRuleViewModel.actionInputFocusLost)) return false;
        if (!Intrinsics.areEqual(this.onChangeSwitchType, inputRuleViewModel.onChangeSwitchType)) return false;
        if (!Intrinsics.areEqual(this.onTextChangeAction, inputRuleViewModel.onTextChangeAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null baseData contributes 0, matching equals, which accepts null.
        int result = (this.baseData == null ? 0 : this.baseData.hashCode()) * 31;
        // Fields are folded in the same order as in equals with multiplier 31, through HashUtils
        // helpers or inline steps that count null as 0. Int overflow wraps, which is expected for
        // a hash.
        result = HashUtils.combine(this.hGravity, result, 31);
        result = HashUtils.fold(this.vGravity, result, 31);
        result = (result + (this.inputWidth == null ? 0 : this.inputWidth.hashCode())) * 31;
        result = HashUtils.combineString(this.caption, result, 31);
        result = HashUtils.combineString(this.placeholder, result, 31);
        result = HashUtils.combineString(this.extraTitle, result, 31);
        result = (result + (this.extraTitleColor == null ? 0 : this.extraTitleColor.hashCode())) * 31;
        result = (result + (this.extraTextColor == null ? 0 : this.extraTextColor.hashCode())) * 31;
        result = HashUtils.combineString(this.extraText, result, 31);
        result = (HashUtils.combineString(this.extraSpanText, result, 31) + this.inputType) * 31;
        // Example with result 0, a null inputValue and selectionStart 5: (0 * 31 + 5) * 31 = 155.
        result = ((result + (this.inputValue == null ? 0 : this.inputValue.hashCode())) * 31 + this.selectionStart) * 31;
        // A true flag adds 1 before the multiply, so a result of 2 becomes (2 + 1) * 31 = 93.
        result = (result + (this.isCurrencyVisible ? 1 : 0)) * 31;
        result = (this.switchType.hashCode() + result) * 31;
        result = ((result + (this.valueFontFamily == null ? 0 : this.valueFontFamily.hashCode())) * 31 + this.valueFontSize) * 31;
        result = HashUtils.combineString(this.valueColor, result, 31);
        result = (result + (this.actionInputFocusLost == null ? 0 : this.actionInputFocusLost.hashCode())) * 31;
        result = (this.onChangeSwitchType.hashCode() + result) * 31;
        // onTextChangeAction is the last term and is added without a final multiply; a null counts
        // as 0.
        return result + (this.onTextChangeAction != null ? this.onTextChangeAction.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null fields print as null.
        return "InputQuantityViewModel(baseData=" + this.baseData + ", hGravity=" + this.hGravity + ", vGravity=" + this.vGravity + ", inputWidth=" + this.inputWidth + ", caption=" + this.caption + ", placeholder=" + this.placeholder + ", extraTitle=" + this.extraTitle + ", extraTitleColor=" + this.extraTitleColor + ", extraTextColor=" + this.extraTextColor + ", extraText=" + this.extraText + ", extraSpanText=" + this.extraSpanText + ", inputType=" + this.inputType + ", inputValue=" + this.inputValue + ", selectionStart=" + this.selectionStart + ", isCurrencyVisible=" + this.isCurrencyVisible + ", switchType=" + this.switchType + ", valueFontFamily=" + this.valueFontFamily + ", valueFontSize=" + this.valueFontSize + ", valueColor=" + this.valueColor + ", actionInputFocusLost=" + this.actionInputFocusLost + ", onChangeSwitchType=" + this.onChangeSwitchType + ", onTextChangeAction=" + this.onTextChangeAction + ")";
    }


}
