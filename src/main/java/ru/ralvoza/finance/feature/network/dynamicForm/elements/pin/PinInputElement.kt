/*
 * Describes a PIN-entry element of a server-driven dynamic form as one immutable value that Gson
 * fills from JSON by the @SerializedName keys and that Android can pass through a Parcel. The
 * shared element settings are overrides handed on to the BaseElement constructor. The remaining
 * properties configure the set and confirm screens, the login entry, the biometric popup, dot and
 * icon colours, and the DynamicAction objects for success, biometric setup and cancel. Every
 * property is nullable with a null default, so a key absent from the JSON leaves that property
 * null and any reader must supply its own fallback. Colours, icons and mode arrive as raw strings,
 * and nothing here parses or checks them.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.pin

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelize writes and reads only the primary-constructor properties, so on unparcelling
 * BaseElement's state is rebuilt by passing the same values to its constructor again. Each nested
 * type used below, such as ElementIndent, Gravity, PinInputButtonStyle and DynamicAction, must
 * itself be writable to a Parcel for this class to compile. Because this is a data class, equals,
 * hashCode and copy() cover all of these properties.
 */
@kotlinx.parcelize.Parcelize
data class PinInputElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String? = null,
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("margin") override val margin: ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("calculatedFields") override val calculatedFields: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @SerializedName("gravity") override val gravity: ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity? = null,

    @SerializedName("mode") val mode: String? = null,

    /** Стиль кнопок цифрового пада */
    @SerializedName("buttonStyle") val buttonStyle: ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputButtonStyle? = null,

    // Тексты экранов
    @SerializedName("setTitle") val setTitle: kotlin.String? = null,
    @SerializedName("setSubtitle") val setSubtitle: kotlin.String? = null,
    @SerializedName("confirmTitle") val confirmTitle: kotlin.String? = null,
    @SerializedName("confirmSubtitle") val confirmSubtitle: kotlin.String? = null,

    // Попап биометрии
    @SerializedName("showBiometricPopup") val showBiometricPopup: Boolean? = null,
    @SerializedName("biometricPopupTitle") val biometricPopupTitle: kotlin.String? = null,
    @SerializedName("biometricPopupSubtitle") val biometricPopupSubtitle: kotlin.String? = null,
    @SerializedName("biometricPopupPositive") val biometricPopupPositive: kotlin.String? = null,
    @SerializedName("biometricPopupNegative") val biometricPopupNegative: kotlin.String? = null,

    @SerializedName("biometricPopupPositiveButtonColor") val biometricPopupPositiveButtonColor: String? = null,
    @SerializedName("biometricPopupNegativeNegativeButtonColor") val biometricPopupNegativeNegativeButtonColor: String? = null,

    /** Вход, ошибка и отмена */
    @SerializedName("loginTitle") val loginTitle: String? = null,
    @SerializedName("loginSubtitle") val loginSubtitle: String? = null,
    @SerializedName("error") val error: kotlin.String? = null,
    @SerializedName("cancel") val cancel: kotlin.String? = null,

    // Цвета и иконки
    @SerializedName("dotColorEmpty") val dotColorEmpty: String? = null,
    @SerializedName("dotColorFill") val dotColorFill: kotlin.String? = null,
    @SerializedName("deleteIcon") val deleteIcon: kotlin.String? = null,
    @SerializedName("deleteIconTint") val deleteIconTint: kotlin.String? = null,
    @SerializedName("biometricIcon") val biometricIcon: kotlin.String? = null,
    @SerializedName("biometricIconTint") val biometricIconTint: kotlin.String? = null,

    // DynamicActions
    @SerializedName("onSuccess") val onSuccess: ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction? = null,
    @SerializedName("onSetBiometric") val onSetBiometric: ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction? = null,
    @SerializedName("onCancel") val onCancel: ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction? = null,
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
