/*
 * Builds a bottom sheet in onCreateDialog: inflateContent creates the view and stores binding, the
 * view becomes the dialog content, the BottomSheetBehavior is taken from its parent, and then the
 * onContentViewCreated hook runs. close works through behavior, so it may only be called after
 * onCreateDialog. Child dialogs and sheets are shown on this fragment's manager, and binding is
 * cleared in onDestroyView.
 */
package ru.ralvoza.finance.feature.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.MvpBottomSheetDialogFragment
import unnamed.Navigator

abstract class BaseBottomSheetDialog<T : ViewBinding> : MvpBottomSheetDialogFragment(), Navigator {

    abstract val viewBinder: (LayoutInflater) -> T

    protected var binding: T? = null

    /**
     * Reading this before onCreateDialog has run throws, because the property is lateinit.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    override fun close() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /** Shows [fragment] over the sheet; its result comes back to this sheet under [requestCode]. */
    @Suppress("DEPRECATION")
    override fun showDialog(fragment: androidx.fragment.app.DialogFragment, requestCode: Int) {
        // Without a fragment manager the dialog is silently not shown.
        val fm = fragmentManager ?: return
        fragment.setTargetFragment(this, requestCode)
        fragment.show(fm, fragment.javaClass.name)
    }

    override fun showBottomSheet(dialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
        val fm = fragmentManager ?: return
        dialog.show(fm, dialog.javaClass.name)
    }

    /**
     * Subclasses may override this to wrap the binding's root, and whatever view it returns
     * becomes the dialog content whose parent supplies the behavior.
     */
    open fun inflateContent(inflater: LayoutInflater): View {
        return viewBinder(inflater).let {
            binding = it
            it.root
        }
    }

    open fun onContentViewCreated(contentView: View) {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = inflateContent(dialog.layoutInflater)
        dialog.setContentView(contentView)
        // This runs after setContentView, because before that call the content view has no parent
        // to read.
        behavior = BottomSheetBehavior.from(
            contentView.parent as View
        )
        onContentViewCreated(contentView)
        return dialog
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
