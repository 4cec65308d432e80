package ru.ralvoza.finance.navigation

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository
import ru.ralvoza.finance.core.fragments.interfaces.FormLoadedListener
import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import unnamed.Action
import unnamed.Callback3
import unnamed.EventCommand
import unnamed.FormCache
import unnamed.FormCommand
import unnamed.FormCommandExecutor
import unnamed.NavigateToRoute
import unnamed.NavigationAction
import unnamed.OpenForm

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

    /** The key of the form shown last, and the field values a FORM command may send from it. */
    var currentFormKey: String? = null
    var formValues: Map<String, Any?> = emptyMap()

    override fun applyCommands(commands: Array<out Action>) {
        commands.forEach { applyCommand(it) }
    }

    fun applyCommand(command: Action) {
        when (command) {
            is OpenForm -> command.form?.let { showForm(it, null) }
            is FormCommand -> load(command)
            // Router.exit(): back one screen; the activity closes when nothing is left to pop
            is NavigateToRoute -> if (command.routeName == NavigationAction.BACK.paramName) {
                if (componentManager.backStackEntryCount > 0) componentManager.popBackStack()
                else activity.finish()
            } else {
                Log.i(TAG, "route ${command.routeName} is opened by the activity's router")
            }
            // A native screen pushed with router.postEvent (a tab's fallback when its form fails)
            is EventCommand -> componentManager.beginTransaction()
                .replace(containerId, command.screen.createFragment(componentManager.fragmentFactory), command.screen.title)
                .commitAllowingStateLoss()
            else -> Log.w(TAG, "no handler for $command")
        }
    }

    fun load(command: FormCommand) {
        command.analyticsMerger?.invoke(emptyMap())
        command.loadingForm?.let {
            shimmerFormCache.forms[command.url] = it
            showForm(it, command)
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

    /** Keeps the form under a new key and opens it in the container, replacing what was there. */
    fun showForm(form: BaseForm, command: FormCommand?) {
        currentFormKey?.let { baseFormRepositories.removeBaseForm(it) }
        val key = baseFormRepositories.addBaseForm(form)
        currentFormKey = key
        val fragment = FormFragment()
        fragment.baseFormArguments = BaseFormArguments(
            command?.remote, key, command?.id, command?.fields, componentManager !== activity.supportFragmentManager,
            null, command?.useCache ?: false, false, null
        )
        componentManager.beginTransaction().replace(containerId, fragment, key).commitAllowingStateLoss()
    }

    fun clear() {
        disposables.clear()
    }

    companion object {
        private const val TAG = "FormNavigation"
    }
}
