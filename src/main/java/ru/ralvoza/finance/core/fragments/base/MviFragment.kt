/*
 * A base fragment for screens that render a store's state through a view binding. On view creation
 * it gets the store from a ViewModel, so the store outlives configuration changes, and connects
 * the store to this view through the subclass's transformer for the view's lifecycle. It then
 * inflates the binding. Window settings are reported through getWindowState, and a
 * WindowStateHandler activity is asked to reapply them on start and on stop. A stateSaved flag
 * tells a view teardown after onSaveInstanceState apart from a final one, so onViewDestroyed runs
 * only in the second case.
 */
package ru.ralvoza.finance.core.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateHandler
import ru.ralvoza.mvi.binder.Binder

import unnamed.Connection
import unnamed.MviView
import unnamed.Orientation
import unnamed.PairTransformer
import unnamed.Store
import unnamed.WindowStateProvider

abstract class MviFragment<VB : ViewBinding, Data : Any, News : Any, S : Store<State, *, *, *, News>, State : Any>
    : Fragment(), MviView<Data, State, News>, WindowStateProvider {

    private var stateSaved = false

    var binding: VB? = null
        protected set

    lateinit var store: S
        protected set

    var isFullscreen: Boolean = true
    /**
     * This is a val and is not open, so it always reports -1 as statusBarColor.
     */
    val windowFlags: Int = -1
    var isStatusBarVisible: Boolean = true

    protected abstract fun createBindingFactory(): (LayoutInflater) -> VB
    protected abstract fun createStore(): S
    protected abstract fun createTransformer(): Function1<State, Data>

    override fun handleNews(news: News) = Unit

    final override fun getWindowState(): WindowState = WindowState(
        statusBarLight = isStatusBarVisible,
        orientation = orientation,
        fullscreen = isFullscreen,
        statusBarColor = windowFlags,
        statusBarColorAnimationDuration = null
    )

    /**
     * The factory is created once per fragment instance and is used only when the ViewModel does
     * not yet exist.
     */
    private val lazyViewModel = lazy {
        StoreHolder.Factory { createStore() }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Through erasure, the cast to S is checked only against Store.
        @Suppress("UNCHECKED_CAST")
        store = ViewModelProvider(this, lazyViewModel.value)
            .get(StoreHolder::class.java)
            .store as S

        val lifecycleOwner = viewLifecycleOwner
        val storeToView = Pair(store, this)
        val transformer = createTransformer()
        val binder = Connection(storeToView.first, PairTransformer(storeToView, transformer))
        // This is bound to the view's lifecycle owner, not the fragment's, so the connection
        // follows the view's lifetime.
        Binder.bindLifecycle(lifecycleOwner, binder)

        val viewBinding = createBindingFactory().invoke(inflater).also { binding = it }
        return viewBinding.root
    }

    final override fun onStart() {
        super.onStart()
        syncWithActivity()
    }

    final override fun onStop() {
        // The window state is synced before super.onStop.
        syncWithActivity()
        super.onStop()
    }

    protected open val orientation: Orientation get() = Orientation.PORTRAIT

    protected open fun onViewDestroyed() = Unit

    protected fun syncWithActivity() {
        (activity as? WindowStateHandler)?.updateWindowState()
    }

    override fun onDestroyView() {
        // The binding is cleared so that no view references are kept after the view is gone.
        binding = null

        // For example, on rotation onSaveInstanceState sets stateSaved first, so onViewDestroyed
        // is skipped. When the fragment is removed without a save, it runs.
        if (!stateSaved) {
            onViewDestroyed()
        }

        stateSaved = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the foreground clears a stale save, so a later removal counts as final.
        stateSaved = false
    }

    /**
     * This only records that state was saved and writes nothing to outState.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        stateSaved = true
    }
}
