/*
 * A bottom sheet dialog that lets the user pick where an attachment comes from and reports the
 * choice through attachmentCallback. onCreateDialog picks the dialog style, inflates the layout
 * chosen by resolveLayoutId with a themed inflater, and makes each button report one
 * AttachmentSource and close the sheet. It then stores the sheet's BottomSheetBehavior and passes
 * the view and attachmentSource to layoutProvider for extra setup. The properties must be set
 * before the dialog is created to have any effect.
 */
package ru.ralvoza.finance.feature.chat.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import unnamed.AttachmentClickListener
import unnamed.LayoutResources
import unnamed.MessageStyle
import unnamed.StyleResources
import unnamed.ViewIds2
import unnamed.ViewRendererFactory

/**
 * Алгоритм выбора откуда добавить файл
 */
open class ChooseAttachmentBottomSheetFragment : BaseBottomSheetDialogFragment(canExpanded = false) {
    var attachmentCallback: AttachmentClickListener? = null
    var layoutProvider: ViewRendererFactory? = null
    var attachmentSource: MessageStyle? = null

    /**
     * Assigned only in onCreateDialog, so requireBehavior throws if called before the dialog
     * exists.
     */
    protected lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Стиль диалога
     */
    @StyleRes
    var styleResId: Int? = null
    var darkTheme: Boolean  = false
    var accountVisible: Boolean = true

    private val darkLayoutId: Int get() = LayoutResources.sheet_fragment_choose_file_black
    private val defaultLayoutId: Int get() = LayoutResources.sheet_fragment_choose_file

    /**
     * Вернуть ID из провайдера
     */
    @SuppressLint("InflateParams")
    @CallSuper
    open fun resolveLayoutId() : Int {
        // A layout key from the provider overrides every theme setting.
        layoutProvider?.getViewTypeKey()?.also {
            return it
        }
        // With a style id other than ID_NULL the default layout is used even when darkTheme is
        // true; a styleResId of 0 (ID_NULL) or null falls back to darkTheme, e.g. null with
        // darkTheme true gives the dark layout.
        val res: Int = styleResId?.let { res ->
            if (res != Resources.ID_NULL) {
                return@let defaultLayoutId
            }

            if (darkTheme) darkLayoutId else defaultLayoutId
        } ?: if (darkTheme) darkLayoutId else defaultLayoutId

        return res
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog so the new dialog is built with that
        // theme; an explicit style wins over darkTheme.
        when {
            styleResId != null -> {
                setStyle(STYLE_NORMAL, styleResId!!)
            }
            darkTheme -> {
                setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialog_Dark)
            }
        }

        val dialogAny = super.onCreateDialog(savedInstanceState)

        val dialog = dialogAny as BottomSheetDialog

        // Views are inflated under this theme, falling back to the chat default when no style is
        // set, independently of the dialog style chosen above.
        val contextWithStyle = ContextThemeWrapper(activity, styleResId ?: StyleResources.ChatDefault)

        val view = dialog.layoutInflater
            .cloneInContext(contextWithStyle)
            .inflate(resolveLayoutId(), null)

        val documentItem = view.findViewById<View>(ViewIds2.document_button)
        val accountItem = view.findViewById<View>(ViewIds2.account_button)
        val photoItem = view.findViewById<View>(ViewIds2.gallery_button)
        val cameraItem = view.findViewById<View>(ViewIds2.camera_button)
        val cancelItem = view.findViewById<View>(ViewIds2.cancel_button)
        val accountLayout = view.findViewById<View>(ViewIds2.account_layout)

        // GONE hides the whole account row, so it also takes no space.
        accountLayout.visibility = if (accountVisible) View.VISIBLE else View.GONE

        // Нажатие на "отмена"
        cancelItem.setOnClickListener {
            attachmentCallback?.invoke(AttachmentSource.CANCELED)
            dismiss()
        }

        documentItem.setOnClickListener {
            attachmentCallback?.invoke(AttachmentSource.FILE)
            dismiss()
        }

        accountItem.setOnClickListener {
            attachmentCallback?.invoke(AttachmentSource.CURRENT)
            dismiss()
        }

        photoItem.setOnClickListener {
            attachmentCallback?.invoke(AttachmentSource.PHOTO_GALLERY)
            dismiss()
        }

        cameraItem.setOnClickListener {
            attachmentCallback?.invoke(AttachmentSource.PHOTO_CAMERA)
            dismiss()
        }

        // The bottom sheet container becomes the parent only after setContentView, so the behavior
        // lookup below must follow this call.
        dialog.setContentView(view)
        val bottomSheet = view.parent as View

        behavior = from(bottomSheet)
        // Runs last, on the attached view, so the provider can adjust the finished layout.
        layoutProvider?.invoke(attachmentSource, view)

        return dialog
    }

    fun requireBehavior(): BottomSheetBehavior<View> {
        return behavior
    }
}
