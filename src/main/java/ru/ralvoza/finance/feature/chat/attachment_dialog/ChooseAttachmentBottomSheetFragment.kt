package ru.ralvoza.finance.feature.chat.attachment_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.view.dialogs.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.view.dialogs.callerInManager
import ru.ralvoza.financeapp.R

class ChooseAttachmentBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetAttachFileCallback: AttachFileCallback
    private var dark = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance puts dark in the arguments, which a sheet the system recreates keeps; the
        // callback is gone then, and the caller (the chat screen) is found in the sheet's manager.
        // The style must be set before onCreateDialog runs.
        dark = arguments?.getBoolean("DARK") ?: false
        if (!::bottomSheetAttachFileCallback.isInitialized) callerInManager<AttachFileCallback>()?.let { bottomSheetAttachFileCallback = it }
        if (dark) {
            setStyle(
                DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog_Dark
            )
        }
    }

    interface AttachFileCallback {

        fun onDocumentPicked()

        fun onGalleryPicked()

        fun onCameraPicked()

        fun onAccountPicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, if (!dark) R.layout.sheet_fragment_choose_file else R.layout.sheet_fragment_choose_file_black, null)
        val documentButton = contentView.findViewById<ImageButton>(R.id.document_button)!!
        val accountButton = contentView.findViewById<ImageButton>(R.id.account_button)!!
        val galleryButton = contentView.findViewById<ImageButton>(R.id.gallery_button)!!
        val cameraButton = contentView.findViewById<ImageButton>(R.id.camera_button)!!
        val cancelButton = contentView.findViewById<FrameLayout>(R.id.cancel_button)!!

        // Cancelling hides the sheet through its behavior rather than calling dismiss directly.
        cancelButton.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
        documentButton.setOnClickListener { pickDocument() }
        accountButton.setOnClickListener { pickAccount() }
        galleryButton.setOnClickListener { pickGallery() }
        cameraButton.setOnClickListener { pickCamera() }
        bottomSheetDialog.setContentView(contentView)
        // This must come after setContentView, because until then the content has no parent sheet
        // container.
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        return bottomSheetDialog
    }

    private fun pickDocument() {
        // The callback runs before the sheet hides. It is set by newInstance, or found in onCreate,
        // so an instance built otherwise with no caller throws UninitializedPropertyAccessException here.
        bottomSheetAttachFileCallback.onDocumentPicked()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun pickGallery() {
        bottomSheetAttachFileCallback.onGalleryPicked()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun pickCamera() {
        bottomSheetAttachFileCallback.onCameraPicked()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun pickAccount() {
        bottomSheetAttachFileCallback.onAccountPicked()
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        /**
         * This is the only way to set the callback and the dark flag. The callback is a plain field;
         * dark is an argument, kept when the sheet is recreated.
         */
        fun newInstance(bottomSheetAttachFileCallback: AttachFileCallback, dark: Boolean = false) = ChooseAttachmentBottomSheetFragment().apply {
            this.bottomSheetAttachFileCallback = bottomSheetAttachFileCallback
            arguments = Bundle().apply { putBoolean("DARK", dark) }
        }
    }

}
