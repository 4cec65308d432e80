/*
 * Hosts a child form container: it first runs a dynamic action through its own router and falls
 * back to a fragment that a subclass builds when the request fails. A RouterHolder is created with
 * the fragment, and its navigator is the lazily built FormNavigation bound to childFragmentManager
 * and form_container. The navigation object is injected in onAttach, attached as the navigator in
 * onViewCreated before the first navigation, and removed again in onDestroyView. Back presses,
 * foreground and background events and window state are passed on to the fragment shown in the
 * container.
 */
package ru.ralvoza.finance.feature.dynamicFlow.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.fragments.interfaces.ForegroundListener
import ru.ralvoza.finance.core.fragments.interfaces.FormLoadedListener
import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateProvider
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.navigation.FormNavigation
import ru.ralvoza.navigation.Router
import unnamed.Analytics2
import unnamed.AnimatedFragmentScreen
import unnamed.DynamicStaticSwitchBinding
import unnamed.RouterHolder
import unnamed.RouterProvider

abstract class DynamicStaticSwitchFragment : BaseBindingFragment<DynamicStaticSwitchBinding>(), RouterProvider, ForegroundListener,
    BackButtonHandler {
    /**
     * Built when the fragment is constructed, from the application context, so the router exists
     * before the fragment is attached.
     */
    private val routerHolder = RouterHolder(Router(App.appContext, Analytics2))
    /**
     * Holds the navigator only while a view exists; it is set in onViewCreated and cleared in
     * onDestroyView.
     */
    private val formLinker = routerHolder.navigatorHolder
    /**
     * Lazy because requireActivity() and childFragmentManager need an attached fragment; the first
     * access happens in onAttach through getNavigation().
     */
    private val navigationDelegate by lazy {
        FormNavigation(
            baseFormRepositories = App.getComponent(App.appContext).baseFormRepository(),
            freshFormCache = App.getComponent(App.appContext).freshFormCache(),
            shimmerFormCache = App.getComponent(App.appContext).shimmerFormCache(),
            activity = requireActivity(),
            containerId = R.id.form_container,
            componentManager = childFragmentManager
        )
    }
    override val router = routerHolder.router
    override val containerId: Int = R.id.form_container
    override val viewBinder: (LayoutInflater) -> DynamicStaticSwitchBinding = {
        DynamicStaticSwitchBinding.inflate(it)
    }

    /**
     * Subclasses supply the action to try first and the fallback fragment.
     */
    abstract fun getDynamicAction(): DynamicAction

    abstract fun createFragment(): Fragment

    /**
     * Null means no analytics id goes to processAction and openFormFragment sends no onFormLoaded
     * call.
     */
    open fun getAnalyticsId(): String? {
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This call also creates the lazy navigation delegate, at a point where the host activity
        // is available.
        App.getComponent(context).inject(getNavigation())
    }

    override fun onDestroyView() {
        formLinker.removeNavigator()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set before navigateInitially, so the first navigation runs with it in
        // place; this happens on every view creation.
        formLinker.setNavigator(getNavigation())
        navigateInitially()
    }

    fun getNavigation() = navigationDelegate

    open fun navigateInitially() {
        navigateToForm()
    }

    /**
     * By default a failed request opens the subclass's fragment in place of the dynamic form.
     */
    open fun onNavigationError() {
        openFormFragment()
    }

    /**
     * Если действие не удалось обработать, открывается статичный фрагмент.
     */
    fun navigateToForm() {
        // The second argument is null; a request error goes to onNavigationError, and any fragment
        // the action yields is posted with slide animations, tagged with that fragment's class
        // name.
        router.processAction(
            getDynamicAction(),
            null,
            getAnalyticsId(),
            onRequestError = { onNavigationError() },
            overrideFragmentTransaction = { fragment ->
                router.postEvent(
                    AnimatedFragmentScreen.create(
                        action = { fragment },
                        extra = fragment.javaClass.name,
                        enterAnim = R.anim.custom_slide_in_right,
                        exitAnim = R.anim.custom_slide_out_left,
                        popEnterAnim = R.anim.custom_slide_in_right,
                        popExitAnim = R.anim.custom_slide_out_left
                    )
                )
            }
        )
    }

    /**
     * The extra here is this switch fragment's class name, not the class of the fragment that
     * createFragment() returns.
     */
    fun openFormFragment() {
        router.postEvent(
            AnimatedFragmentScreen.create(
                action = { createFragment() },
                extra = javaClass.name,
                enterAnim = R.anim.custom_slide_in_right,
                exitAnim = R.anim.custom_slide_out_left,
                popEnterAnim = R.anim.custom_slide_in_right,
                popExitAnim = R.anim.custom_slide_out_left
            )
        )

        // Notifies the activity only when an analytics id exists and the activity implements
        // FormLoadedListener.
        getAnalyticsId()?.let { (activity as? FormLoadedListener)?.onFormLoaded(it) }
    }

    /**
     * Back in the tab (MainActivity hands it to the shown tab): a screen opened over the tabs (the activity's back
     * stack) gets it as MainActivity would hand it on; else the screen shown in the tab handles it first, then the
     * tab goes one screen back; at the tab's first screen it is not handled here.
     */
    override fun onBackPressed(): Boolean {
        if (!isAdded) return false
        if (parentFragmentManager.backStackEntryCount > 0) {
            // Hands back to the topmost parent fragment that has a view; returns false when that
            // fragment is this one or is not a BackButtonHandler.
            return (parentFragmentManager.fragments.lastOrNull { it.view != null }?.takeIf { it !== this } as? BackButtonHandler)?.onBackPressed() ?: false
        }
        val shown = childFragmentManager.findFragmentById(containerId)
        if (shown is BackButtonHandler && shown.onBackPressed()) return true
        // An empty child back stack leaves the press to the caller.
        if (childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }

    override fun onMoveToBackground() {
        super.onMoveToBackground()
        // Guarded because childFragmentManager throws when the fragment is not attached.
        if (isAdded) {
            (childFragmentManager.findFragmentById(containerId) as? ForegroundListener)
                ?.onMoveToBackground()
        }
    }

    override fun onMoveToForeground() {
        super.onMoveToForeground()
        if (isAdded) {
            (childFragmentManager.findFragmentById(containerId) as? ForegroundListener)
                ?.onMoveToForeground()
        }
    }

    /**
     * A visible child that provides a non-null state takes precedence; otherwise the base class's
     * state is returned.
     */
    override fun getWindowState(): WindowState? {
        (childFragmentManager.findFragmentById(R.id.form_container)
            ?.takeIf { it.isVisible } as? WindowStateProvider)?.getWindowState()
            ?.let { return it }

        return super.getWindowState()
    }
}
