package ru.ralvoza.finance.core.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.ralvoza.finance.core.fragments.interfaces.WindowState

import unnamed.ColorBrushHolder
import unnamed.CommonUtils
import unnamed.DynamicFormStore
import unnamed.KeyValuePair
import unnamed.LayoutBinding
import unnamed.MainActivityHost
import unnamed.MviView
import unnamed.Orientation
import unnamed.PairTransformer
import unnamed.PrimitiveSet
import unnamed.StoreViewModel
import unnamed.ViewModelFactory
import unnamed.WindowStateProvider

abstract class MviFragment<VB : LayoutBinding, Data : Any, News : Any, S : DynamicFormStore<Data, State, News>, State : Any>
    : Fragment(), MviView<Data, State, News>, WindowStateProvider {

    /**
     * True from onSaveInstanceState until the next onResume or onDestroyView.
     */
    private var stateSaved = false

    protected var binding: VB? = null

    lateinit var store: S
        protected set

    val isFullscreen: Boolean = true
    val windowFlags: Int = -1
    var isStatusBarVisible: Boolean = true

    protected abstract fun createBindingFactory(): (LayoutInflater) -> VB
    protected abstract fun createStore(): DynamicFormStore<Data, State, News>
    protected abstract fun createTransformer(): Function1<State, Data>

    override fun onNews(news: News) = Unit

    final override fun getWindowState(): WindowState = WindowState(
        isStatusBarVisible = isStatusBarVisible,
        orientation = orientation,
        isFullscreen = isFullscreen,
        windowFlags = windowFlags
    )

    /**
     * The factory is created on first access and then reused.
     */
    private val lazyViewModel = CommonUtils.newLazy {
        ViewModelFactory(this)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Unchecked cast: the held store must be of type S, or a later use fails.
        @Suppress("UNCHECKED_CAST")
        store = PrimitiveSet(this, lazyViewModel.value)
            .get(StoreViewModel::class.java)
            .store as S

        val lifecycleOwner = viewLifecycleOwner
        val storeToView = KeyValuePair(store, this)
        val transformer = createTransformer()
        val binder = ColorBrushHolder(storeToView.first, PairTransformer(storeToView, transformer))
        // Bound to the view lifecycle, so the binding ends when the view is destroyed.
        binder.bindLifecycle(lifecycleOwner.lifecycle)

        val viewBinding = createBindingFactory().invoke(inflater).also { binding = it }
        return viewBinding.root()
    }

    final override fun onStart() {
        super.onStart()
        // The host reads window state after the fragment has started.
        syncWithActivity()
    }

    final override fun onStop() {
        // Synced before super so the host still sees this fragment.
        syncWithActivity()
        super.onStop()
    }

    protected open val orientation: Orientation get() = Orientation.PORTRAIT

    protected open fun onViewDestroyed() = Unit

    private fun syncWithActivity() {
        (activity as? MainActivityHost)?.updateWindowState()
    }

    override fun onDestroyView() {
        binding = null

        // onViewDestroyed runs only when no state save came before this destruction.
        if (!stateSaved) {
            onViewDestroyed()
        }

        // Reset so the next view starts with the flag cleared.
        stateSaved = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
    }

    /**
     * Only records the flag; nothing is written to outState.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        stateSaved = true
    }
}
