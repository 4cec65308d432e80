package ru.ralvoza.finance.feature.network.dynamicForm.elements.pin

import android.os.Parcelable
import unnamed.tn0

/**
 * Every field is nullable and defaults to null, so a key absent from the incoming data leaves its
 * field null rather than failing, and consumers must handle null for each one. Parcelize writes
 * every primary-constructor property to the parcel, so any new field's type must itself be
 * parcelable or a type Parcelize supports. The arguments to BaseElement are passed by position,
 * with gravity second, so their order must match that constructor's parameter order, or values of
 * the same type, such as the String fields, would silently land in the wrong slot.
 */
@kotlinx.parcelize.Parcelize
data class PinInputElement(
    @tn0("id") override val id: String? = null,
    @tn0("type") override val type: String? = null,
    @tn0("backgroundColor") override val backgroundColor: String? = null,
    @tn0("visibility") override val visibility: String? = null,
    @tn0("style") override val style: String? = null,
    @tn0("margin") override val margin: ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent? = null,
    @tn0("alpha") override val alpha: Float? = null,
    @tn0("calculatedFields") override val calculatedFields: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @tn0("calculatedEvents") override val calculatedEvents: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @tn0("gravity") override val gravity: ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity? = null,

    @tn0("mode") val mode: String? = null,

    /** Стиль кнопок цифрового пада */
    @tn0("buttonStyle") val buttonStyle: ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputButtonStyle? = null,

    // Тексты экранов
    @tn0("setTitle") val setTitle: kotlin.String? = null,
    @tn0("setSubtitle") val setSubtitle: kotlin.String? = null,
    @tn0("confirmTitle") val confirmTitle: kotlin.String? = null,
    @tn0("confirmSubtitle") val confirmSubtitle: kotlin.String? = null,

    // Попап биометрии
    @tn0("showBiometricPopup") val showBiometricPopup: Boolean? = null,
    @tn0("biometricPopupTitle") val biometricPopupTitle: kotlin.String? = null,
    @tn0("biometricPopupSubtitle") val biometricPopupSubtitle: kotlin.String? = null,
    @tn0("biometricPopupPositive") val biometricPopupPositive: kotlin.String? = null,
    @tn0("biometricPopupNegative") val biometricPopupNegative: kotlin.String? = null,

    @tn0("biometricPopupPositiveButtonColor") val biometricPopupPositiveButtonColor: String? = null,
    @tn0("biometricPopupNegativeNegativeButtonColor") val biometricPopupNegativeNegativeButtonColor: String? = null,

    /** Вход, ошибка и отмена */
    @tn0("loginTitle") val loginTitle: String? = null,
    @tn0("loginSubtitle") val loginSubtitle: String? = null,
    @tn0("error") val error: kotlin.String? = null,
    @tn0("cancel") val cancel: kotlin.String? = null,

    // Цвета и иконки
    @tn0("dotColorEmpty") val dotColorEmpty: String? = null,
    @tn0("dotColorFill") val dotColorFill: kotlin.String? = null,
    @tn0("deleteIcon") val deleteIcon: kotlin.String? = null,
    @tn0("deleteIconTint") val deleteIconTint: kotlin.String? = null,
    @tn0("biometricIcon") val biometricIcon: kotlin.String? = null,
    @tn0("biometricIconTint") val biometricIconTint: kotlin.String? = null,

    // DynamicActions
    @tn0("onSuccess") val onSuccess: ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction? = null,
    @tn0("onSetBiometric") val onSetBiometric: ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction? = null,
    @tn0("onCancel") val onCancel: ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction? = null,
) : ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement(
    id,
    gravity,
    type,
    backgroundColor,
    visibility,
    style,
    margin,
    alpha,
    calculatedFields,
), Parcelable
