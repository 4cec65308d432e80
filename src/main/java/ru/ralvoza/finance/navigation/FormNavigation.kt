package ru.ralvoza.finance.navigation

import android.util.Log
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.main.MainActivity
import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository
import ru.ralvoza.finance.core.fragments.interfaces.FormLoadedListener
import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.web.CustomTabs
import unnamed.Action
import unnamed.Callback3
import unnamed.DeepLinkHandler
import unnamed.DynamicFormHost
import unnamed.EventCommand
import unnamed.FormCache
import unnamed.FormCommand
import unnamed.FormCommandExecutor
import unnamed.FragmentNavigator
import unnamed.NavigateToRoute
import unnamed.NavigationAction
import unnamed.OpenForm
import unnamed.OpenUrlRequest
import unnamed.RequestRequest
import unnamed.ShareText
import unnamed.TextIntents

/**
 * The navigator that applies RouterDispatcher's commands to an activity (or to a fragment's
 * [componentManager]): OpenForm shows a form, FormCommand loads one from the broker through
 * FormCommandExecutor and shows it (its loadingForm first, as a placeholder kept in
 * [shimmerFormCache]; the loaded form in [freshFormCache] under its url when the command allows
 * caching). A shown form is kept in [baseFormRepositories] and opened in [containerId] as a
 * FormFragment that finds it by that key. A command's callbacks get {"form": form} on success and
 * the throwable on failure, so a caller can fall back to its native screen (EventCommand).
 */
