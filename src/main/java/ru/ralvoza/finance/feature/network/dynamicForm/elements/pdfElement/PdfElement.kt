package ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import unnamed.tn0

/**
 * Parcelize writes every primary-constructor property, so ElementIndent, Gravity, DynamicAction
 * and PdfRequest must stay parcelable. Every property defaults to null, so readers must treat each
 * as possibly absent. Padding, url, onSuccess, onError and pdfRequest belong to this class alone
 * and are not passed to BaseElement.
 */
@Parcelize
data class PdfElement(
    @tn0("id")
    override val id: String? = null,
    @tn0("type")
    override val type: String? = null,
    @tn0("backgroundColor")
    override val backgroundColor: String? = null,
    @tn0("visibility")
    override val visibility: String? = null,
    @tn0("style")
    override val style: String? = null,
    @tn0("margin")
    override val margin: ElementIndent? = null,
    @tn0("alpha")
    override val alpha: Float? = null,
    @tn0("calculatedFields")
    override val calculatedFields: Map<String, String>? = null,
    @tn0("calculatedEvents")
    override val calculatedEvents: Map<String, String>? = null,

    @tn0("gravity")
    override val gravity: Gravity? = null,
    @tn0("padding")
    val padding: ElementIndent? = null,

    @tn0("url")
    val url: String? = null,
    @tn0("onSuccess")
    val onSuccess: DynamicAction? = null,
    @tn0("onError")
    val onError: DynamicAction? = null,
    @tn0("pdfRequest")
    val pdfRequest: PdfRequest? = null,
): BaseElement(
    id = id,
    gravity = gravity,
    type = type,
    backgroundColor = backgroundColor,
    visibility = visibility,
    style = style,
    margin = margin,
    alpha = alpha,
    calculatedFields = calculatedFields
), Parcelable
