/*
 * Shows a bottom sheet describing a problem, with a title and a message taken from a parcelable
 * Params that create stores in the fragment arguments next to an error code. Params moves its four
 * fields through a Parcel in a fixed order, and ParamsBuilder assembles one before it is handed to
 * create. Once the content view exists, the texts are bound and the support button is wired.
 * Pressing the button closes the sheet, reports a result, opens the chat and logs the stored error
 * code.
 */
package ru.ralvoza.finance.view.dialogs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import ru.ralvoza.finance.feature.base.BaseViewsBottomSheetDialog
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import unnamed.Analytics2
import unnamed.FragmentNavigator
import ru.ralvoza.finance.databinding.SheetFragmentProblemBinding as ProblemBottomSheetDialogBinding

class ProblemBottomSheetDialog : BaseViewsBottomSheetDialog<ProblemBottomSheetDialogBinding>() {

    override val viewBinder: (LayoutInflater) -> ProblemBottomSheetDialogBinding = { ProblemBottomSheetDialogBinding.inflate(it) }

    override fun onContentViewCreated(contentView: View) {
        bindParams(contentView)

        binding?.buttonOpenSupportChat?.setOnClickListener { openSupportChat() }
    }

    private fun bindParams(view: View) {
        // Missing arguments, or a value that is not a Params, leave the layout's own texts in
        // place.
        val params = arguments?.getParcelable<Parcelable>(ARG_PARAMS) as? Params ?: return

        if (params.title != null) {
            binding?.textTitle?.text = params.title
        }
        // The resource id is applied after the plain string, so when both are set the resource
        // wins; the default -1, and 0, count as unset.
        if (params.titleRes > 0) {
            binding?.textTitle?.setText(params.titleRes)
        }

        if (params.message != null) {
            binding?.textMessage?.text = params.message
        }
        if (params.messageRes > 0) {
            binding?.textMessage?.setText(params.messageRes)
        }
    }

    private fun openSupportChat() {
        close()
        FragmentNavigator.finishWithResult(this, 1)
        FragmentNavigator.addFragment(this, SupportChatFragment())
        // Logs the code passed to create, which is 0 when the caller gave none; it is null only
        // when the arguments are missing.
        Analytics2.logSupportOpened(arguments?.getInt(ARG_ERROR_CODE))
    }

    class Params() : Parcelable {

        var title: String? = null
            private set
        @StringRes
        var titleRes: Int = -1
            private set

        var message: String? = null
            private set
        @StringRes
        var messageRes: Int = -1
            private set

        /**
         * Must read in the same order that writeToParcel writes: title, titleRes, message,
         * messageRes.
         */
        constructor(parcel: Parcel) : this() {
            title = parcel.readString()
            titleRes = parcel.readInt()
            message = parcel.readString()
            messageRes = parcel.readInt()
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            writeInt(titleRes)
            writeString(message)
            writeInt(messageRes)
        }

        class ParamsBuilder {

            /**
             * Changed by the setters and swapped out in build, so later setter calls do not alter
             * a Params already built.
             */
            private var params = Params()

            fun setTitleRes(@StringRes titleRes: Int): ParamsBuilder {
                params.titleRes = titleRes
                return this
            }

            fun setMessage(message: String?): ParamsBuilder {
                params.message = message
                return this
            }

            // Hands out the collected params and starts over with a fresh instance
            fun build(): Params {
                val result = params
                params = Params()
                return result
            }
        }

        /**
         * Named CREATOR as the Android Parcelable contract requires, so a Params can be rebuilt
         * when read back from the arguments Bundle.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params = Params(parcel)
            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    companion object {

        private const val ARG_PARAMS = "ARG_PARAMS"
        private const val ARG_ERROR_CODE = "ARG_ERROR_CODE"

        fun create(params: Params, errorCode: Int = 0): ProblemBottomSheetDialog = ProblemBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAMS, params)
                putInt(ARG_ERROR_CODE, errorCode)
            }
        }
    }
}
