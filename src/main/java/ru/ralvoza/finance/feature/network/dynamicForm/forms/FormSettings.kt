/*
 * Holds per-form display and behaviour settings that Gson fills from JSON and that travel between
 * Android components as a Parcelable. Every property is nullable with a null default, so a missing
 * JSON key stays null and readers must treat null as unset.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each SerializedName on the backing field Gson reads, so renaming a
 * property keeps its JSON key.
 */
@Parcelize
data class FormSettings(
    @field:SerializedName("events")
    val events: Event? = null,
    @field:SerializedName("overlay")
    val overlay: BaseElement? = null,
    @field:SerializedName("background")
    val background: Background? = null,
    @field:SerializedName("formBackgroundSettings")
    val formBackgroundSettings: FormBackgroundSettings? = null,
    @field:SerializedName("cacheMaxAge")
    val cacheMaxAge: Int? = null,
    @field:SerializedName("isModal")
    val isModal: Boolean? = null,
    @field:SerializedName("showFooterOnKeyboard")
    val showFooterOnKeyboard: Boolean? = null,
    @field:SerializedName("flow")
    val flow: FlowSettings? = null,
    @field:SerializedName("reloadPrevScreenOnClose")
    val reloadPrevScreenOnClose: Boolean? = null,
) : Parcelable
