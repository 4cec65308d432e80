/*
 * Holds a dynamic-form action, parsed by Gson, that gives a file URL and file name to share.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing key leaves it null.
 */
@Parcelize
data class ShareFileAction(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionKind.SHARE_FILE)
