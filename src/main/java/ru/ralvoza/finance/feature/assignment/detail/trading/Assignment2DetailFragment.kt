/*
 * Shows the detail screen of one assignment or order, picks which presenter load call to make from
 * a type string, and turns taps on the cancel, sign and report buttons into confirmation dialogs,
 * OTP screens or sign-document screens. Arguments read in onCreate are either a parcelled
 * Assignment or an id string with a direction type; onViewCreated turns them into assignmentId and
 * assignmentType, sets up the views and calls loadData. The presenter answers through the view
 * callbacks, which store statusCode, stepId, reportText, dialogAllowed, cancelAvailable and the
 * issuer data in mutable fields. The click handlers read those fields later, so each button acts
 * on whatever the latest callback stored. A type counts as generic when it is in the stored
 * generic-order type list or equals "GENERIC_ORDER", and that test picks the branch in loadData,
 * in the adapter choice and in the click handlers.
 */
package ru.ralvoza.finance.feature.assignment.detail.trading

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentFragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.view.ColorStatusBarIconText
import ru.ralvoza.finance.feature.otp.assignment.OtpAssignmentFragment
import ru.ralvoza.finance.feature.sign.doc.SignDocType
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract.TextDoc
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.network.model.genericAssignments.Field
import unnamed.Analytics2
import com.google.android.material.snackbar.Snackbar
import unnamed.CommonUtils
import unnamed.NetworkUtils
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.ErrorDisplayHelper.ButtonCallback as DialogClickListener
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.GenericDetailsAdapter
import unnamed.ReportDetailItem
import unnamed.SessionStore
import unnamed.StatusBarHelper
import unnamed.TradeState
import unnamed.SnackbarUtils
import unnamed.StatusBarUtils
import unnamed.Assignment2DetailView

class Assignment2DetailFragment : AtonBaseFragment(), Assignment2DetailView, BackButtonHandler {

    override fun getLayoutId(): Int = R.layout.fragment_assignment_2_detail

    /**
     * Assigned by the generated PresentersBinder, which casts the provided presenter and writes
     * this property; it has to stay non-private for that assignment to compile.
     */
    @InjectPresenter
    lateinit var presenter: Assignment2DetailPresenter
    /**
     * Kept so that showError can hand the previous snackbar back to ErrorDisplayHelper, and so
     * that clearState and onDestroyView can dismiss it.
     */
    private var snackbar: Snackbar? = null
    /**
     * Passed back into ErrorDisplayHelper.showAlertDialog on every auth error; the dialog it
     * returns replaces this one.
     */
    private var dialog: AlertDialog? = null

    private lateinit var toolbar: ToolbarTwoIconView2 //Toolbar
    private lateinit var statusBar: ColorStatusBarIconText
    private lateinit var statusSubBar: ColorStatusBarIconText //status bar

    private lateinit var progressBar: ProgressBar //Индикатор загрузки

    private lateinit var layoutEmpty: EmptyDataStubView //Заглушка при отсутствии данных

    private lateinit var tradeCancelAndSignContainer: LinearLayout //Контейнер для кнопок
    private lateinit var tradeCancelBtn: ActionButtonView //Кнопка Cancel Trade/Отклонить поручение
    private lateinit var tradeSignBtn: ActionButtonView //Кнопка Подписать

    private lateinit var tvDisclaimer: TextView //информационное сообщение
    private lateinit var tvReportText: TextView //текст отчета

    private lateinit var showTextOfReport: FrameLayout //Контейнер для кнопки "Показать текст отчета"

    private lateinit var rvReportDetailItems: RecyclerView // поля в виде списка

    /**
     * Both adapters are created only in setupRecyclerView, which is skipped for SPECIAL_TRADE. In
     * that case both stay null, and the safe calls in showFields and showReportDetail do nothing.
     */
    private var reportAdapter: TradeDetailsAdapter? = null
    private var detailAdapter: GenericDetailsAdapter? = null

    private var assignment: Assignment? = null
    private var assignmentIdArg: String? = null
    private var directionType: String? = null
    /**
     * Starts as directionType or assignment.itemTypeEnum. showReportDetail can rewrite a TRADE or
     * FX type to ASSIGNMENT_TRADE_CANCELLATION, which changes the later loadData and click
     * branches.
     */
    private var assignmentType: String? = null // TRADE_BUY, REPO_BUY
    /**
     * When this is null, loadData returns at once and the sign, cancel and action-retry handlers
     * do nothing.
     */
    private var assignmentId: Long? = null
    /**
     * Null and false are treated differently. The sign handler shows the error dialog only for an
     * explicit false, while confirmThen, confirmTradeCancel and confirmAndOpenDocument need an
     * explicit true to show their dialogs.
     */
    private var dialogAllowed: Boolean? = null // Разрешено ли отправлять запрос в БО
    private var errorMessage: String? = null // сообщение ошибки окна
    /**
     * Written only by showStatus. The values 1 and 8 choose the button labels, the generic cancel
     * branch and the confirm-before-sign step.
     */
    private var statusCode: Int? = null //Код статуса
    private var stepId: String? = null
    private var reportText: String? = null // текст отчета
    private var assetName: String? = null // имя актива для экрана ввода OTP кода
    private var cancelAvailable: Boolean? = null
    private var orderNum: String? = null // номер поручения generic order
    private var cpId: Long? = null // cpId generic order
    private var issuerShortName: String? = null // issuerShortName generic order

    private var fromTradingChat = false // находится ли юзер на экране трейдингового чата

