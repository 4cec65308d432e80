/*
 * Builds a bottom sheet that offers four attachment sources (document, account, gallery, camera)
 * plus a cancel control. onCreateDialog reads the theme, dark flag and account visibility from the
 * arguments, picks the layout and theme, wires the buttons and keeps the sheet's
 * BottomSheetBehavior. Each source button reports to BottomSheetAttachFileCallback and then hides
 * the sheet through that behavior; cancel only hides it.
 */
package ru.ralvoza.finance.feature.chat.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.view.dialogs.callerInManager

import ru.ralvoza.financeapp.R

open class ChooseAttachmentBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private val layoutRes = R.layout.sheet_fragment_choose_file
    private val darkLayoutRes = R.layout.sheet_fragment_choose_file_black
    /**
     * Read from the THEME_RES argument in onCreateDialog. Any non-null value takes the place of
     * both the dark style and the default ChatDefault theme.
     */
    var themeRes: Int? = null
    /**
     * Assigned at the end of onCreateDialog from the parent that setContentView gives the content
     * view. The click handlers use it to hide the sheet.
     */
    lateinit var behavior: BottomSheetBehavior<*>
    var dark = false
    var accountVisible = true

    /**
     * The dark layout is used only when dark is true and themeRes is null or 0. For example,
     * themeRes null with dark true gives darkLayoutRes, while any non-zero themeRes gives
     * layoutRes even when dark is true.
     */
    open fun getLayoutRes(): Int {
        return if (themeRes?.let { it != 0 } == true || !dark) layoutRes else darkLayoutRes
    }

    lateinit var bottomSheetAttachFileCallback: BottomSheetAttachFileCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // newInstance puts the values in the arguments, which a sheet the system recreates keeps; the
        // callback is gone then, and the caller (the chat screen) is found in the sheet's manager.
        arguments?.run { themeRes = get("THEME_RES") as Int?; dark = getBoolean("DARK"); accountVisible = getBoolean("ACCOUNT_VISIBLE", true) }
        // The guard keeps a callback already set by newInstance. Only an unset callback is looked
        // up, and if none is found it stays unset.
        if (!::bottomSheetAttachFileCallback.isInitialized) callerInManager<BottomSheetAttachFileCallback>()?.let { bottomSheetAttachFileCallback = it }
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        val finalThemeRes = themeRes
        finalThemeRes?.let { setStyle(STYLE_NORMAL, it) } ?: run {
            if (dark) {
                setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_Dark)
            }
        }

        // Inflating through a clone wrapped in the chosen theme, or in ChatDefault when there is
        // none, makes the layout's theme attributes resolve against that theme rather than the
        // dialog's.
        val layoutInflater =
            bottomSheetDialog.layoutInflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    finalThemeRes ?: R.style.ChatDefault
                )
            )
        val contentView: View = layoutInflater.inflate(getLayoutRes(), null)
        val documentButton: ImageButton = contentView.findViewById<ImageButton>(R.id.document_button)!!
        val accountButton: ImageButton = contentView.findViewById<ImageButton>(R.id.account_button)!!
        val galleryButton: ImageButton = contentView.findViewById<ImageButton>(R.id.gallery_button)!!
        val cameraButton: ImageButton = contentView.findViewById<ImageButton>(R.id.camera_button)!!
        val cancelButton: FrameLayout = contentView.findViewById<FrameLayout>(R.id.cancel_button)!!
        val accountLayout: View = contentView.findViewById<View>(R.id.account_layout)!!
        accountLayout.visibility = if (accountVisible) View.VISIBLE else View.GONE

        cancelButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        documentButton.setOnClickListener {
            documentChosen()
        }

        accountButton.setOnClickListener {
            accountChosen()
        }

        galleryButton.setOnClickListener {
            galleryChosen()
        }

        cameraButton.setOnClickListener {
            cameraChosen()
        }

        bottomSheetDialog.setContentView(contentView)

        // The parent exists only after setContentView, so this lookup must come after it.
        // BottomSheetBehavior.from throws if that parent's layout params carry no
        // BottomSheetBehavior.
        val parent = contentView.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)

        behavior = bottomSheetBehavior

        return bottomSheetDialog
    }

    /**
     * The callback runs before the sheet hides. bottomSheetAttachFileCallback must be assigned
     * first, as newInstance or onCreateDialog does.
     */
    fun documentChosen() {
        bottomSheetAttachFileCallback.onDocumentClick()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun accountChosen() {
        bottomSheetAttachFileCallback.onAccountClick()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun galleryChosen() {
        bottomSheetAttachFileCallback.onGalleryClick()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun cameraChosen() {
        bottomSheetAttachFileCallback.onCameraClick()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    /**
     * Each method matches one button of the sheet and runs on that click, before the sheet hides.
     */
    interface BottomSheetAttachFileCallback {
        fun onDocumentClick()
        fun onAccountClick()
        fun onGalleryClick()
        fun onCameraClick()
    }

    companion object {
        /**
         * The callback cannot go into the Bundle, so it is assigned to the field directly. A null
         * themeRes is stored as null, and onCreateDialog reads null back.
         */
        fun newInstance(
            bottomSheetAttachFileCallback: BottomSheetAttachFileCallback,
            themeRes: Int? = null,
            dark: Boolean = false,
            accountVisible: Boolean = true,
        ): ChooseAttachmentBottomSheetFragment {
            // The values are arguments, read by onCreateDialog, also when the sheet is recreated.
            return ChooseAttachmentBottomSheetFragment().apply {
                this.bottomSheetAttachFileCallback = bottomSheetAttachFileCallback
                arguments = bundleOf("DARK" to dark, "THEME_RES" to themeRes, "ACCOUNT_VISIBLE" to accountVisible)
            }
        }
    }
}
