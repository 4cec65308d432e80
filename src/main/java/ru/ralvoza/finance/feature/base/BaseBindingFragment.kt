/*
 * Gives fragments a view built from a ViewBinding factory, and keeps the binding only between
 * onCreateView and onDestroyView, so binding is null outside that window.
 */
package ru.ralvoza.finance.feature.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<T : ViewBinding> : AtonBaseFragment() {

    private var _binding: T? = null
    val binding: T?
        get() = _binding

    abstract val viewBinder: (LayoutInflater) -> T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinder(inflater).also { _binding = it }.root
    }

    open val toolbarId: Int
        get() = -1

    /** The layout comes from [viewBinder]; onCreateView below never reads this id. */
    override fun getLayoutId(): Int = 0

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here so it does not keep
        // the destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