    //поддерживаемые типы сделок
    private val supportedTypes by lazy {
        // Resolved on first use from FilterController's secure storage. A null list becomes empty,
        // and then only "GENERIC_ORDER" passes the generic-type checks.
        FilterController.getInstance().secureStorage.getGenericOrderTypes() ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            assignment = bundle.getParcelable("ARG_ASSIGNMENT")
            assignmentIdArg = bundle.getString("ARG_ASSIGNMENTS_ID")
            directionType = bundle.getString("ARG_DIRECTION_TYPE")
            fromTradingChat = bundle.getBoolean("ARG_FROM_TRADING_CHAT")
        }
        // The local copy lets the compiler smart-cast the mutable property to non-null for the
        // analytics call.
        val directionType = directionType
        if (fromTradingChat && directionType != null) {
            Analytics2.trackAssignmentOpened(directionType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        // Must run after onCreate has read the arguments. An id string takes priority over the
        // parcelled assignment's id.
        assignmentId = parseAssignmentId()

        val assignment = assignment
        val directionType = directionType
        // An explicit direction type wins over the assignment's itemTypeEnum. If neither is
        // present, assignmentType stays null and loadData falls through to the assignment-details
        // path.
        if (directionType != null) {
            assignmentType = directionType
        } else if (assignment != null) {
            assignmentType = assignment.itemTypeEnum
        }

        // The listeners capture the assignment as read at this point, so the report click uses
        // this value.
        setupClickListeners()

        // SPECIAL_TRADE shows plain report text instead of the list, and no adapter is created for
        // it.
        val special = (assignmentType == "SPECIAL_TRADE")
        if (special) {
            rvReportDetailItems.visibility = View.GONE
            tvDisclaimer.visibility = View.GONE
            tvReportText.visibility = View.VISIBLE
        } else {
            rvReportDetailItems.visibility = View.VISIBLE
            tvDisclaimer.visibility = View.VISIBLE
            tvReportText.visibility = View.GONE
            setupRecyclerView()
        }

        // Has to come last, because loadData branches on the assignmentType and assignmentId
        // settled above.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarColor(activity, true, R.color.navigation_color_assignment)
    }

    override fun onDestroyView() {
        // The snackbar is anchored to the view being destroyed, so it is dismissed here rather
        // than left on screen.
        super.onDestroyView()
        if (snackbar != null) {
            snackbar!!.dismiss()
        }
    }

    /**
     * Clears the shared SessionStore and returns false, so the back press is not consumed here and
     * still reaches the caller's default handling.
     */
    override fun onBackPressed(): Boolean {
        SessionStore.clear()
        return false
    }

    /**
     * Отображает значения на верхней панели
     */
    override fun showHeader(name: String?, period: String?, statusCode: Int?) {
        val context = context
        name?.let { toolbar.setTitle(it) }
        // The period is formatted even when it is null, but the subtitle is set only when a period
        // was given.
        var str = DateFormatter.formatDateTime(period, "DT", "m")
        if (period != null) {
            toolbar.setSubtitle(str)
        }
        // The background color needs a context, so it is skipped while the fragment is detached.
        // The title and icon below are still set from statusCode.
        context?.let {
            val colorResId = CommonUtils.getStatusColorResId(statusCode)
            val bgColor = ContextCompat.getColor(it, colorResId)
            statusBar.setBackgroundColor(bgColor)
        }
        str = getString(CommonUtils.getStatusDescriptionResId(statusCode))
        statusBar.setTitle(str)
        statusBar.setIcon(CommonUtils.getStatusIconResId(statusCode))
        StatusBarHelper.applyStyle(statusBar)
    }

    /**
     * Отображает кнопки Cancel trade и Подписать для Generic order
     */
    override fun showStatus(statusCode: Int?) {
        this.statusCode = statusCode
        // Only status codes 1 and 8 show the button container, each with its own pair of labels.
        // Any other value, including null, hides it. onTradeCancelClicked and onTradeSignClicked
        // branch on the same two codes.
        if (statusCode != null && statusCode == 1) {
            tradeCancelAndSignContainer.visibility = View.VISIBLE
            tradeCancelBtn.setText(getString(R.string.action_cancel))
            tradeSignBtn.setText(getString(R.string.cancel_assignment_alt))
            return
        } else if (statusCode != null && statusCode == 8) {
            tradeCancelAndSignContainer.visibility = View.VISIBLE
            tradeCancelBtn.setText(getString(R.string.trade_cancel))
            tradeSignBtn.setText(getString(R.string.reject_assignment))
            return
        }
        tradeCancelAndSignContainer.visibility = View.GONE
    }

    /**
     * Отображает детали поручения с текстом отчета
     *
     * @param dialogAllowed - разрешено ли отображать диалог подтверждения
     * @param errorMessage  - сообщение ошибки
     * @param isCancelable  - отмена генерик обрерации в БО
     * @param assetName     - имя актива
     */
    override fun showTradeReport(
        stateVO: TradeState?,
        dialogAllowed: Boolean?,
        errorMessage: String?,
        isCancelable: Boolean?,
        disclaimer: String?,
        reportText: String?,
        assetName: String?
    ) {
        this.assetName = assetName
        this.dialogAllowed = dialogAllowed
        this.errorMessage = errorMessage
        cancelAvailable = isCancelable
        tvDisclaimer.text = disclaimer
        // A null or empty report shows only the empty stub. The header, buttons and tvReportText
        // keep their previous contents.
        if (reportText == null || reportText.isEmpty()) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
            stateVO?.let {
                updateHeaderFromState(it)
                // The cancel labels take precedence. The confirmed == false labels apply only when
                // isCancelable is not true, and a null confirmed value hides the buttons.
                if (isCancelable != null && isCancelable) {
                    tradeCancelAndSignContainer.visibility = View.VISIBLE
                    tradeCancelBtn.setText(getString(R.string.trade_cancel))
                    tradeSignBtn.setText(getString(R.string.reject_assignment))
                } else if (it.confirmed != null && it.confirmed == false) {
                    tradeCancelAndSignContainer.visibility = View.VISIBLE
                    tradeCancelBtn.setText(getString(R.string.cancel_assignment))
                    tradeSignBtn.setText(getString(R.string.cancel_assignment_alt))
                } else {
                    tradeCancelAndSignContainer.visibility = View.GONE
                }
            }
            tvReportText.text = reportText
        }
    }

