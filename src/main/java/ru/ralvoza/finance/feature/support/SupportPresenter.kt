package ru.ralvoza.finance.feature.support

import android.content.Context
import com.google.gson.annotations.SerializedName
import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.exceptions.ConnectionException
import unnamed.ApiCalls
import unnamed.ChatChannelData
import unnamed.CompanyContacts
import unnamed.ApiErrorHandler
import unnamed.SupportView

/**
 * The Support tab: loads the broker's contacts (GET company/contacts) and the support chat channels
 * with the chat user id (GET support/channels) from the broker API.
 */
@InjectViewState
class SupportPresenter(
    private val errorHandler: ApiErrorHandler = ApiErrorHandler.INSTANCE
) : BasePresenter<SupportView>() {

    /** The user id the support chat is opened with; null until the channels are loaded. */
    var chatUserId: String? = null
        private set

    /** Whether the channels have been loaded at least once. */
    var isLoaded: Boolean = false
        private set

    private var context: Context? = null
    private var loading = false

    /** Keeps the application context for the messages shown on errors. */
    fun attachContext(context: Context?) {
        this.context = context?.applicationContext
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadContacts()
        loadMore(false)
    }

    private fun loadContacts() {
        runRequest(
            ApiCalls.get<CompanyContacts>("company/contacts"),
            errorHandler,
            { contacts: CompanyContacts -> viewState.showCompanyContacts(contacts) },
            { error: Throwable -> viewState.showError(messageOf(error)) }
        )
    }

    /**
     * Loads the support chat channels; once loaded, a new load happens only when [force] is set. Each
     * channel is added to (or updates) the list.
     */
    fun loadMore(force: Boolean) {
        if (loading || (isLoaded && !force)) return
        loading = true
        runRequest(
            ApiCalls.get<SupportChannels>("support/channels"),
            errorHandler,
            { result: SupportChannels ->
                loading = false
                isLoaded = true
                chatUserId = result.userId
                viewState.dismissDialog()
                result.channels.orEmpty().forEach { viewState.addChatItem(it) }
                viewState.hideProgress()
            },
            { error: Throwable ->
                loading = false
                viewState.hideProgress()
                viewState.showEmptyState(messageOf(error), R.drawable.ic_support)
            }
        )
    }

    /** Pull to refresh: loads the contacts and the channels again. */
    fun resetAndReload() {
        loadContacts()
        loadMore(true)
    }

    /** The contacts changed: a non-empty [note] is shown to the user, and the contacts are reloaded. */
    fun resumeWithNote(note: String) {
        if (note.isNotBlank()) viewState.showAlert(note)
        loadContacts()
    }

    private fun messageOf(error: Throwable?): String {
        val context = context
        return when {
            error is ConnectionException && context != null -> context.getString(R.string.no_internet_connection)
            !error?.message.isNullOrBlank() -> error?.message.orEmpty()
            context != null -> context.getString(R.string.unexpected_error)
            else -> ""
        }
    }

    /** Answer of GET support/channels. */
    class SupportChannels(
        @SerializedName("userId") val userId: String?,
        @SerializedName("channels") val channels: List<ChatChannelData>?
    )
}
