package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import unnamed.tn0

/**
 * Every setting is nullable and defaults to null, so an absent value stays null rather than false
 * or zero. Callers must treat null as unset.
 */
@Parcelize
data class FormSettings(
    @field:tn0("events")
    val events: Event? = null,
    @field:tn0("overlay")
    val overlay: BaseElement? = null,
    @field:tn0("background")
    val background: Background? = null,
    @field:tn0("formBackgroundSettings")
    val formBackgroundSettings: FormBackgroundSettings? = null,
    @field:tn0("cacheMaxAge")
    val cacheMaxAge: Int? = null,
    @field:tn0("isModal")
    val isModal: Boolean? = null,
    @field:tn0("showFooterOnKeyboard")
    val showFooterOnKeyboard: Boolean? = null,
    @field:tn0("flow")
    val flow: FlowSettings? = null,
    @field:tn0("reloadPrevScreenOnClose")
    val reloadPrevScreenOnClose: Boolean? = null,
) : Parcelable
