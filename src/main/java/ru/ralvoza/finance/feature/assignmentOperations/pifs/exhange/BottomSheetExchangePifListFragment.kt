/*
 * Shows a bottom sheet dialog listing target PIFs for an exchange and reports the tapped one to a
 * callback. newInstance reuses a fragment already registered under TAG or creates a new one. It
 * stores the callback in a field and packs the previous choice, the title and the list into
 * arguments. onCreate reads the arguments back, and onCreateDialog builds the list, title and
 * close button from them. Tapping a row goes through itemClick, which forwards the item and hides
 * the sheet; the close button hides the sheet without a selection.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.network.model.PifTargetItem
import unnamed.PifTargetAdapter
import ru.ralvoza.finance.view.dialogs.callerInManager

/**
 * Класс вызова фрагмента выбора ПИФа для обмен ПИФ
 */
class BottomSheetExchangePifListFragment : BaseBottomSheetDialogFragment() {
    /**
     * Список доступных для выбора целевых ПИФов
     */
    private var pifsList: List<PifTargetItem>? = null

    /**
     * Выбранный ранее целевой ПИФ
     */
    private var lastSelectedType: PifTargetItem? = null

    /**
     * Текст заголовка в бутом шит
     */
    private var titleFilter: String = ""

    /**
     * Поведение фрагмента (свернуть, развернуть и т.д.)
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Реализуем взаимодействие с View
     */
    private lateinit var bottomSheetFilterViewCallback: BottomSheetFilterViewCallback

    /**
     * Реализуем взаимодействие с View
     */
    interface BottomSheetFilterViewCallback {
        /**
         * Выбор одного из доступных целевых ПИФов
         */
        fun onPifTargetSelected(pifTargetItem: PifTargetItem)
    }

    /**
     * Runs when a row is tapped in PifTargetAdapter. The callback field is set only by
     * newInstance, so a fragment that the system recreated has it uninitialized, and
     * callerInManager supplies the callback instead. If that gives null, no one is notified, but
     * the sheet still hides.
     */
    private fun itemClick(item: PifTargetItem) {
        val callback = if (::bottomSheetFilterViewCallback.isInitialized) {
            bottomSheetFilterViewCallback
        } else {
            callerInManager<BottomSheetFilterViewCallback>()
        }
        callback?.onPifTargetSelected(item)

        // Uses behavior, which onCreateDialog assigns, so this must not run before the dialog is
        // built; a BottomSheetDialog whose sheet is hidden closes itself.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments all three fields keep their defaults: a null list, a null previous
        // choice and an empty title.
        arguments?.let {
            lastSelectedType = it.getParcelable(LAST_SELECTED_TYPE)
            // A missing title key yields an empty string rather than null.
            titleFilter = it.getString(TITLE_FILTER, "")
            pifsList = it.getParcelableArrayList(PIFS_LIST)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val contentView = View.inflate(context, R.layout.view_exchange_pif_bottom_sheet_list, null)

        // With no list the RecyclerView gets neither a layout manager nor an adapter, so the sheet
        // shows only the title and the close button.
        pifsList?.let { list ->
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.setHasFixedSize(true)
            // The previous choice and the method reference go to the adapter, which calls
            // itemClick with the tapped item.
            recyclerView.adapter = PifTargetAdapter(lastSelectedType, list, ::itemClick)
        }

        contentView.findViewById<TextView>(R.id.sheetTitle)!!.text = titleFilter

        contentView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener {
            // Скрываем фрагмент
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        dialog.setContentView(contentView)
        // Must follow setContentView, because contentView has no parent before it. The parent is
        // the sheet container whose behavior controls hiding.
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }

    companion object {
        val TAG: String = BottomSheetExchangePifListFragment::class.java.simpleName

        private const val LAST_SELECTED_TYPE = "LAST_SELECTED_TYPE"
        private const val TITLE_FILTER = "TITLE_FILTER"
        private const val PIFS_LIST = "PIFS_LIST"

        /**
         * @param lastSelectedType выбранный тип
         * @param titleFilter заголовок фильтра
         * @param pifsList список доступных для выбора целевых ПИФов
         * @param bottomSheetFilterViewCallback callback
         * @param supportFragmentManager fragmentManager
         * @return [BottomSheetExchangePifListFragment]
         */
        fun newInstance(
            lastSelectedType: PifTargetItem?,
            titleFilter: String,
            pifsList: ArrayList<PifTargetItem>,
            bottomSheetFilterViewCallback: BottomSheetFilterViewCallback,
            supportFragmentManager: FragmentManager,
        ): BottomSheetExchangePifListFragment {
            // Looking up TAG first means a fragment already in the manager gets the new callback
            // and arguments instead of a second instance being created.
            val fragment = supportFragmentManager.findFragmentByTag(TAG) as BottomSheetExchangePifListFragment?
                ?: BottomSheetExchangePifListFragment()
            fragment.bottomSheetFilterViewCallback = bottomSheetFilterViewCallback

            Bundle().apply {
                putParcelable(LAST_SELECTED_TYPE, lastSelectedType)
                putString(TITLE_FILTER, titleFilter)
                putParcelableArrayList(PIFS_LIST, pifsList)
            }.also {
                fragment.arguments = it
            }

            return fragment
        }
    }

}