class FormNavigation(
    val baseFormRepositories: BaseFormRepository,
    val freshFormCache: FormCache,
    val shimmerFormCache: FormCache,
    val activity: FragmentActivity,
    val containerId: Int,
    val componentManager: FragmentManager = activity.supportFragmentManager,
) : Callback3 {

    private val disposables = CompositeDisposable()

    /** The key of the form shown last. */
    var currentFormKey: String? = null

    /** The shown form's values of [fields] (DynamicFormHost.mapVariables): what a FORM or REQUEST sends from it. */
    private fun fieldValues(fields: List<String>): Map<String, Any?> =
        (componentManager.findFragmentById(containerId) as? DynamicFormHost)?.mapVariables(fields).orEmpty()

    override fun applyCommands(commands: Array<out Action>) {
        commands.forEach { applyCommand(it) }
    }

    fun applyCommand(command: Action) {
        when (command) {
            is OpenForm -> command.form?.let { showForm(it, null) }
            is FormCommand -> load(command)
            is NavigateToRoute -> route(command.routeName, command.requestParams)
            is RequestRequest -> request(command)
            // SHARE_TEXT: the text to the system's share chooser, as the native screens share (the requisites' share)
            is ShareText -> activity.startActivity(Intent.createChooser(TextIntents.plainText(command.value), activity.getString(R.string.share_title)))
            // A native screen pushed with router.postEvent: a tab's fallback when its form fails takes the container's
            // place; a screen opened over the tab's loaded form, over its fallback (the form service down; another
            // screen than the fallback itself) or over a screen opened so (the More tab's documents, services,
            // settings) gets an entry, so back returns there; a screen committed before it (a fallback whose
            // commit still waits) counts as shown
            is EventCommand -> componentManager.beginTransaction()
                .replace(containerId, command.screen.createFragment(componentManager.fragmentFactory), command.screen.title)
                .apply {
                    componentManager.executePendingTransactions()
                    val shown = componentManager.findFragmentById(containerId)
                    if ((shown as? FormFragment)?.baseFormArguments?.cachedForm == false || shown != null && shown !is FormFragment && shown.tag != command.screen.title
                        || componentManager.backStackEntryCount > 0) addToBackStack(command.screen.title)
                }
                .commitAllowingStateLoss()
            // A TRANSIT: one of the app's links opens its screen as MainActivity opens it from outside (onNewIntent),
            // any other address in a browser tab as the start screen's links
            is OpenUrlRequest -> Uri.parse(command.url).let { link ->
                if (activity is MainActivity && DeepLinkHandler.isSupported(link, activity)) activity.onNewIntent(Intent(Intent.ACTION_VIEW, link))
                else CustomTabs.openUrl(activity, command.url)
            }
            else -> Log.w(TAG, "no handler for $command")
        }
    }

    /**
     * A ROUTE's target names a NavigationAction, matched case-insensitively as the first commit's AppNavigator
     * (the other build's navigator) reads it; the targets this app has screens for open them (root: back to the
     * container's first screen), others are logged.
     */
    fun route(target: String, params: Map<*, *>?) {
        when (NavigationAction.values().firstOrNull { it.paramName.equals(target, ignoreCase = true) }) {
            // Router.exit(): back one screen; the activity closes when nothing is left to pop
            NavigationAction.BACK -> if (componentManager.backStackEntryCount > 0) componentManager.popBackStack() else activity.finish()
            // back to the container's first screen (a flow's end: the screen the flow was started from)
            NavigationAction.ROOT -> if (componentManager.backStackEntryCount > 0)
                componentManager.popBackStack(componentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            NavigationAction.BACK_TO_ID -> params?.get("screen_id")?.let { componentManager.popBackStack(it.toString(), 0) }
            NavigationAction.SUPPORT_CHAT -> FragmentNavigator.openFragment(activity, SupportChatFragment())
            NavigationAction.TRADING_CHAT, NavigationAction.CHAT -> (activity as? MainActivity)?.openTradingChat(params?.get("channelId") as? String)
            NavigationAction.PUSH_SETTINGS -> activity.startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName))
            else -> Log.w("Internal navigation", "Attempt failed due to incorrect target: $target")
        }
    }

    /** A REQUEST: sends the params to the url; a form in the answer is shown (the first commit's FormUpdateHandler). */
    fun request(command: RequestRequest) {
        command.startListener?.invoke()
        disposables.add(
            Single.just(command.params + fieldValues(command.fields.orEmpty()))
                .map { params -> FormCommandExecutor.request(command.url, command.method, params, command.headerParams, command.timeout).use { it.string() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ text ->
                    runCatching { FormCommandExecutor.gson.fromJson(text, BaseForm::class.java) }.getOrNull()?.let { showForm(it, null) }
                    command.successListener?.invoke(text)
                }, { error -> command.errorListener?.invoke(error) })
        )
    }

    fun load(command: FormCommand) {
        val formValues = fieldValues(command.paramsConfig.orEmpty() + command.prevFormParams.orEmpty())
        command.analyticsMerger?.invoke(emptyMap())
        command.loadingForm?.let {
            shimmerFormCache.forms[command.url] = it
            showForm(it, command, cached = true)
        }
        disposables.add(
            FormCommandExecutor.execute(command, formValues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ form ->
                    shimmerFormCache.forms.remove(command.url)
                    if (command.useCache) freshFormCache.forms[command.url] = form
                    showForm(form, command)
                    // the activity that waits for this form (MainActivity's splash: the portfolio tab's form) hears it loaded
                    command.id?.let { (activity as? FormLoadedListener)?.onFormLoaded(it) }
                    command.onSuccess?.invoke(mapOf("form" to form))
                }, { error ->
                    shimmerFormCache.forms.remove(command.url)
                    Log.w(TAG, "form ${command.url} failed", error)
                    command.onFailure?.invoke(error)
                })
        )
    }

    /**
     * Keeps the form under a new key and opens it in the container, replacing what was there. Only the loading
     * placeholder is a [cached] form (its store shows shimmers and holds the actions back until the real one comes).
     * A FORM opens its form as a screen over what the container shows, with a back-stack entry, so back returns there
     * (a tab's own form, which the tab shows as its screen through the command's fragmentTransaction, is the tab's first
     * screen); a REQUEST's answer and the form a placeholder stood for take the shown form's place and its entry.
     */
    fun showForm(form: BaseForm, command: FormCommand?, cached: Boolean = false) {
        currentFormKey?.let { baseFormRepositories.removeBaseForm(it) }
        val key = baseFormRepositories.addBaseForm(form)
        currentFormKey = key
        val fragment = FormFragment()
        fragment.baseFormArguments = BaseFormArguments(
            command?.remote, key, command?.id, command?.fields, componentManager !== activity.supportFragmentManager,
            null, cached, false, null
        )
        val shown = componentManager.findFragmentById(containerId) as? FormFragment
        val inPlace = command == null || shown?.baseFormArguments?.cachedForm == true
        val ownEntry = shown != null && componentManager.backStackEntryCount > 0 &&
            componentManager.getBackStackEntryAt(componentManager.backStackEntryCount - 1).name == shown.tag
        if (inPlace && ownEntry) componentManager.popBackStack()
        val entry = if (inPlace) ownEntry else command?.fragmentTransaction == null
        componentManager.beginTransaction().replace(containerId, fragment, key)
            .apply { if (entry) addToBackStack(key) }
            .commitAllowingStateLoss()
    }

    fun clear() {
        disposables.clear()
    }

    companion object {
        private const val TAG = "FormNavigation"
    }
}
