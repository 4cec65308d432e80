package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

@Parcelize
data class ElementStyle(
    @tn0("name")  val name: String,
    @tn0("margin") val margin: ElementIndent? = null,
    @tn0("padding") val padding: ElementIndent? = null
) : Parcelable {
}
