package ru.ralvoza.finance.feature.network.dynamicForm.actions

import kotlinx.parcelize.Parcelize
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionType
import unnamed.JsonField

/**
 * url and fileName may each be null. This type checks neither their presence nor their format.
 */
@Parcelize
data class ShareFileAction(
    @JsonField("url")
    val url: String? = null,
    @JsonField("fileName")
    val fileName: String? = null,
    @JsonField("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(ActionType.SHARE_FILE)
