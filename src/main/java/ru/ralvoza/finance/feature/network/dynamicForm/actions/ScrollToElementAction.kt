/*
 * Describes a SCROLL_TO_ELEMENT action that Gson decodes and that is carried as a Parcelable,
 * where absent JSON keys leave properties null.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * The gravity value stays an unparsed string and animated a nullable Boolean, so readers must
 * decide what null means for each.
 */
@Parcelize
data class ScrollToElementAction(
    @SerializedName("elementId")
    val elementId: String? = null,
    @SerializedName("gravity")
    val gravity: String? = null,
    @SerializedName("animated")
    val animated: Boolean? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.SCROLL_TO_ELEMENT)
