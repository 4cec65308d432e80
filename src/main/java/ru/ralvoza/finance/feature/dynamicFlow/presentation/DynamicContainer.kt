/*
 * Hosts server-driven list and form screens inside a FrameLayout by swapping fragments in the
 * child fragment manager of the fragment that contains this view. XML attributes can give a
 * starting URL and method, which is loaded once the posted task runs. Both showAction and openUrl
 * first find the owning fragment, then build a Navigator bound to this view's id and hand it the
 * work. The navigator replaces the container's content with fade animations. A list interceptor is
 * only stored and returned for other code to read.
 */
package ru.ralvoza.finance.feature.dynamicFlow.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import ru.ralvoza.finance.feature.base.BaseFragment
import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.base.BaseFormFragment
import ru.ralvoza.finance.feature.dynamicList.presentation.DynamicListFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.financeapp.R
import unnamed.BaseNavigator
import unnamed.ListInterceptor
import unnamed.UrlLoader
import unnamed.perform
import unnamed.replace

class DynamicContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var listInterceptor: ListInterceptor? = null
    /**
     * The last action performed by showAction, compared by reference so the same instance is not
     * run twice in a row.
     */
    private var currentAction: DynamicAction? = null

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.DynamicContainer, defStyleAttr, 0)
        val url = ta.getString(R.styleable.DynamicContainer_dynamic_url)
        if (url != null) {
            // Falls back to "GET" when only the URL attribute is set.
            val method = ta.getString(R.styleable.DynamicContainer_dynamic_method) ?: "GET"
            // Deferred with post because getFragment returns null while this view is not yet
            // inside a fragment's view hierarchy, and openUrl would then do nothing.
            post { openUrl(url, method) }
        }
        ta.recycle()
    }

    private fun getFragment(): BaseFragment? {
        return try {
            // findFragment throws when no fragment owns this view; the catch turns that into null,
            // so every caller quietly returns.
            FragmentManager.findFragment<BaseFragment>(this)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Places list and form screens into the container whose id is given, using the child fragment
     * manager passed in.
     */
    class Navigator(private val fragment: BaseFragment, childFragmentManager: FragmentManager, containerId: Int): BaseNavigator(fragment, childFragmentManager, containerId) {
        override fun openList(url: String, params: Map<String, Any>?, headers: List<String>?) {
            val fragment =
                DynamicListFragment.newInstance(
                    url,
                    params, headers,
                    true,
                )
            // If fragmentManager() yields null, the new list fragment is created but never shown.
            fragmentManager()?.let {
                replace(
                    fm = it,
                    fragment = fragment,
                    containerId = containerId(),
                    enter = R.anim.fade_in,
                    exit = R.anim.fade_out,
                    popEnter = R.anim.fade_in,
                    popExit = R.anim.fade_out,
                )
            }
        }

        override fun openForm(action: String?, form: BaseForm, rootScreen: String, headers: List<String>?) {
            // A null result from newInstance means no form screen is opened.
            BaseFormFragment.newInstance(rootScreen, form, action, headers, true)?.let {
                fragmentManager()?.let { fm ->
                    replace(
                        fm = fm,
                        fragment = it,
                        containerId = containerId(),
                        enter = R.anim.fade_in,
                        exit = R.anim.fade_out,
                        popEnter = R.anim.fade_in,
                        popExit = R.anim.fade_out,
                    )
                }
            }
        }
    }

    /**
     * Uses this view's own id as the container, so the view must carry an id for replace to find
     * it.
     */
    fun createNavigator(fragment: BaseFragment): Navigator = Navigator(fragment, fragment.childFragmentManager, id)

    fun getListInterceptor(): ListInterceptor? = listInterceptor

    /**
     * Устанавливает перехватчик списка
     */
    fun setListInterceptor(interceptor: ListInterceptor?) {
        this.listInterceptor = interceptor
    }

    /**
     * Выполнить действие, если оно отличается от текущего
     */
    fun showAction(action: DynamicAction) {
        val fragment = getFragment() ?: return
        // Passing the same action object twice performs it once; an equal but separate object is
        // performed again.
        if (action !== currentAction) {
            currentAction = action
            action.perform(createNavigator(fragment))
        }
    }

    fun openUrl(url: String, method: String = "GET") {
        val fragment = getFragment() ?: return
        // Brings UrlLoader's load extension into scope for the navigator.
        with(UrlLoader) {
            createNavigator(fragment).load(url, method)
        }
    }
}
