/*
 * Shows a money-order document for signing and hands it on to one-time-code confirmation. The
 * factory methods pack the action type, document id, text and optional deep-link flag into the
 * arguments. onCreate unpacks them into fields, and onViewCreated fills the toolbar, text and sign
 * button from those fields. A sign click builds the arguments for OtpConfirmMoneyFragment and adds
 * that fragment. The back button always ends in the activity's back handling, and first pops the
 * assignment bus entry only for an output order shown above the money-operation main screen.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.document

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.otp.confirm_money_document.OtpConfirmMoneyFragment
import ru.ralvoza.finance.widgets.ToolbarTwoLineAsSingle
import unnamed.AppBus
import unnamed.ScreenTracker
import unnamed.add
import unnamed.bundle
import unnamed.getUpperNestedFragmentInMainNavHost
import unnamed.trackOperationScreen

/**
 *
 *
 * Представление для подписания документа на перевод денежных средств на счет.
 *
 */
class ConfirmMoneyDocumentFragment : AtonBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_document_confirm_money

    // Тип действия: зачисление, перевод или списание
    private var actionMoneyType: String? = null

    // Идентификатор документа для подписания
    private var signDocumentId: Long? = null

    // текст подтверждения
    private var documentText: String? = null

    // параметры для приема и посылки Deep Link
    private var supportDeeplink: Boolean? = false

    // экран-источник операции
    private var source: String? by bundle()

    /*
    *
    * Переопределяемые методы
   */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment has no arguments, every field keeps its default, so signDocumentId
        // stays null and the sign button does nothing.
        arguments?.let { bundle ->
            actionMoneyType = bundle.getString("ACTION_MONEY_TYPE")
            // getLong returns 0 for a missing key, so once arguments exist the id is never null;
            // create always writes this key.
            signDocumentId = bundle.getLong("SIGN_DOCUMENT_ID")
            documentText = bundle.getString("SIGN_DOCUMENT_TEXT")
            // getBoolean returns false for a missing key, so create(..., supportDeeplink = null)
            // arrives here as false, and the OTP screen then receives an explicit false rather
            // than no flag.
            supportDeeplink = bundle.getBoolean("ARG_IS_SUPPORT_DEEPLINK")
        }
        // Both trackers get the raw action type, which is null when the fragment had no arguments.
        ScreenTracker.onScreenCreated(actionMoneyType, this)
        trackOperationScreen(actionMoneyType, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val topPanel = view.findViewById<ToolbarTwoLineAsSingle>(R.id.toolbarMoneyDocumentConfirm)!!
        val assignmentIdView = view.findViewById<TextView>(R.id.assignmentId)!!
        val text = view.findViewById<TextView>(R.id.text)!!
        val signButton = view.findViewById<FrameLayout>(R.id.signDocumentButton)!!

        // Устанавливаем действие кнопки CLOSE
        topPanel.setOnBackClickListener {
            when {
                // The action type only matters when the top nested fragment in the main nav host
                // is the money-operation main screen: an output order pops the "ASSIGNMENT" entry
                // from AppBus, and a transfer does nothing extra.
                getUpperNestedFragmentInMainNavHost() == MoneyOperationMainScreenFragment::class.java -> {
                    when (actionMoneyType) {
                        "ASSIGNMENT_OUTPUT" -> AppBus.pop("ASSIGNMENT")
                        "ASSIGNMENT_TRANSFER" -> {}
                    }
                }
            }
            // Runs in every case, after any AppBus pop.
            activity?.onBackPressed()
        }

        // Устанавливаем заголовок окна подтверждения
        when (actionMoneyType) {
            "ASSIGNMENT_INPUT" -> topPanel.setTitle(getString(R.string.input_assignment))
            "ASSIGNMENT_TRANSFER" -> topPanel.setTitle(getString(R.string.transfer_between_accounts))
            "ASSIGNMENT_OUTPUT" -> topPanel.setTitle(getString(R.string.output_assignment))

        }
        // Any action type other than the three above leaves the layout's title as it is. The text,
        // the document number and the active button background are filled only when both values
        // are present, but the click listener below is set either way.
        if (documentText != null && signDocumentId != null) {

            // Устанавливаем текст документа
            text.text = documentText

            // Without a context, meaning the fragment is not attached, the number and the button
            // background are skipped while the document text is still set.
            context?.let { ctx ->
                // Идентификатор документа
                assignmentIdView.text =
                    ctx.getString(R.string.assignment_doc_number_when_sign, signDocumentId)
                // Фон кнопки SIGN
                signButton.background =
                    ContextCompat.getDrawable(ctx, R.drawable.button_with_ripple_primary_background_small_rounded_corners)
            }
        }
        // устанавливаем действие кнопки SIGN
        signButton.setOnClickListener(this::onSignButtonClick)
    }

    /*
     * Закрытые методы
   */

    // Переход на экран подтверждения документа
    private fun onSignButtonClick(view: View) {
        // Nothing happens when the id is null, which occurs only when the fragment had no
        // arguments.
        signDocumentId?.let { documentId ->
            val otpFragment = OtpConfirmMoneyFragment().apply {
                arguments = Bundle().apply {
                    putLong("SIGN_DOCUMENT_ID", documentId)
                    putString("SIGN_DOCUMENT_TYPE", actionMoneyType)
                    // SOURCE is always the fixed value CREATE_ASSIGNMENT, while
                    // OPERATION_SOURCE_SCREEN carries whatever createWithSource stored in source.
                    putString("SOURCE", "CREATE_ASSIGNMENT")
                    // экран-источник операции
                    putString("OPERATION_SOURCE_SCREEN", source)
                    // параметры для приема и посылки Deep Link
                    supportDeeplink?.let {
                        putBoolean("ARG_IS_SUPPORT_DEEPLINK", it)
                    }
                }
            }
            // вызываем транзакцию экрана
            add(otpFragment)
        }
    }

    /*
   * Вспомогательные переменные и методы
    */

    companion object Factory {
        /**
         *
         * Создает экземпляр класса [ConfirmMoneyDocumentFragment]
         *
         * @param actionMoneyType Тип действия: зачисление, перевод, списание.
         * @param signDocumentId  Идентификатор документа для подтверждения.
         * @param documentText    Текст подтверждения.
         */
        fun create(
            actionMoneyType: String,
            signDocumentId: Long,
            documentText: String,
            supportDeeplink: Boolean? = null
        ) = ConfirmMoneyDocumentFragment().apply {
            // Example: create("ASSIGNMENT_OUTPUT", 42, text) gives arguments that onCreate reads
            // back as type ASSIGNMENT_OUTPUT, id 42 and deep-link flag false.
            arguments = Bundle().apply {
                putString("ACTION_MONEY_TYPE", actionMoneyType)
                putLong("SIGN_DOCUMENT_ID", signDocumentId)
                putString("SIGN_DOCUMENT_TEXT", documentText)

                // параметры для приема и посылки Deep Link
                supportDeeplink?.let {
                    // The deep-link key is written only for a non-null flag.
                    putBoolean("ARG_IS_SUPPORT_DEEPLINK", it)
                }
            }
        }

        /**
         * Создает экземпляр класса с указанием источника вызывающего фрагмента
         */
        fun createWithSource(
            actionMoneyType: String,
            signDocumentId: Long,
            documentText: String,
            supportDeeplink: Boolean?,
            source: String
        ): ConfirmMoneyDocumentFragment {
            return create(
                actionMoneyType,
                signDocumentId,
                documentText,
                supportDeeplink
            ).apply {
                // source is assigned on the finished fragment, after create has already set its
                // arguments.
                this.source = source
            }
        }

    }
}
