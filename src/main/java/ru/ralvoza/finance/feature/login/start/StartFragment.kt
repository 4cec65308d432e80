/*
 * Start screen shown as a two-page vertical pager: a DraggableRecyclerView with a PagerSnapHelper,
 * filled by StartAdapter, whose header view receives hints, messages and the page offset. Scroll
 * events turn the page offset into status bar alpha, hint text and the page index used by
 * toggleScrollPosition and by size updates. Launch flags and push payloads are packed into
 * arguments by newInstance, read in onCreate, handed to the presenter in onViewCreated and
 * forwarded to MainActivity in openMainScreen. Pager sizing waits for the first global layout,
 * which resets the pager, installs the size listener and subscribes to keyboard states;
 * onDestroyView disposes that subscription.
 */
package ru.ralvoza.finance.feature.login.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.main.MainActivity
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateHandler
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateProvider
import ru.ralvoza.finance.feature.login.otp.SmsFragment2
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.web.CustomTabs
import ru.ralvoza.finance.helpers.ui.LinearLayoutManagerWithSmoothScroller
import ru.ralvoza.finance.network.model.GlassCaseData
import ru.ralvoza.finance.network.model.PushChatDataResponse
import ru.ralvoza.finance.network.model.PushDataResponse
import ru.ralvoza.finance.network.model.PushTradingChatDataResponse
import ru.ralvoza.finance.widgets.DraggableRecyclerView
import unnamed.Analytics2
import unnamed.DisposableUtils
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.InsetsHelper
import unnamed.KeyboardHelper
import unnamed.ProgressAnimator
import unnamed.Orientation as ScreenOrientation
import unnamed.KeyboardState as SheetState
import unnamed.StartAdapter
import unnamed.StartView
import unnamed.WindowUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class StartFragment : MvpAppCompatFragment(), StartView, BackButtonHandler, WindowStateProvider {

    /**
     * Always returns true after showing the exit confirmation, so this screen never closes
     * directly on back; leaving depends on the dialog's "yes" button.
     */
    override fun onBackPressed(): Boolean {
        showExitConfirmation()
        return true
    }
    private var disposable: Disposable? = null
    /**
     * Latest offset from WindowUtils.getScrollOffset; it is compared with 0f and 1f and scaled by
     * 255 for status bar alpha, e.g. 0.5f gives 127.
     */
    private var pageOffset = 0f
    private lateinit var screenRecyclerView: DraggableRecyclerView
    private lateinit var progressCircle: ProgressAnimator
    private var adapter: StartAdapter? = null
    /**
     * Set true only by showMessageRes when it displays a resource message; showError,
     * clearMessageState and showSessionErrorDialog reset it.
     */
    private var errorShown: Boolean = false
    private val snapHelper = PagerSnapHelper()

    /**
     * Push payloads read from the arguments and passed on to MainActivity by openMainScreen.
     */
    private var pushAssignmentDetail: PushDataResponse? = null
    private var pushChatMessage: PushChatDataResponse? = null
    private var pushTradingChatMessage: PushTradingChatDataResponse? = null

   @InjectPresenter lateinit var presenter: StartPresenter

    private var expiredQuestionnaire: Boolean = false
    private var showReports: Boolean = false
    private var dynamicAction: DynamicAction? = null

    private var openTrading: Boolean = false
    private var sessionFinished: Boolean = false

    /**
     * Holds only 0f or 1f, updated when the offset rests exactly on a page; intermediate offsets
     * leave the last page in place.
     */
    private var scrollPosition = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pan mode makes the window shift instead of resizing when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        activity?.window?.setBackgroundDrawableResource(R.drawable.shape_intro_background)

        val bundle = arguments
        if (bundle != null) {
            // Missing boolean keys read as false and missing parcelables as null.
            openTrading = bundle.getBoolean("open_tr", false)
            sessionFinished = bundle.getBoolean("session_finished", false)
            pushAssignmentDetail = bundle.getParcelable("PUSH_ASSIGNMENT_DETAIL")
            pushChatMessage = bundle.getParcelable("PUSH_CHAT_MESSAGE")
            // Read as a plain Parcelable and cast safely, so a value of another type yields null
            // instead of throwing.
            pushTradingChatMessage = bundle.getParcelable<Parcelable>("PUSH_TRADING_CHAT_MESSAGE") as? PushTradingChatDataResponse
            expiredQuestionnaire = bundle.getBoolean("PUSH_EXPIRED_QUESTIONNAIRE")
            showReports = bundle.getBoolean("PUSH_SHOW_REPORTS")
            dynamicAction = bundle.getParcelable("PUSH_DYNAMIC_ACTION")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_start,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreate does not run again when only the view is recreated, so these two flags are
        // forwarded at most for the first view.
        expiredQuestionnaire = false
        showReports = false
        // Also hides the window-level progress in case the view goes away while loading;
        // disposable stays null if the first layout never happened.
        WindowUtils.setProgressVisible(activity, false)
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The service status is checked again on every resume, including the return from a custom
        // tab.
        presenter.checkServiceStatus()
    }

    override fun onStop() {
        super.onStop()
        val bundle = arguments
        if (bundle != null) {
            // Removing these keys from the persisted arguments means a fragment recreated from
            // saved state reads false for them in onCreate.
            if (bundle.containsKey("open_tr")) {
                bundle.remove("open_tr")
            }
            if (bundle.containsKey("session_finished")) {
                bundle.remove("session_finished")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsHelper.applyInsets(view)

        progressCircle =
            ProgressAnimator(view.findViewById<ProgressBar>(R.id.progressIndicatorSplash))
        // Both flags reach the presenter before loadStories is started.
        presenter.setForceTr(openTrading)
        presenter.setAutoFinishSession(sessionFinished)
        presenter.loadStories()

        val context: Context = view.context
        val layoutManager = LinearLayoutManagerWithSmoothScroller(
            context,
            RecyclerView.VERTICAL
        )

        // Инициализируем DraggableRecyclerView
        screenRecyclerView = view.findViewById(R.id.start_recycler_view)!!

        // Устанавливаем OverScrollMode NEVER
        screenRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        snapHelper.attachToRecyclerView(screenRecyclerView)
        screenRecyclerView.layoutManager = layoutManager
        // setDraggableView is passed as a callback so the adapter can hand over the view the list
        // lets the user drag.
        adapter = StartAdapter(
            this@StartFragment,
            0,
            false,
            this::setDraggableView
        )
        screenRecyclerView.adapter = adapter
        // Only CLOSED changes anything: dragging is turned off; every other keyboard state is
        // ignored.
        val bottomSheetActivationObserver: (SheetState) -> Unit = { status ->
            if (status == SheetState.CLOSED) {
                //если шит закрылся, отключаем драг в стартовом адаптере.
                setDraggingEnabled(false)
            }
        }
        // Используем ViewTreeObserver для получения правильных размеров
        screenRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Before the first layout measuredHeight is still 0, so pager sizing and the keyboard
            // subscription are delayed until here.
            override fun onGlobalLayout() {
                // Удаляем листенер чтобы не вызывался много раз
                screenRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                
                // Теперь layout готов - используем правильную высоту
                resetPagerState()
                
                
                setupSizeChangeListener()

                // Results are moved to the main thread because the observer changes adapter and
                // view state.
                disposable = KeyboardHelper.keyboardStates(view)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bottomSheetActivationObserver)
            }
        })
        screenRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll event recomputes the offset, passes it to the header and reapplies
                // the window state.
                pageOffset = WindowUtils.getScrollOffset(screenRecyclerView)
                adapter?.headerView?.pageOffset = pageOffset
                applyWindowState()
                // Exact float matches: only an offset resting on a page (0f or 1f) changes the
                // hint and scrollPosition; a mid-scroll value like 0.4f hits no branch.
                when (pageOffset) {
                    0f -> {
                        adapter?.headerView?.showHint(getString(R.string.login_navigate_to_glass_case))
                        scrollPosition = 0f
                    }

                    1f -> {
                        adapter?.headerView?.showHint(getString(R.string.login_navigate_to_login))
                        scrollPosition = 1f
                    }
                }
            }
        })
    }

    // Метод для сброса состояния пейджера
    private fun resetPagerState() {
        
        // Устанавливаем адаптеру правильную высоту экрана
        adapter?.setExpanded(true, screenRecyclerView.measuredHeight)

        // Сбрасываем состояние пейджера на самый верх
        screenRecyclerView.scrollToPosition(0)
        // Set directly so the status bar goes fully transparent at once (offset 0 gives alpha 0).
        pageOffset = 0f
        applyWindowState()
    }

    // Метод для получения DraggableRecyclerView
    fun getDraggableRecyclerView(): DraggableRecyclerView {
        // The list is lateinit; calling this before onViewCreated throws
        // UninitializedPropertyAccessException.
        return screenRecyclerView
    }

    // Передаёт списку вид, который можно перетаскивать
    private fun setDraggableView(view: View) {
        screenRecyclerView.setDraggableView(view)
    }

    override fun onSheetHidden() {
        adapter?.headerView?.onSheetHidden()
    }

    override fun onScrollEnded() {
        adapter?.headerView?.onScrollEnded()
    }

    // Включает или отключает перетаскивание в адаптере
    override fun setDraggingEnabled(enabled: Boolean) {
        adapter?.setDraggingEnabled(enabled)
    }

    // Переключает список между первой и второй страницей
    override fun toggleScrollPosition() {

        // scrollPosition only ever holds 0f or 1f, so exactly one branch runs and the list
        // smooth-scrolls to the other page.
        if (scrollPosition == 0f) {
            screenRecyclerView.smoothScrollToPosition(1) // Переключаем на вторую вкладку принудительно
        } else if (scrollPosition == 1f) {
            screenRecyclerView.smoothScrollToPosition(0) // Переключаем на первую вкладку принудительно
        }
    }

    override fun showProgress() {
        // Nothing happens when the fragment is detached; progressCircle must already exist, so
        // this needs onViewCreated to have run.
        activity?.let {
            progressCircle.show()
            WindowUtils.setProgressVisible(it, true)
        }
    }

    override fun hideProgress() {
        activity?.let {
            progressCircle.hide()
            WindowUtils.setProgressVisible(it, false)
        }
    }

    override fun showError(message: String) {
        // Resetting the flag means a later showMessageRes(true, ...) will not clear this message.
        errorShown = false
        adapter?.headerView?.showMessage(message)
    }

    override fun clearInput() {
        adapter?.headerView?.clearInput()
    }

    override fun clearMessageState() {
        errorShown = false
        adapter?.headerView?.clearMessage()
    }

    override fun observeLifecycle() {
        KeyboardHelper.hideKeyboard(this);
    }

    override fun openSmsScreen(phone: String, nick: String?) {
        val smsScreen = SmsFragment2.newInstance(phone, nick);
        FragmentNavigator.clearBackStack(this);
        FragmentNavigator.replaceFragment(this, smsScreen);
    }

    override fun openWebPage(url: String, title: String) {
        Analytics2.Forms.logEvent("LOGIN_MAIN");
        CustomTabs.openUrl(context, url);
    }

    override fun openMainScreen() {
        activity?.let {
            // Only the first matching payload is forwarded, in the order shown; e.g. with both a
            // chat message and showReports set, only the chat message is sent and showReports
            // stays true. The questionnaire and reports flags are reset once sent, so a repeat
            // call does not forward them again. hideProgress is given as the second callback.
            MainActivity.start(it,
                { intent ->
                    when {
                        pushAssignmentDetail != null -> intent.putExtra(
                            "PUSH_ASSIGNMENT_DETAIL", pushAssignmentDetail)
                        pushChatMessage != null -> intent.putExtra(
                            "PUSH_CHAT_MESSAGE", pushChatMessage)
                        pushTradingChatMessage != null -> intent.putExtra("PUSH_TRADING_CHAT_MESSAGE", pushTradingChatMessage)
                        expiredQuestionnaire -> {
                            intent.putExtra("PUSH_EXPIRED_QUESTIONNAIRE", expiredQuestionnaire)
                            expiredQuestionnaire = false
                        }

                        showReports -> {
                            intent.putExtra("PUSH_SHOW_REPORTS", showReports)
                            showReports = false
                        }

                        dynamicAction != null -> intent.putExtra("PUSH_DYNAMIC_ACTION", dynamicAction)
                    }
                },
                { hideProgress() })
        }
    }

    /**
     * The message is shown both inline in the header and in a restart-session dialog.
     */
    override fun showSessionErrorDialog(message: String) {
        errorShown = false
        adapter?.headerView?.showMessage(message)
        showConfirmDialog(message)
    }

    /**
     * "Yes" clears the session through DisposableUtils.clearSession and "cancel" only dismisses.
     * Making the dialog non-cancelable stops back or an outside tap from closing it without a
     * choice; if showDialog returns null, nothing is set.
     */
    fun showConfirmDialog(message: String) {
        val dlg = ErrorDisplayHelper.showDialog(requireActivity(),
            getString(R.string.error_dialog_title),
            "${message}\n\n${getString(R.string.restart_session)}",
            getString(R.string.yes),
            getString(R.string.label_cancel),
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    DisposableUtils.clearSession(requireContext());
                    dialog.dismiss();
                }
            },
            DismissListener());
        dlg?.setCancelable(false);
    }

    override fun showMessageDialog(message: String) {
        ErrorDisplayHelper.showDialog(activity, null, message,
            getString(R.string.ok
            ));
    }

    override fun showMessageRes(show: Boolean, @StringRes messageRes: Int) {
        // With show true and a message already shown, the message is cleared and no new one is
        // displayed. Otherwise a positive resource id is shown and marked. Example: two calls with
        // (true, R) starting from errorShown false first show R, then clear it; (false, 0) does
        // nothing.
        if (show && errorShown) {
            errorShown = false
            adapter?.headerView?.clearMessage()
        } else if (messageRes > 0) {
            adapter?.headerView?.showMessage(getString(messageRes))
            errorShown = true;
        }
    }

    override fun showGlassCases(cases: MutableList<GlassCaseData>?, offline: Boolean) {
        adapter?.setGlassCases(cases, false, offline);
    }

    /**
     * Подписка на изменение размера списка: передаёт адаптеру новую высоту и текущую позицию.
     */
    private fun setupSizeChangeListener() {
        screenRecyclerView.setOnSizeChangedListener(object : DraggableRecyclerView.OnSizeChangedListener {
            // Each size change passes the new height and the page index; toInt turns 0f or 1f into
            // 0 or 1.
            override fun onChanged() { adapter?.updateSize(screenRecyclerView.measuredHeight, scrollPosition.toInt()) }
        })
    }

    fun showExitConfirmation() {
        // With no attached activity, no dialog is shown.
        activity?.let { activity ->
            ErrorDisplayHelper.showDialog(activity, null,
                activity.getResources().getString(R.string.confirm_exit_app),
                getString(R.string.yes),
                getString(R.string.label_cancel),
                FinishActivityListener(activity),
                SimpleDismissListener()
            )
        }
    }

    /**
     * Alpha grows with the page offset: 0f is transparent, 1f is 255 (opaque), 0.5f is 127.
     * requireContext throws if the fragment is detached.
     */
    override fun getWindowState(): WindowState {
        val screenColor =
            ColorUtils.setAlphaComponent(ContextCompat.getColor(requireContext(), R.color.color_screen_background), (pageOffset * 255f).toInt())
        return WindowState(fullscreen = false, statusBarColor = screenColor, statusBarColorAnimationDuration = null, statusBarLight = true, orientation = ScreenOrientation.PORTRAIT)
    }

    /**
     * This does nothing without a context or activity. A WindowStateHandler activity is asked to
     * update its window state. Otherwise the color is set here; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
     * is needed for statusBarColor to take effect.
     */
    private fun applyWindowState() {
        context?.let { context ->
            val activity = activity ?: return
            if (activity is WindowStateHandler) {
                activity.updateWindowState()
            } else {
                val screenColor =
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.color_screen_background), (pageOffset * 255f).toInt())
                activity.window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = screenColor
                }
            }
        }
    }

    companion object {

        /**
         * The keys must match the ones read in onCreate; null payloads are stored as null and read
         * back as null.
         */
        fun newInstance(openTrading: Boolean, sessionFinished: Boolean,
            pushAssignmentDetail: PushDataResponse?,
            pushChatMessage: PushChatDataResponse?,
            pushTradingChatMessage: PushTradingChatDataResponse?,
            expiredQuestionnaire: Boolean,
            showReports: Boolean,
            dynamicAction: DynamicAction?
        ): StartFragment {
            val fragment = StartFragment()
            val params = Bundle()
            params.putBoolean("open_tr", openTrading)
            params.putBoolean("session_finished", sessionFinished)
            params.putParcelable("PUSH_ASSIGNMENT_DETAIL", pushAssignmentDetail)
            params.putParcelable("PUSH_CHAT_MESSAGE", pushChatMessage)
            params.putParcelable("PUSH_TRADING_CHAT_MESSAGE", pushTradingChatMessage)
            params.putBoolean("PUSH_EXPIRED_QUESTIONNAIRE", expiredQuestionnaire)
            params.putBoolean("PUSH_SHOW_REPORTS", showReports)
            params.putParcelable("PUSH_DYNAMIC_ACTION", dynamicAction)
            fragment.arguments = params
            return fragment;
        }
    }
}
