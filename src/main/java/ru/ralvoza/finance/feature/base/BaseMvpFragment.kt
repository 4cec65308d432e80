/*
 * Base for MVP screens that adds navigation, delegates the back press to the presenter and passes
 * onActivityResult on to registered listeners. Navigation covers dialogs and bottom sheets on this
 * fragment's manager, and closing by popping the back stack. Listeners are held through weak
 * references, so registering does not keep them alive. Cleared entries are skipped but never
 * removed, and a listener already in the list is not added again.
 */
package ru.ralvoza.finance.feature.base

import android.content.Intent
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import java.util.LinkedList
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.common.base.BasePresenter
import unnamed.ActivityResultListener
import unnamed.ActivityResultListenerHost
import unnamed.Navigator

abstract class BaseMvpFragment<Presenter : BasePresenter<*>, VB: ViewBinding>: BaseBindingFragment<VB>(),
        BackButtonHandler,
        Navigator,
        ActivityResultListenerHost {

    /**
     * Cleared references stay in this list and are skipped when results are passed on.
     */
    private val resultListeners = LinkedList<WeakReference<ActivityResultListener>>()

    abstract fun getMvpPresenter(): Presenter

    override fun showDialog(fragment: DialogFragment, requestCode: Int) {
        val fm = fragmentManager ?: return
        // Making this fragment the target lets the dialog's result come back to its
        // onActivityResult under requestCode.
        fragment.setTargetFragment(this, requestCode)
        fragment.show(fm, fragment.javaClass.name)
    }

    /** Closes this screen: its back-stack entry is popped. */
    override fun close() {
        fragmentManager?.popBackStack()
    }

    override fun showBottomSheet(dialog: BottomSheetDialogFragment) {
        val fm = fragmentManager ?: return
        dialog.show(fm, dialog.javaClass.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (listener in resultListeners) {
            val l = listener.get()
            // Listeners always get a non-null Intent: a null data is replaced by an empty one, and
            // listeners already collected are skipped.
            l?.onActivityResult(requestCode, resultCode, data ?: Intent())
        }
    }

    @CallSuper
    override fun onBackPressed(): Boolean {
        // Asks the presenter returned by getMvpPresenter() whether it handled back. Overrides must
        // call super.
        return getMvpPresenter().handleBackPress()
    }

    /**
     * Compares by equality against each live referent, so registering the same receiver twice
     * leaves a single entry.
     */
    override fun addActivityResultListener(receiver: ActivityResultListener) {
        for (listener in resultListeners) {
            val l = listener.get()
            if (l == receiver) {
                return
            }
        }
        resultListeners.add(WeakReference(receiver))
    }
}