    /**
     * Устанавливает значения полей в зависимости от входящих параметров
     */
    override fun showReportDetail(
        details: List<ReportDetailItem>?,
        stateVO: TradeState?,
        dialogAllowed: Boolean?,
        errorMessage: String?,
        isCancelable: Boolean?,
        disclaimer: String?
    ) {
        this.dialogAllowed = dialogAllowed
        this.errorMessage = errorMessage
        cancelAvailable = isCancelable
        tvDisclaimer.text = disclaimer
        // Only a non-null empty list counts as empty. A null list goes on to update the header and
        // buttons, and it is passed to the adapter as null.
        if (details != null && details.isEmpty()) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
            stateVO?.let {
                updateHeaderFromState(it)

                if (isCancelable != null && isCancelable) {
                    tradeCancelAndSignContainer.visibility = View.VISIBLE
                    tradeCancelBtn.setText(getString(R.string.trade_cancel))
                    tradeSignBtn.setText(getString(R.string.reject_assignment))
                    // Rewriting the type sends the next sign tap to the
                    // ASSIGNMENT_TRADE_CANCELLATION branch, and the next loadData to loadTrade.
                    // For example, a cancelable FX_SELL becomes ASSIGNMENT_TRADE_CANCELLATION and
                    // is reloaded with loadTrade.
                    if (assignmentType == "TRADE_BUY" || assignmentType == "TRADE_SELL" || assignmentType == "FX_BUY" || assignmentType == "FX_SELL") {
                        assignmentType = "ASSIGNMENT_TRADE_CANCELLATION"
                    }
                } else if (it.confirmed != null && it.confirmed == false) {
                    tradeCancelAndSignContainer.visibility = View.VISIBLE
                    tradeCancelBtn.setText(getString(R.string.cancel_assignment))
                    // Only TRADE, FX and REPO types get a new sign label here. Any other type
                    // keeps whatever text the sign button already had.
                    if (assignmentType == "TRADE_BUY" || assignmentType == "TRADE_SELL" || assignmentType == "FX_BUY" || assignmentType == "FX_SELL") {
                        tradeSignBtn.setText(getString(R.string.cancel_assignment_alt))
                    } else if (assignmentType == "REPO_BUY" || assignmentType == "REPO_SELL") {
                        tradeSignBtn.setText(getString(R.string.canceled))
                    }
                } else {
                    tradeCancelAndSignContainer.visibility = View.GONE
                }
            }

            //отображаем кнопку "Текст отчета"
            val statusCode = stateVO?.statusCode
            // The report-text button is shown for CASH and PIF types unless the status code is 1.
            // This method only ever makes it visible, never hides it.
            if (statusCode == null || statusCode.toInt() != 1) {
                if (assignmentType == "CASH" || assignmentType == "PIF_BIS" || assignmentType == "PIF_IIS") {
                    showTextOfReport.visibility = View.VISIBLE
                }
            }
            // Detail rows go only to detailAdapter. For generic types reportAdapter is the one
            // attached to the list instead.
            detailAdapter?.setReportItems(details)
        }
    }

    override fun onSigned() {
        // Reloads the data for the current type and id, then invalidates the shared SessionStore.
        loadData()
        SessionStore.invalidate()
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    /**
     * Диалоговое окно с сообщением.
     */
    override fun showAuthError(message: String) {
        dialog = ErrorDisplayHelper.showAlertDialog(activity, dialog, message)
    }

    override fun showStepId(stepId: String?) {
        this.stepId = stepId
    }

    override fun showPermission(dialogAllowed: Boolean?, errorMessage: String?) {
        this.dialogAllowed = dialogAllowed
        this.errorMessage = errorMessage
    }

    override fun clearState() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    override fun showError(message: String, action: Int) {
        // The snackbar action passes the numeric action code to onReportMenuItemClicked, which
        // repeats the matching presenter request.
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) { onReportMenuItemClicked(action) }
    }

    /**
     * Устанавливает текст отчета
     */
    override fun showTextToSign(text: String?) {
        reportText = text
    }

    /**
     * Параметры поручения для экрана подписи
     */
    override fun showIssuer(cpId: Long?, issuerShortName: String?, orderNum: String?) {
        this.cpId = cpId
        this.issuerShortName = issuerShortName
        this.orderNum = orderNum
    }

    /**
     * Отображает кнопку Текст отчета в зависимости от статуса
     */
    override fun showFieldsVisible(isTradeSignable: Boolean) {
        // The report button shows only when the trade is signable, report text is present and the
        // status is neither 1 nor 8. For example, text "abc" with status 3 shows it, and the same
        // text with status 8 hides it.
        if (isTradeSignable) {
            if (reportText == null || reportText!!.isEmpty()) {
                showTextOfReport.visibility = View.GONE
            } else if (statusCode != null && statusCode == 8
                || statusCode != null && statusCode == 1
            ) {
                showTextOfReport.visibility = View.GONE
            } else {
                showTextOfReport.visibility = View.VISIBLE
            }
        } else {
            showTextOfReport.visibility = View.GONE
        }
    }

    /**
     * Возвращает на предыдущий экран.
     */
    override fun onSignedReport() {
        // The session is invalidated and cleared before popping one entry off the back stack.
        SessionStore.invalidate()
        SessionStore.clear()
        FragmentNavigator.popBack(this, 1)
    }

    /**
     * Отобразить стандантный текст-комментарий.
     */
    override fun showMessage(comment: String) {
        statusSubBar.setTitle(comment)
        StatusBarHelper.applyStyle(statusSubBar)
    }

    /**
     * Switches to the same layout used for SPECIAL_TRADE and shows the cached report text, which
     * is empty if showTextToSign has not stored any yet.
     */
    override fun showEmptyState() {
        rvReportDetailItems.visibility = View.GONE
        tvDisclaimer.visibility = View.GONE
        tvReportText.visibility = View.VISIBLE
        tvReportText.text = reportText
    }

    /**
     * Отображает поля деталей поручения
     */
    override fun showFields(items: List<Field>) {
        // An empty list shows the stub, but it is still passed on so the adapter ends up with no
        // rows.
        setEmptyState(items.isEmpty())

        // Any field type not listed is skipped, so only the fields of listed types are shown.
        val detailItems = items.mapNotNull {
            when (it.type) {
                "string", "ticker", "isin", "side", "currency", "portfolio" -> {
                    TradeDetailItem.CaptionValueItem(it.caption, it.value.orEmpty(),)
                }

                "int", "decimal" -> {
                    // A value that fails to parse shows as 0.0. For example, "abc" gives 0.0,
                    // while a null value gives null without any parsing.
                    val num = try {
                        it.value?.toDouble()
                    } catch (e: NumberFormatException) {
                        0.0
                    }
                    // Only decimals use the field's precision; "int" is always formatted with 0
                    // decimal places.
                    val precision = if (it.type == "decimal") it.decPrecision
                    else 0

                    val text = DateFormatter.formatNumber(num, precision, it.decSeparate)
                    TradeDetailItem.CaptionValueItem(it.caption, text)
                }

                "text" -> TradeDetailItem.MultilineTextItem(it.caption, it.value.orEmpty(), true)
                "boolean" -> {
                    val text = it.caption.orEmpty()
                    // Only the exact string "true" counts as checked, so "TRUE" and null are both
                    // shown unchecked.
                    val value = it.value == "true"
                    TradeDetailItem.BooleanItem(text, value)
                }

                "disclaimer" -> TradeDetailItem.DisclaimerItem(it.value.orEmpty())
                "datetime" -> {
                    val text = DateFormatter.formatDateTime(it.value, it.dtParts, it.dtPrecision)
                    TradeDetailItem.CaptionValueItem(it.caption, text)
                }

                else -> null
            }
        }
        // Rows go only to reportAdapter, which is attached to the list only for generic types.
        reportAdapter?.setDetailItems(detailItems)
    }

    private fun setupClickListeners() {
        val assignment = assignment
        // The left toolbar icon forwards to the activity's back handling, which reaches
        // onBackPressed above.
        toolbar.setOnLeftClickListener { activity?.onBackPressed() }
        showTextOfReport.setOnClickListener { onReportClicked(assignment, it) }
        tradeCancelBtn.setOnClickListener { onTradeCancelClicked(it) }
        tradeSignBtn.setOnClickListener { onTradeSignClicked(it) }
    }

    private fun setupRecyclerView() {
        reportAdapter = TradeDetailsAdapter {}
        detailAdapter = GenericDetailsAdapter()
        rvReportDetailItems.layoutManager = LinearLayoutManager(context)
        // Non-generic types get detailAdapter and generic types get reportAdapter. For example,
        // "CASH" not in the stored list uses detailAdapter, and "GENERIC_ORDER" uses
        // reportAdapter.
        rvReportDetailItems.adapter =
            if (!supportedTypes.contains(assignmentType) && assignmentType != "GENERIC_ORDER") detailAdapter else reportAdapter
        // Nested scrolling is turned off on the list.
        rvReportDetailItems.isNestedScrollingEnabled = false
    }

    private fun bindViews(view: View) {
        // Each !! throws if the layout lacks the id. This method must run before any other method
        // here touches a view.
        toolbar = view.findViewById(R.id.assignments_detail_toolbar)!!
        statusBar = view.findViewById(R.id.status_bar)!!
        statusSubBar = view.findViewById(R.id.status_sub_bar)!!
        //Индикатор загрузки
        progressBar = view.findViewById(R.id.assignment_progress_bar)!!
        //Contayner Кнопки Отклонить поручение и Подписать
        tradeCancelAndSignContainer = view.findViewById(R.id.tradeCancelAndSignContainer)!!
        tradeCancelBtn = view.findViewById(R.id.trade_cancel_btn)!!
        tradeSignBtn = view.findViewById(R.id.trade_sign_btn)!!
        //текст дисклеймера
        tvDisclaimer = view.findViewById(R.id.tvDisclaimer)!!
        //отчет поручения
        tvReportText = view.findViewById(R.id.tvReportText)!!
        //кнопка отображения отчета по поручения
        showTextOfReport = view.findViewById(R.id.show_text_of_report)!!
        layoutEmpty = view.findViewById(R.id.layout_empty)!!
        //Рецкылер с дополнительными данными
        rvReportDetailItems = view.findViewById(R.id.rvReportDetailItems)!!
    }

    private fun parseAssignmentId(): Long? {
        val assignmentIdArg = assignmentIdArg
        val assignment = assignment

        // A non-numeric id string such as "12a" gives null, and the assignment's own id is then
        // not tried.
        return if (assignmentIdArg != null) {
            try {
                assignmentIdArg.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                null
            }
        } else if (assignment != null) {
            assignment.assignmentId
        } else {
            null
        }
    }

    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            // The placeholder text is set again on every switch to the empty state.
            layoutEmpty.setupEmptyText(getString(R.string.no_detail_reports))
            layoutEmpty.visibility = View.VISIBLE
        } else {
            layoutEmpty.visibility = View.GONE
        }
    }

    private fun updateHeaderFromState(stateVO: TradeState) {
        val context = context
        toolbar.setTitle(stateVO.title)
        toolbar.setSubtitle(stateVO.subtitle)
        context?.let {
            val statusCode = stateVO.statusCode
            // Trade states take their color from statusCode converted to Int, and their icon from
            // getTradeStatusIconResId rather than the generic status icon used in showHeader.
            val resId = CommonUtils.getStatusColorResId(statusCode?.toInt())
            val bgColor = ContextCompat.getColor(it, resId)
            statusBar.setBackgroundColor(bgColor)
        }
        val statusText = stateVO.statusText
        // A missing status text clears the title to an empty string instead of leaving the old
        // one.
        statusBar.setTitle(statusText ?: "")
        val statusCode = stateVO.statusCode
        statusBar.setIcon(CommonUtils.getTradeStatusIconResId(statusCode?.toInt()))
        StatusBarHelper.applyStyle(statusBar)
    }

    private fun loadData() {
        // Without an id, or while detached from a context, no request is made and the screen stays
        // as it is.
        val assignmentId = assignmentId ?: return
        val context = context ?: return

        if (supportedTypes.contains(assignmentType) || assignmentType == "GENERIC_ORDER") {
            // A generic order opened from an id string is loaded by its numeric id; one opened
            // from a parcelled assignment is loaded from that object.
            if (assignment == null) {
                if (assignmentIdArg != null) {
                    val id = assignmentIdArg?.toLong()
                    id?.let {
                        try {
                            presenter.loadGenericOrderById(it)
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                presenter.loadGenericOrder(assignment!!)
            }
        } else {
            // Each known type triggers one loader and returns. Any other type, such as "CASH",
            // falls through to fill the header from the assignment and load its details.
            when (assignmentType) {
                "TRADE_BUY", "TRADE_SELL", "ASSIGNMENT_TRADE_CANCELLATION" -> {
                    presenter.loadTrade(context, assignmentId)
                    return
                }
                "REPO_BUY", "REPO_SELL" -> {
                    presenter.loadRepo(context, assignmentId)
                    return
                }
                "SPECIAL_TRADE" -> {
                    presenter.loadSpecialTrade(assignmentId)
                    return
                }
                "FX_BUY", "FX_SELL" -> {
                    presenter.loadFx(context, assignmentId)
                    return
                }
            }
            val assignment = assignment
            updateHeaderFromAssignment()
            // With no parcelled assignment, only the header update runs, and it does nothing when
            // the assignment is null.
            if (assignment != null) {
                presenter.loadAssignmentDetails(context, assignment)
            }
        }
    }

    private fun onReportClicked(assignment: Assignment?, v: View) {
        // Generic types open the sign screen only when report text is cached; other types open a
        // read-only document screen for the captured assignment.
        if (supportedTypes.contains(assignmentType) || assignmentType == "GENERIC_ORDER") {
            if (!reportText.isNullOrEmpty()) {
                openGenericOrderSign(false)
            }
        } else {
            if (assignment != null) {
                openConfirmDocument(assignment)
            }
        }
    }

    private fun onTradeCancelClicked(v: View) {
        if (supportedTypes.contains(assignmentType) || assignmentType == "GENERIC_ORDER") {
            // For generic orders, status 1 cancels by stepId, which is skipped while stepId is
            // null, and status 8 asks for confirmation before rejecting. Any other status does
            // nothing.
            if (statusCode != null && statusCode == 1) {
                stepId?.let { presenter.cancelGenericOrder(it) }
            } else if (statusCode != null && statusCode == 8) {
                confirmReject()
            }
        } else {
            val assignmentId = this.assignmentId
            val cancelAvailable = this.cancelAvailable
            if (assignmentId != null) {
                // Other types ask to confirm a cancel request when cancelAvailable is true, and
                // otherwise ask whether to reject.
                if (cancelAvailable != null && cancelAvailable) {
                    confirmCancelRequest()
                } else {
                    confirmRejectQuestion(assignmentType, assignmentId)
                }
            }
        }
    }

    private fun onTradeSignClicked(v: View) {
        val assignmentId = assignmentId
        val cancelAvailable = cancelAvailable
        // The local copy is remapped below; the assignmentType field itself stays unchanged.
        var assignmentType = assignmentType
        val reportText = reportText
        if (assignmentId == null) return

        if (fromTradingChat && assignmentType != null) {
            Analytics2.trackSignClicked(assignmentType)
        }

        // приводим тип поручения к типу документа для подписи
        assignmentType = when (assignmentType) {
            "REPO_SELL" -> "ASSIGNMENT_REPO"
            "TRADE_SELL" -> "ASSIGNMENT_TRADE"
            "REPO_BUY" -> "ASSIGNMENT_REPO"
            "TRADE_BUY" -> "ASSIGNMENT_TRADE"
            "SPECIAL_TRADE" -> "ASSIGNMENT_SPECIAL_TRADE"
            "FX_BUY" -> "ASSIGNMENT_FX"
            "FX_SELL" -> "ASSIGNMENT_FX"
            else -> assignmentType
        }

        val isDialogAllowed = dialogAllowed

        when {
            supportedTypes.contains(assignmentType) || assignmentType == "GENERIC_ORDER" -> {
                // Only an explicit false blocks signing, with the stored error message. When the
                // device is offline, nothing happens and no message is shown.
                if (isDialogAllowed != null && !isDialogAllowed) {
                    showErrorDialog()
                } else if (NetworkUtils.isConnected(context)) {
                    // Status 8 first asks for confirmation and then opens the sign screen; any
                    // other status goes straight there.
                    if (statusCode != null && statusCode == 8) {
                        confirmTradeCancel(assignmentType, assignmentId)
                    } else {
                        openSignScreen(reportText, assignmentId, assignmentType)
                    }
                }
            }

            assignmentType in listOf("ASSIGNMENT_REPO", "ASSIGNMENT_SPECIAL_TRADE", "ASSIGNMENT_TRADE", "ASSIGNMENT_FX") -> {
                if (isDialogAllowed != null && !isDialogAllowed) {
                    showErrorDialog()
                } else if (NetworkUtils.isConnected(context)) {
                    // ASSIGNMENT_REPO replaces this fragment with the document screen. The other
                    // three types add the OTP screen on top, with a missing statusCode sent as -1
                    // and a missing cpId as 0.
                    if (assignmentType == "ASSIGNMENT_REPO") {
                        FragmentNavigator.replaceFragment(this, ConfirmDocumentFragment.newInstance(assignmentType, assignmentId))
                    } else {
                        val otpFragment = OtpAssignmentFragment()
                        val bundle = Bundle().apply {
                            putLong("SIGN_DOCUMENT_ID", assignmentId)
                            putString("SIGN_DOCUMENT_TYPE", assignmentType)
                            putString("ASSET_NAME", assetName)
                            putString("SOURCE", "CREATE_ASSIGNMENT")
                            putBoolean("FROM_TRADING_CHAT", fromTradingChat)
                            putString("STEP_ID", stepId)
                            putInt("STATUS_CODE", statusCode ?: -1)
                            putLong("CP_ID", cpId ?: 0L)
                            putString("ISSUER_SHORT_NAME", issuerShortName)
                            putString("ORDER_NUM", orderNum)
                        }
                        otpFragment.arguments = bundle
                        FragmentNavigator.addFragment(this, otpFragment)
                    }
                }
            }

            assignmentType == "ASSIGNMENT_TRADE_CANCELLATION" -> {
                // A cancellation proceeds only when cancelAvailable is true, and then goes through
                // its own confirmation dialog.
                if (cancelAvailable != null && cancelAvailable) {
                    confirmAndOpenDocument(assignmentType, assignmentId)
                }
            }
        }
    }

    private fun onReportMenuItemClicked(action: Int) {
        val assignmentId = assignmentId
        val context = context

        if (context == null || assignmentId == null) return

        // Each action code repeats one presenter request; codes outside 1 to 10 do nothing. Code 1
        // also needs the parcelled assignment to be present.
        when (action) {
            1 -> {
                val assignment = assignment
                if (assignment != null) {
                    presenter.loadAssignmentDetails(context, assignment)
                }
            }
            2 -> presenter.loadTrade(context, assignmentId)
            3 -> presenter.loadRepo(context, assignmentId)
            4 -> presenter.rejectTrade(assignmentId, assignmentType)
            5 -> presenter.rejectRepo(assignmentId, assignmentType)
            6 -> presenter.cancelTrade(assignmentId, assignmentType)
            7 -> presenter.rejectFx(assignmentId, assignmentType)
            8 -> presenter.loadSpecialTrade(assignmentId)
            9 -> presenter.loadFx(context, assignmentId)
            10 -> presenter.rejectSpecialTrade(assignmentId, assignmentType)
        }
    }

    private fun openConfirmDocument(assignment: Assignment) {
        val fragment = ConfirmDocumentFragment()
        val bundle = Bundle()
        bundle.putString("ARG_ASSIGNMENT_NAME", assignment.name)
        // Opens the document as not signable, and passes the assignment's id, name and item type.
        bundle.putLong("DOCUMENT_ID", assignment.requireId.toLong())
        bundle.putString("WIDGET_DOCUMENT_TYPE", assignment.itemTypeEnum)
        bundle.putString("DOCUMENT_TYPE", "COMMON_DOCUMENT")
        bundle.putBoolean("ARG_IS_SIGNABLE", false)
        fragment.arguments = bundle
        FragmentNavigator.addFragment(this, fragment)
    }

    private fun updateHeaderFromAssignment() {
        val context = context
        assignment?.let { assignment ->
            assignment.name?.let { toolbar.setTitle(it) }
            assignment.period?.let { toolbar.setSubtitle(it) }

            context?.let {
                // Types in the generic list take their color from the plain status code and keep
                // the current title. Other types resolve color and title from the whole
                // assignment.
                val resId = if (supportedTypes.contains(assignment.itemTypeEnum)) {
                    CommonUtils.getStatusColorResId(assignment.statusCode)
                } else {
                    CommonUtils.resolveStatusColorResId(assignment)
                }
                val bgColor = ContextCompat.getColor(it, resId)
                statusBar.setBackgroundColor(bgColor)
            }
            if (!supportedTypes.contains(assignment.itemTypeEnum)) {
                statusBar.setTitle(getString(CommonUtils.resolveStatusDescriptionResId(assignment)))
            }
            statusBar.setIcon(CommonUtils.resolveStatusIconResId(assignment, true))
            StatusBarHelper.applyStyle(statusBar)
        }
    }

    private fun openGenericOrderSign(needBack: Boolean) {
        // Missing values become "" for the type and step and -1 for the status. needBack pops this
        // screen first; the one call here passes false.
        val opType = assignmentType ?: ""
        val step = stepId ?: ""
        val stat = statusCode ?: -1
        val otpArg = GenericOrderOtpData(opType, step, stat, cpId, issuerShortName, orderNum)
        val report = reportText ?: ""
        val target = SignDocType.GenericOrderSign(otpArg, TextDoc("", report))
        val signFragment = SignDocumentFragment.newInstance(target)
        if (needBack) FragmentNavigator.popBack(this, 1)
        FragmentNavigator.addFragment(this, signFragment)
    }

    private fun openSignScreen(reportText: String?, id: Long, type: String?) {
        // Chooses between three routes. No report text opens the OTP screen. Text that is already
        // shown in tvReportText, as for SPECIAL_TRADE or after showEmptyState, also opens the OTP
        // screen. Otherwise the sign-document screen opens with the text.
        if (reportText == null || reportText.isEmpty()) {
            val fragment = OtpAssignmentFragment()
            val bundle = Bundle().apply {
                putLong("SIGN_DOCUMENT_ID", id)
                putString("SIGN_DOCUMENT_TYPE", type)
                putString("ASSET_NAME", assetName)
                putString("SOURCE", "CREATE_ASSIGNMENT")
                putBoolean("FROM_TRADING_CHAT", fromTradingChat)
                putString("STEP_ID", stepId)
                putInt("STATUS_CODE", statusCode ?: -1)
                putLong("CP_ID", cpId ?: 0L)
                putString("ISSUER_SHORT_NAME", issuerShortName)
                putString("ORDER_NUM", orderNum)
            }
            fragment.arguments = bundle
            FragmentNavigator.addFragment(this, fragment)
        } else {
            if (tvReportText.visibility == View.VISIBLE) {
                val fragment = OtpAssignmentFragment()
                val bundle = Bundle().apply {
                    putLong("SIGN_DOCUMENT_ID", id)
                    putString("SIGN_DOCUMENT_TYPE", type)
                    putString("ASSET_NAME", assetName)
                    putString("SOURCE", "CREATE_ASSIGNMENT")
                    putBoolean("FROM_TRADING_CHAT", fromTradingChat)
                    putString("STEP_ID", stepId)
                    putInt("STATUS_CODE", statusCode ?: -1)
                    putLong("CP_ID", cpId ?: 0L)
                    putString("ISSUER_SHORT_NAME", issuerShortName)
                    putString("ORDER_NUM", orderNum)
                }
                fragment.arguments = bundle
                FragmentNavigator.addFragment(this, fragment)
            } else {
                val opType = type ?: ""
                val step = stepId ?: ""
                val stat = statusCode ?: -1
                val otpArg = GenericOrderOtpData(opType, step, stat, cpId, issuerShortName, orderNum)
                val target = SignDocType.GenericOrderSign(otpArg, TextDoc("", reportText))
                FragmentNavigator.addFragment(this, SignDocumentFragment.newInstance(target))
            }
        }
    }

    // Методы работы с dialogs
    private fun confirmThen(action: () -> Unit) {
        val activity = activity
        val isDialogAllowed = dialogAllowed

        // The confirmation appears only with an activity and an explicit true permission.
        // Otherwise the stored error message is shown, or nothing at all if that message is null.
        if (activity != null && isDialogAllowed != null && isDialogAllowed) {
            ErrorDisplayHelper.showDialog(
                activity,
                null,
                getString(R.string.assignment_cancel_reject_dialog_text),
                getString(R.string.yes),
                getString(R.string.no),
                ConfirmActionListener(action),
                DismissDialogListener()
            )
        } else {
            showErrorDialog()
        }
    }

    /**
     * Confirming runs rejectGenericOrder with the stepId current at tap time, and does nothing if
     * stepId is null by then.
     */
    private fun confirmReject() = confirmThen { stepId?.let { presenter.rejectGenericOrder(it) } }
    private fun confirmTradeCancel(type: String?, id: Long) {
        val activity = activity
        val isDialogAllowed = dialogAllowed

        if (activity != null && isDialogAllowed != null && isDialogAllowed) {
            ErrorDisplayHelper.showDialog(
                activity,
                null,
                getString(R.string.assignment_confirm_cancel_dialog_text),
                getString(R.string.trade_confirm),
                getString(R.string.cancel_assignment),
                object : DialogClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        // Report text, id and type are read when the user confirms, not when the
                        // dialog was built.
                        openSignScreen(reportText, id, type)
                        dialog.dismiss()
                    }
                },
                CancelDismissListener()
            )
        } else {
            showErrorDialog()
        }
    }

    private fun confirmRejectQuestion(type: String?, id: Long) {
        // Unlike the other confirmations, this one does not check dialogAllowed before asking.
        val context = activity
        if (context != null) {
            ErrorDisplayHelper.showDialog(
                context,
                null,
                context.resources.getString(R.string.trade_reject_question_dialog),
                getString(R.string.yes),
                getString(R.string.no),
                TradeActionListener(type, this, id),
                RejectDismissListener()
            )
        }
    }

    private fun confirmCancelRequest() = confirmThen {
        // The id is read at confirm time, and the cancel is skipped if it has become null.
        val id = assignmentId ?: return@confirmThen
        presenter.cancelTrade(id, assignmentType)
    }

    private fun showErrorDialog() {
        val activity = activity
        val message = errorMessage
        // Nothing is shown when no error message has been stored yet.
        if (activity != null && message != null) {
            ErrorDisplayHelper.showDialog(
                activity,
                null,
                message,
                getString(R.string.ok),
                null,
                OkDismissListener()
            )
        }
    }

    private fun confirmAndOpenDocument(type: String?, id: Long) {
        val activity = activity
        val isDialogAllowed = dialogAllowed
        // Confirming replaces this fragment with the document screen for the given type and id.
        if (activity != null && isDialogAllowed != null && isDialogAllowed) {
            ErrorDisplayHelper.showDialog(
                activity,
                null,
                getString(R.string.assignment_confirm_cancel_dialog_text),
                getString(R.string.trade_confirm),
                getString(R.string.cancel_assignment),
                ConfirmDocumentListener(type, id, this),
                CancelDialogDismissListener()
            )
        } else {
            showErrorDialog()
        }
    }

    private class ConfirmActionListener(private val action: () -> Unit) : DialogClickListener {
        override fun onClick(dialog: AlertDialog) {
            // The action runs before the dialog is dismissed, so a navigation done by the action
            // happens while the dialog is still up.
            action(); dialog.dismiss()
        }
    }

    private class CancelDismissListener : DialogClickListener {
        override fun onClick(dialog: AlertDialog) = dialog.dismiss()
    }

    private class RejectDismissListener : DialogClickListener {
        override fun onClick(dialog: AlertDialog) = dialog.dismiss()
    }

    private class ConfirmDocumentListener(
        private val type: String?,
        private val id: Long,
        private val fragment: Assignment2DetailFragment
    ) : DialogClickListener {
        override fun onClick(alertDialog: AlertDialog) {
            val f = ConfirmDocumentFragment.newInstance(type, id)
            FragmentNavigator.replaceFragment(fragment, f)
            alertDialog.dismiss()
        }
    }

    private class CancelDialogDismissListener : DialogClickListener {
        override fun onClick(alertDialog: AlertDialog) = alertDialog.dismiss()
    }

    private class OkDismissListener : DialogClickListener {
        override fun onClick(alertDialog: AlertDialog) = alertDialog.dismiss()
    }

    private class TradeActionListener(
        type: String?, fragment: Assignment2DetailFragment, id: Long
    ) : DialogClickListener {
        private val type: String? = type
        private val id: Long = id
        private val fragment: Assignment2DetailFragment = fragment

        override fun onClick(alertDialog: AlertDialog) {
            // Only TRADE, REPO, SPECIAL_TRADE and FX types trigger a reject request; any other
            // type, such as ASSIGNMENT_TRADE_CANCELLATION, sends nothing.
            when (type) {
                "TRADE_SELL", "TRADE_BUY" -> fragment.presenter.rejectTrade(id, type)
                "REPO_BUY", "REPO_SELL" -> fragment.presenter.rejectRepo(id, type)
                "SPECIAL_TRADE" -> fragment.presenter.rejectSpecialTrade(id, type)
                "FX_BUY", "FX_SELL" -> fragment.presenter.rejectFx(id, type)
            }
            // The analytics event is sent for every non-null type when the screen came from the
            // trading chat, including types that sent no reject request.
            if (fragment.fromTradingChat) {
                type?.let {
                    Analytics2.trackRejectConfirmed(it)
                }
            }
            alertDialog.dismiss()
        }
    }

    private class DismissDialogListener : DialogClickListener {
        override fun onClick(alertDialog: AlertDialog) = alertDialog.dismiss()
    }

    companion object {
        /**
         * The argument keys match those read in onCreate; this path leaves ARG_ASSIGNMENT unset,
         * so loading goes by the parsed id.
         */
        fun newInstanceByDirection(
            directionType: String, assignmentId: String, fromTradingChat: Boolean = false
        ): Assignment2DetailFragment {
            val fragment = Assignment2DetailFragment()
            val args = Bundle()
            args.putString("ARG_DIRECTION_TYPE", directionType)
            args.putString("ARG_ASSIGNMENTS_ID", assignmentId)
            args.putBoolean("ARG_FROM_TRADING_CHAT", fromTradingChat)
            fragment.arguments = args
            return fragment
        }

        /**
         * No direction type is set here, so the type comes from the assignment's itemTypeEnum, and
         * fromTradingChat stays false.
         */
        fun newInstance(assignment: Assignment): Assignment2DetailFragment {
            val fragment = Assignment2DetailFragment()
            val args = Bundle()
            args.putParcelable("ARG_ASSIGNMENT", assignment)
            fragment.arguments = args
            return fragment
        }
    }
}
