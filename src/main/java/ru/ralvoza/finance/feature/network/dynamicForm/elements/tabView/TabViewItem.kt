/*
 * Holds one parsed tab of a dynamic form, with labels for its selected and unselected states, its
 * nested elements and an optional action, and can be passed between Android components as a
 * Parcelable.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
@Parcelize
data class TabViewItem(
    @JsonField("key")
    val key: Map<String, @RawValue Any>? = null,
    @JsonField("value")
    val value: String? = null,
    @JsonField("unselectedText")
    val unselectedText: String? = null,
    @JsonField("selectedText")
    val selectedText: String? = null,
    @JsonField("elements")
    val elements: List<BaseElement>? = null,
    @JsonField("tabAction")
    val tabAction: DynamicAction? = null
) : Parcelable
