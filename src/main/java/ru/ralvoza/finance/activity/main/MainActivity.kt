/*
 * Runs the signed-in main screen: a pager with one page per bottom navigation item, plus the
 * routing that sends push notifications, links and pending dynamic actions to the right tab and
 * fragment. onCreate injects the dependencies and builds the form component before super.onCreate.
 * It then reads push extras into the pending fields and, on a fresh start only, handles the first
 * pending case and decides whether the splash fragment is added. onNewIntent repeats that routing
 * for later intents, clearing the back stack first. onResume restarts the session when the stored
 * token time has passed, goes to login when there is no token, or arms a one-shot expiry timer.
 * onPause detaches the navigator and stops that timer.
 */
package ru.ralvoza.finance.activity.main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.ActivityResultHandler
import ru.ralvoza.finance.App
import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.BaseActivity
import ru.ralvoza.finance.activity.login.LoginActivity
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.core.fragments.di.BiometricActor
import ru.ralvoza.finance.core.fragments.di.FormComponent
import ru.ralvoza.finance.core.fragments.di.FormComponentProvider
import ru.ralvoza.finance.core.fragments.di.FormDependencies
import ru.ralvoza.finance.core.fragments.di.FormStyle
import ru.ralvoza.finance.core.fragments.di.formComponentFactory
import ru.ralvoza.finance.core.fragments.fragment.WindowStateUpdaterDelegate
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository
import ru.ralvoza.finance.core.fragments.interfaces.ElementMapperCallbackHandlerBuilder
import ru.ralvoza.finance.core.fragments.interfaces.ErrorHandler
import ru.ralvoza.finance.core.fragments.interfaces.ForegroundFragmentProvider
import ru.ralvoza.finance.core.fragments.interfaces.ForegroundListener
import ru.ralvoza.finance.core.fragments.interfaces.FormLoadedListener
import ru.ralvoza.finance.core.fragments.interfaces.KeyboardVisibilityListener
import ru.ralvoza.finance.core.fragments.interfaces.KeyboardVisibilityProvider
import ru.ralvoza.finance.core.fragments.interfaces.RequestListener
import ru.ralvoza.finance.core.fragments.interfaces.SplashScreenActivity
import ru.ralvoza.finance.core.fragments.interfaces.UIElementsFactoryBuilder
import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateHandler
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateProvider
import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentFragment
import ru.ralvoza.finance.feature.assignment.detail.generic.GenericTradeDetailsFragment
import ru.ralvoza.finance.feature.assignment.detail.trading.Assignment2DetailFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.assignmentOperations.pifs.action.Action2Fragment
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogContainerFragment
import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.chat.data.ChannelInfo
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.dynamicFlow.presentation.inject
import ru.ralvoza.finance.feature.execute.ExecuteContainerFragment
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment
import ru.ralvoza.finance.feature.more.documents.DocumentsReportsFragment
import ru.ralvoza.finance.feature.more.services.ServicesFragment
import ru.ralvoza.finance.feature.more.settings.ProfileSettingsFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.portfolio.PortfolioContainerFragment
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinFragment
import ru.ralvoza.finance.feature.protect.pin.SetupPinFragment
import ru.ralvoza.finance.feature.support.SupportFragment
import ru.ralvoza.finance.helpers.SecureStorageHelper
import ru.ralvoza.finance.navigation.FormNavigation
import ru.ralvoza.finance.network.model.PayloadJson
import ru.ralvoza.finance.network.model.PushChatDataResponse
import ru.ralvoza.finance.network.model.PushDataResponse
import ru.ralvoza.finance.network.model.PushTradingChatDataResponse
import ru.ralvoza.finance.network.model.genericAssignments.GenericAssignmentsTypesResponse
import ru.ralvoza.finance.network.model.genericAssignments.Step
import ru.ralvoza.finance.splash.SplashFragment
import ru.ralvoza.finance.widgets.NavigationBarView
import ru.ralvoza.navigation.Router
import unnamed.AccountAnalytics
import unnamed.ActivityUtils
import unnamed.ApiErrors
import unnamed.AppLogger
import unnamed.AppState
import unnamed.AppUpdateChecker
import unnamed.AssignmentUpdates
import unnamed.AuthHeadersProvider
import unnamed.BuildConfig
import unnamed.ConnectivityHelper
import unnamed.DebugMenu
import unnamed.DeepLinkHandler
import unnamed.DisposableUtils
import unnamed.DynamicFormNavigator
import unnamed.ElementMapperCallbackHandler
import unnamed.ErrorDisplayHelper
import unnamed.FeatureHost
import unnamed.FilterController
import unnamed.FormCache
import unnamed.FragmentNavigator
import unnamed.ImageStorage
import unnamed.LocalFieldStorage
import unnamed.MainScreenHost
import unnamed.MainView
import unnamed.MessageHost
import unnamed.NavBarItem
import unnamed.NavigatorHolder
import unnamed.RouterProvider
import unnamed.OrientationHelper
import unnamed.PageSelectedListener
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.Orientation as ScreenOrientation
import unnamed.SessionStore
import unnamed.SettingsInteractor
import unnamed.StatusBarUtils
import unnamed.TypefaceStorage
import unnamed.ElementsFactory
import unnamed.AppUtils2
import unnamed.AppVibrator
import unnamed.ViewStubProvider
import unnamed.setInsetsPadding
import unnamed.coverScreensWithWindowBackground

/**
 * Host for the main screen's fragments: through the interfaces it implements it hands out the
 * router, form component, keyboard listeners, foreground fragment and window state, and as
 * MainView it receives MainPresenter's errors.
 */
class MainActivity : BaseActivity(),
    MainScreenHost,
    RouterProvider,
    MessageHost,
    FormComponentProvider,
    FeatureHost,
    FormLoadedListener,
    KeyboardVisibilityProvider,
    ForegroundFragmentProvider,
    WindowStateHandler,
    WindowStateProvider,
    SplashScreenActivity,
    MainView {

    /**
     * Members here are static, so they are shared by every MainActivity instance and by callers
     * that have no instance yet.
     */
    companion object {
        val tag: String? = MainActivity::class.simpleName
        /**
         * One load at a time for both start and openPushSubscription: each call disposes the
         * previous subscription before storing its own, so a slow earlier load can no longer
         * launch the screen after a newer call.
         */
        private var pushSubscription: Disposable? = null

        /** Where the main screen's forms keep their plain values: the app's secure storage (as LoginActivity's forms). */
        internal fun getValueStorage(activity: MainActivity): unnamed.SecureStorage = activity.secureStorage

        /** The error dialog's confirm (ConfirmDialogListener): the push question again, with the rules' state it had. */
        internal fun onDialogConfirmed(activity: MainActivity, stand: Boolean?) = activity.showPushPermissionDialog(stand)
        /**
         * One flag for all instances: set true in onResume and false in onPause; the expiry timer
         * checks it so the session restart only runs while the screen is in front.
         */
        var isActivityResumed = false

        /**
         * Loads the profile, then starts the main screen (clearing the task) on success and on error alike;
         * with no PIN set, onCreate opens the PIN setup. onError also hears of the failure.
         */
        fun start(activity: Activity, addIntentParams: (Intent) -> Unit, onError: ((Throwable) -> Unit)? = null) {
            // Drops any load still running from an earlier start or openPushSubscription call.
            pushSubscription?.dispose()
            // The profile is fetched on the io scheduler and delivered on the main thread, so the
            // handlers can start activities directly.
            pushSubscription = QuestionnaireCache.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileSuccessHandler(App.getComponent(activity).localFieldStorage, activity, addIntentParams),
                    ProfileErrorHandler(onError, activity, addIntentParams))
        }

        /**
         * Loads the push subscription and, on success, relaunches the main screen only if a PIN is
         * set; with no PIN the success does nothing. A failure goes to errorHandler when one is
         * given and is otherwise dropped.
         */
        fun openPushSubscription(activity: Activity, addIntentParams: (Intent) -> Unit, errorHandler: ((Throwable) -> Unit)? = null) {
            // Read once per call, before the load starts; the success lambda checks the PIN state
            // at the time the answer arrives.
            val secureStorage = FilterController.getInstance().secureStorage
            pushSubscription?.dispose()
            pushSubscription = QuestionnaireCache.loadPushSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    if (secureStorage.isPinSet()) {
                        val intent = Intent(activity.applicationContext, MainActivity::class.java)
                        // CLEAR_TOP brings an existing MainActivity to the top and finishes what
                        // lies above it; NEW_TASK lets the launch proceed from the application
                        // context used to build the intent.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        // The caller's extras are added after the flags are set, so the callback
                        // can also change the flags.
                        addIntentParams(intent)
                        activity.startActivity(intent)
                    }
                }, { error ->
                    errorHandler?.invoke(error)
                })
        }
    }

    /**
     * Lazy because FormNavigation takes baseFormRepositories and both caches, which are lateinit
     * fields that only the inject call fills; the first read comes in onCreate right after
     * inject(this).
     */
    private val navigationProviderLazy = lazy { FormNavigation(baseFormRepositories, freshFormCache, shimmerFormCache, this, R.id.bottom_sheet_container) }
    private val navigationProvider: FormNavigation by navigationProviderLazy

    /**
     * Last orientation requested by applyWindowState; null until the first window state arrives,
     * and then applyOrientation falls back to portrait.
     */
    private var orientation: ScreenOrientation? = null

    /** Read by the form list (InterceptRecyclerView): while true, a tap outside a focused field clears its focus and hides the keyboard. */
    @JvmField
    var pendingRestore = false

    /**
     * Taken from the FilterController singleton when the activity object is built, before onCreate
     * runs.
     */
    private val appController = FilterController.getInstance()
    private val secureStorage = appController.secureStorage


    /**
     * Gets the navigation bar in onCreate and must receive it before its init call.
     */
    private val activityResultHandler = ActivityResultHandler(this)
    /**
     * Main-thread handler used only to delay orientation changes; applyWindowState clears it
     * before each new post.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    lateinit var settingsInteractor: SettingsInteractor
    /**
     * Listeners that fragments register through KeyboardVisibilityProvider; the insets listener in
     * onCreate passes keyboard insets on via onApplyKeyboardInsets.
     */
    override val keyboardVisibilityListeners: MutableList<KeyboardVisibilityListener> = ArrayList()
    /**
     * Holds the logout check, the update check and the preference loads; all are disposed together
     * in onDestroy. The expiry timer is kept apart in timerDisposable.
     */
    private val subscriptions = CompositeDisposable()
    private val networkService: RxTransformers = RxTransformers.getInstance()
    /**
     * The lazy helpers below all take this activity; initFormComponent reads the error handler,
     * the element mapper builder and the UI factory builder, so they are created when the form
     * component is built.
     */
    private val errorHandlerLazy = lazy { ErrorPopupHandler(this) }
    private val errorHandler: ErrorHandler by errorHandlerLazy

    private val requestListenerLazy = lazy { ToastRequestListener(this) }
    internal val requestListener: RequestListener by requestListenerLazy

    private val elementMapperBuilderLazy = lazy { ElementCallbackHandlerFactory(this) }
    private val elementMapperBuilder: ElementMapperCallbackHandlerBuilder by elementMapperBuilderLazy

    private val uiElementsFactoryBuilderLazy = lazy { MainActivityUiFactoryBuilder(this) }
    private val uiElementsFactoryBuilder: UIElementsFactoryBuilder by uiElementsFactoryBuilderLazy

    /**
     * Built on first read from the router and request listener; because router comes from inject,
     * this must not be read before onCreate's inject call.
     */
    private val uiElementsFactoryLazy = lazy { uiElementsFactoryBuilder.buildUiElementsFactory(router, null, null, requestListener, emptyList(), ConstantTrueSupplier(), ViewStubProvider(RubberViewStub())) }
    private val uiElementsFactory: ElementsFactory by uiElementsFactoryLazy
    lateinit var vibrator: AppVibrator

    private val mapperCallbackHandlerLazy = lazy { DynamicFormHandler(this) }
    private val mapperCallbackHandler: ElementMapperCallbackHandler by mapperCallbackHandlerLazy

    /**
     * Needs router and authHeadersProvider, both filled by inject, plus the lazily built mapper
     * handler and UI factory, so the same rule holds: it must not be read before inject.
     */
    private val navigatorLazy = lazy { DynamicFormNavigator(router, authHeadersProvider, mapperCallbackHandler, uiElementsFactory) }
    private val navigator: DynamicFormNavigator by navigatorLazy

    /**
     * Works out the window state the foreground fragment asks for; updateWindowState applies it
     * only when the delegate returns one.
     */
    private val windowStateUpdater = WindowStateUpdaterDelegate(this)


    /**
     * Current color of the status bar background view, or -1 when its background is not a plain
     * ColorDrawable; applyWindowState compares it with the wanted color to skip redundant updates.
     */
    private val statusBarColor: Int
        get() {
            val drawable = statusBarBackgroundView.background
            return if (drawable is ColorDrawable) drawable.color else -1
        }

    /**
     * True when the decor view carries SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which means dark status
     * icons; with no window the flags count as 0. That flag needs API 23, so callers check the SDK
     * first.
     */
    @get:RequiresApi(Build.VERSION_CODES.M)
    private val isStatusBarLight: Boolean
        get() {
            val flags : Int = window?.decorView?.systemUiVisibility ?: 0
            return flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
        }

    /**
     * Counts GONE and INVISIBLE alike as hidden; applyWindowState itself only uses GONE.
     */
    private val isStatusBarHidden: Boolean
        get() = statusBarBackgroundView.visibility != View.VISIBLE

    /**
     * Set by a nav bar click to the index of the item that was selected before the click, not the
     * new one: moving from catalog to more stores 1.
     */
    private var currentPageIndex : Int = 0
    private lateinit var viewPager: ViewPager
    private lateinit var navigationBar: NavigationBarView
    private lateinit var statusBarBackgroundView: View
    private lateinit var mainContainer: View
    private lateinit var navigationBarBackgroundView: View
    private var alertDialog: AlertDialog? = null
    override var keyboardVisible = false
    /**
     * Makes popSplashFragment pop the splash at most once per activity instance, even if the
     * portfolio form reports loading again.
     */
    private var splashPopped = false

    /**
     * The six pending fields are filled by parsePushExtras from the current intent. The object
     * fields are reset to null once handled. The two flags stay set in onCreate and are passed on
     * by finishSplashAndOpenMain.
     */
    private var pendingPushAssignment: PushDataResponse? = null
    private var pendingPushChat: PushChatDataResponse? = null
    private var pendingPushTradingChat: PushTradingChatDataResponse? = null
    private var pendingExpiredQuestionnaire: Boolean = false
    private var pendingShowReports: Boolean = false
    private var pendingDynamicAction: DynamicAction? = null

    /**
     * The single pending token-expiry timer; disposed in onPause and replaced by each
     * scheduleTokenExpiry call.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Absolute time in epoch milliseconds at which the session counts as expired. It stays 0 when
     * there is no token or no positive expiresIn, and isTokenExpired then reports true.
     */
    private var tokenExpiryTime: Long = 0

    override lateinit var formComponent: FormComponent
    lateinit var navigatorHolder: NavigatorHolder
    lateinit var baseFormRepositories: BaseFormRepository
    lateinit var freshFormCache: FormCache
    lateinit var shimmerFormCache: FormCache
    lateinit var typefaceStorage: TypefaceStorage
    lateinit var imageStorage: ImageStorage
    lateinit var localFieldStorage: LocalFieldStorage
    lateinit var authHeadersProvider: AuthHeadersProvider

    @InjectPresenter
    lateinit var presenter: MainPresenter

    override lateinit var router: Router

    /**
     * Used by onBackPressed to pick who handles back and by splashScreenShown to tell whether a
     * splash or PIN screen is in front.
     */
    override fun getForegroundFragment(): Fragment? {
        var castedMainContainerFragment = supportFragmentManager.findFragmentById(R.id.container)?.takeIf { it.isVisible}
        val castedBottomSheetFragment = supportFragmentManager.findFragmentById(R.id.bottom_sheet_container)?.takeIf { it.isVisible }
        val castedTopSheetFragment = supportFragmentManager.findFragmentById(R.id.top_sheet_container)?.takeIf { it.isVisible }
        // Only visible fragments count. Priority is the main container, then the bottom sheet,
        // then the top sheet, then the current pager page (the one the pager shows: after the main screen is made again
        // the adapter's own page instances are not the ones shown). Returns null when none is visible.
        val castedPagerSubFragment = FragmentNavigator.getPagerFragment(this, viewPager.currentItem)?.takeIf { it.isVisible }
        return castedMainContainerFragment ?: castedBottomSheetFragment ?: castedTopSheetFragment ?: castedPagerSubFragment
    }

    /**
     * Delegates to ErrorDisplayHelper; showError reuses it unchanged.
     */
    override fun showInfoMessage(@StringRes titleRes: Int, @StringRes messageRes: Int, @DrawableRes iconRes: Int) {
        ErrorDisplayHelper.showInfoDialog(this, titleRes, messageRes, iconRes)
    }

    /** MainPresenter's error (the service answered 503): shown as an info dialog. */
    override fun showError(headerResId: Int, descriptionResId: Int, iconResId: Int) {
        showInfoMessage(headerResId, descriptionResId, iconResId)
    }

    /**
     * Overwrites all six pending fields from the given intent. An extra that is missing becomes
     * null or false, so a later intent with no push data clears values left by an earlier one.
     */
    private fun parsePushExtras(intent: Intent) {
        pendingPushAssignment = intent.getParcelableExtra("PUSH_ASSIGNMENT_DETAIL")
        pendingPushChat = intent.getParcelableExtra("PUSH_CHAT_MESSAGE")
        pendingPushTradingChat = intent.getParcelableExtra("PUSH_TRADING_CHAT_MESSAGE")
        pendingExpiredQuestionnaire = intent.getBooleanExtra("PUSH_EXPIRED_QUESTIONNAIRE", false)
        pendingShowReports = intent.getBooleanExtra("PUSH_SHOW_REPORTS", false)
        pendingDynamicAction = intent.getParcelableExtra("PUSH_DYNAMIC_ACTION")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit fields first; the lazies, the form component and the navigation
        // provider all read them.
        App.getComponent(this).inject(this)
        // Reading navigationProvider here creates the FormNavigation, using the repositories and
        // caches the previous line just set.
        App.getComponent(this).inject(navigationProvider)
        // Set before super.onCreate and setContentView, so the layout is inflated with the Russian
        // resource configuration.
        setRussianLocale()
        // Built before super.onCreate, so it is ready when the fragment manager restores saved
        // fragments during that call.
        initFormComponent()

        super.onCreate(savedInstanceState)
        // Parsed on every create, but only acted on below when there is no saved state.
        parsePushExtras(intent)
        ActivityUtils.setupStatusBar(this, true, R.color.defaultBackground)
        setContentView(R.layout.main_activity_layout)
        coverScreensWithWindowBackground()
        subscribePushOpened()
        subscribeLogoutCheck()
        checkNotNullPlaceholder()

        // The double bang throws at once if the layout lacks one of these views, instead of
        // failing later in a listener.
        navigationBar = findViewById(R.id.main2NavigationBar)!!
        statusBarBackgroundView = findViewById(R.id.statusBarBackground)!!
        mainContainer = findViewById(R.id.mainContainer)!!
        navigationBarBackgroundView = findViewById(R.id.navBarBackground)!!

        viewPager = findViewById(R.id.mai2ActivityViewPager)!!
        viewPager.adapter = MainPagerAdapter(supportFragmentManager)
        // With five pages and a limit of 4 on each side, all pages stay attached once the pager
        // shows any one of them, so getPagerFragment can reach any tab, including More.
        viewPager.offscreenPageLimit = 4
        // Tells the newly selected page it came to the front, if that page implements
        // ForegroundListener.
        viewPager.addOnPageChangeListener(PageSelectedListener { position: Int ->
            val fragment = FragmentNavigator.getPagerFragment(this@MainActivity, position)
            fragment?.let {
                if (it is ForegroundListener) {
                    it.onMoveToForeground()
                }
            }
        })
        // The bar must be handed over before init.
        activityResultHandler.setNavigationBar(navigationBar)
        activityResultHandler.init()

        // Turns each insets pass into keyboard handling, side padding on the main container and
        // the heights of the status and navigation bar background views (top inset and bottom
        // inset). It returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView)
        { _, insets ->
            onApplyKeyboardInsets(insets)
            mainContainer.setInsetsPadding(left = insets.systemWindowInsetLeft, right = insets.systemWindowInsetRight)
            statusBarBackgroundView.layoutParams = statusBarBackgroundView.layoutParams.apply { height = insets.systemWindowInsetTop }
            navigationBarBackgroundView.layoutParams = navigationBarBackgroundView.layoutParams.apply { height = insets.systemWindowInsetBottom }
            insets
        }

        // Runs on every create, recreation included, unlike the block below.
        DisposableUtils.syncPushSettings()
        // Fresh start only; after recreation the fragment manager has restored the screens, and
        // pending pushes parsed above are left untouched.
        if (savedInstanceState == null) {
            // the addresses that links need (DeepLinkHandler reads BASE_URL) are stored on a fresh start
            unnamed.AppStartupListener(this, secureStorage).onCreateNoSavedState()
            // True when a push or action opened a screen directly; showSplashIfNeeded then skips
            // the splash, and the splash is added only when this stays false.
            var needToShowSplash = false
            // The first nav bar item, page 0, used only when nothing is pending.
            val startAt = NavBarItem.values()[0]

            // Only the first matching case is handled, in this order: assignment, support chat,
            // trading chat, expired questionnaire, reports, then either the default tab or the
            // pending dynamic action.
            if (pendingPushAssignment != null) {
                openAssignmentFromPush(pendingPushAssignment)
                // The pager switches without animation, and the bar's selection is moved to the
                // same index so tab and page match.
                viewPager.setCurrentItem(2, false)
                // moveSelection reads the old current item, so current is updated only after it.
                navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[2])
                navigationBar.current = NavBarItem.values()[2]
                pendingPushAssignment = null
                needToShowSplash = true
            } else if (pendingPushChat != null) {
                openSupportChat()
                // Opening the support chat from a push also resets the stored chat counter.
                SessionStore.resetChatCounter()
                viewPager.setCurrentItem(3, false)
                navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[3])
                navigationBar.current = NavBarItem.values()[3]
                pendingPushChat = null
                needToShowSplash = true
            } else if (pendingPushTradingChat != null) {
                openTradingChat(pendingPushTradingChat?.chatId)
                viewPager.setCurrentItem(2, false)
                navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[2])
                navigationBar.current = NavBarItem.values()[2]
                pendingPushTradingChat = null
                needToShowSplash = true
            } else if (pendingExpiredQuestionnaire) {
                // The stored flag is cleared before the More tab and profile settings are opened.
                AppState.setQuestionnaireExpired(false)
                viewPager.setCurrentItem(4, false)
                navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[4])
                navigationBar.current = NavBarItem.values()[4]
                openProfileSettings()
                needToShowSplash = true
            } else if (pendingShowReports) {
                // The stored flag is cleared before the More tab and the reports screen are
                // opened.
                AppState.setReportsReady(false)
                viewPager.setCurrentItem(4, false)
                navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[4])
                navigationBar.current = NavBarItem.values()[4]
                openDocumentsReports()
                needToShowSplash = true
            } else if (pendingDynamicAction == null) {
                // Plain launch: only the start tab is marked active, and needToShowSplash stays
                // false, so the splash is shown.
                navigationBar.setupActiveState(startAt)
            } else {
                // Reached only when pendingDynamicAction is non-null, since the branch before
                // catches null.
                router.processAction(pendingDynamicAction!!)
                pendingDynamicAction = null
                needToShowSplash = true
            }

            // Checked after any push branch, so with no PIN the setup screen opens on top of
            // whatever was opened.
            if (!secureStorage.isPinSet()) {
                FragmentNavigator.openFragment(this, SetupPinFragment.newInstance(true))
            }

            // Started without keeping the disposables; both loads turn errors into empty or
            // complete results.
            loadGenericAssignmentTypes().subscribe()
            loadSettingsSubscription().subscribe()
            // With needToShowSplash false, the splash is added on top of the pager until the
            // portfolio form reports it has loaded.
            showSplashIfNeeded(needToShowSplash)
        }

        // Records the index of the previously selected item, then shows the page whose index
        // equals the new item's ordinal; the adapter maps position to NavBarItem the same way.
        navigationBar.click = { old: NavBarItem?, new: NavBarItem ->
            currentPageIndex = when (old) {
                null -> 0
                NavBarItem.PORTFOLIO_NAV_BAR -> 0
                NavBarItem.CATALOG_NAV_BAR -> 1
                NavBarItem.EXEC_NAV_BAR -> 2
                NavBarItem.SUPPORT_NAV_BAR -> 3
                NavBarItem.MORE_NAV_BAR -> 4
            }

            viewPager.setCurrentItem(new.ordinal, false)
        }

        // A long press on the item that is already selected opens the debug menu, but only in
        // non-release builds.
        navigationBar.longClick = { old: NavBarItem?, new: NavBarItem ->
            if (old == new && !BuildConfig.IS_RELEASE)
                DebugMenu.show(this)
        }
        // Records this launch and the first-launch time; it does not set tokenExpiryTime.
        initTokenExpiry()
        AccountAnalytics.attach(this)

        val token = appController.token
        val apiExpiry: Long? = token?.expiresIn
        // A missing token or a non-positive expiresIn leaves tokenExpiryTime at 0.
        if (apiExpiry != null && apiExpiry > 0) {
            // expiresIn is added as milliseconds: with now at 1,000,000 and expiresIn 3,600,000
            // the result is 1,000,000 + 3,600,000 − 10,000 = 4,590,000.
            tokenExpiryTime = System.currentTimeMillis() + apiExpiry - 10000 // 10 секунд запас
        }
    }

    private fun showSplashIfNeeded(needToShowSplash: Boolean) {
        if (!needToShowSplash) {
            showSplashFragment()
        }
    }

    /**
     * Adds the splash over the main container and onto the back stack, so popSplashFragment can
     * remove it with a single pop.
     */
    private fun showSplashFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
            .add(R.id.container, SplashFragment())
            .addToBackStack(SplashFragment::class.java.name)
            .commit()
    }

    /**
     * Called when the token time has passed (from onResume or the timer). It selects the first
     * account if there is one, resets FilterController and restarts the session. The pending
     * reports and questionnaire flags are passed along, and both analytics objects are marked as
     * having an expired session.
     */
    fun finishSplashAndOpenMain() {
        val portfolioHolder = PortfolioHolder
        if (portfolioHolder.accounts.isNotEmpty()) {
            portfolioHolder.selectedPortfolio = portfolioHolder.accounts[0]
        }

        FilterController.getInstance().reset()
        DisposableUtils.restartSession(this, true, pendingShowReports, pendingExpiredQuestionnaire)

        AccountAnalytics.setSessionExpired(true)
        ProductAnalytics.setSessionExpired(true)
    }


    /**
     * Sets the JVM default locale and the activity's resource configuration to Russian; strings
     * read afterwards use the Russian resources.
     */
    private fun setRussianLocale() {
        val defaultLocale = Locale("ru")
        Locale.setDefault(defaultLocale)

        val resources = resources
        val config = resources.configuration

        config.setLocale(defaultLocale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }




    /**
     * Registers a launch on each create and stores the first-launch time only when none is stored
     * yet, that is, when the stored value is 0 or less.
     */
    private fun initTokenExpiry() {
        secureStorage.registerLaunch()
        val lastRegisterTime = secureStorage.getFirstLaunchTime()
        if (lastRegisterTime <= 0L) {
            val currentTime = System.currentTimeMillis()
            secureStorage.setFirstLaunchTime(currentTime)
        }
    }

    /**
     * True when the expiry time is now or already past. A tokenExpiryTime of 0 counts as expired,
     * so onResume takes the restart branch before it checks for a missing token.
     */
    private fun isTokenExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        return (tokenExpiryTime - currentTime) <= 0
    }


    private fun checkNotNullPlaceholder() {
    }

    /**
     * On OK, with isNeedShowSplash it asks the push question only if it was never shown, then adds
     * the splash again; otherwise it reloads preferences, which asks the push question once more.
     */
    fun showErrorDialog(message: String, isNeedShowSplash: Boolean, stand: Boolean?) {
        val buttonTxt = getString(R.string.ok)
        ErrorDisplayHelper.showDialog(this, null, message, buttonTxt, null, object : ErrorDisplayHelper.ButtonCallback {
            override fun onClick(dialog: AlertDialog) {
                dialog.dismiss()
                if (isNeedShowSplash) {
                    checkPreferences()
                    showSplashFragment()
                } else {
                    loadPreferencesInfo()
                }
            }
        })
    }

    /**
     * Does nothing without a token. It fetches preferences on a new thread and asks the push
     * question with the server's pushOtpRulesAccepted value; errors are dropped.
     */
    private fun loadPreferencesInfo() {
        val token = appController.token
        if (token != null) {
            subscriptions.add(networkService.getPreferencesInfo(token.accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    showPushPermissionDialog(response.pushOtpRulesAccepted)
                }, { })
            )
        }
    }

    /**
     * Asks whether to enable push. Both answers need a connection; without one they show the
     * no-connection error, which leads back here through showErrorDialog.
     */
    private fun showPushPermissionDialog(stand: Boolean?) {
        val message: String = getString(R.string.ask_push_enable)
        val errorBtnText = getString(R.string.yes)
        val alertDialog = ErrorDisplayHelper.showDialog(this, null, message, errorBtnText, getString(R.string.no), object : ErrorDisplayHelper.ButtonCallback {
            override fun onClick(dialog: AlertDialog) {
                if (ConnectivityHelper.isConnected(this@MainActivity)) {
                    // Only an explicit false opens the rules acceptance document first and enables
                    // plain push. Null or true also enables OTP push at once.
                    if (stand != null && !stand) {
                        val fragment = ConfirmDocumentFragment.newInstance("ACCEPTANCE_PUSH_OTP_RULES")
                        FragmentNavigator.openFragment(this@MainActivity, fragment)
                        secureStorage.setPushNotificationsEnabled(true)
                        DisposableUtils.syncPushSettings()
                    } else {
                        secureStorage.setPushNotificationsEnabled(true)
                        secureStorage.setPushOtpEnabled(true)
                        DisposableUtils.syncPushSettings()
                    }
                } else {
                    // With no connection, the answer is not stored, and the error dialog's OK adds
                    // the splash again.
                    showErrorDialog(resources.getString(ApiErrors.NO_CONNECTION), true, stand)
                }
                dialog.dismiss()
            }
        }, object : ErrorDisplayHelper.ButtonCallback {
            override fun onClick(dialog: AlertDialog) {
                if (ConnectivityHelper.isConnected(this@MainActivity)) {
                    secureStorage.setPushNotificationsEnabled(false)
                    secureStorage.setPushOtpEnabled(false)
                    DisposableUtils.syncPushSettings()
                } else {
                    showErrorDialog(resources.getString(ApiErrors.NO_CONNECTION), true, stand)
                }
                dialog.dismiss()
            }
        })
        // showDialog can return null, so the cancel hook is set only when a dialog was shown;
        // cancelling still syncs the stored push settings.
        alertDialog?.setOnCancelListener { DisposableUtils.syncPushSettings() }
        // Marked as shown as soon as the dialog is displayed, before any answer, so
        // checkPreferences will not ask again.
        secureStorage.setPushDialogShown(true)
    }

    /**
     * Loads preferences, and with them the push question, only while the dialog has never been
     * shown.
     */
    private fun checkPreferences() {
        if (!secureStorage.isPushDialogShown()) {
            loadPreferencesInfo()
        }
    }

    /**
     * Subscribes only if the push dialog has not been shown. Each auth state change while
     * authorized calls checkPreferences, which checks the shown flag again, so once the dialog has
     * appeared further changes do nothing.
     */
    fun subscribeLogoutCheck() {
        if (!secureStorage.isPushDialogShown()) {
            subscriptions.add(AppState.observeAuthState().subscribe {
                if (AppState.isAuthorized()) checkPreferences()
            })
        }
    }

    /**
     * Watches for an app update when the check is enabled; on a true value it shows the update
     * dialog and marks it shown. Errors are ignored.
     */
    fun subscribePushOpened() {
        if (AppUpdateChecker.isCheckEnabled(this)) {
            subscriptions.add(AppUpdateChecker.observeUpdate(this)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isTokenRegistration ->
                    if (isTokenRegistration == true) {
                        showUpdateVersionDialog()
                        AppUpdateChecker.markUpdateShown(this)
                    }
                }, {  })
            )
        }
    }

    /**
     * The stored types are cleared before each successful answer. A non-empty list is stored as
     * the list's toString of names: names A and B give "[A, B]". An empty list leaves nothing
     * stored, and an error completes empty.
     */
    private fun loadGenericAssignmentTypes(): Observable<GenericAssignmentsTypesResponse> {
        return QuestionnaireCache.getGenericAssignmentsTypes().subscribeOn(Schedulers.io()).doOnNext { response ->
                secureStorage.clearGenericOrderTypes()
                if (response.genericOrders.isNotEmpty()) {
                    val genericTypes = response.genericOrders.map { nonEssentialOrder -> nonEssentialOrder.name }.toString()
                    secureStorage.setGenericOrderTypes(genericTypes)
                }
            }.onErrorResumeNext(Observable.empty())
    }

    /**
     * Needs both directionType and assignmentId in the parsed payload; if either is missing, or
     * the payload cannot be read, nothing opens.
     */
    fun openAssignmentFromPush(pushAssignment: PushDataResponse?) {
        pushAssignment?.let { push ->
            val payloadJson = Gson().fromJson(push.payloadJson, PayloadJson::class.java)
            payloadJson?.let { payload ->
                val directionType = payload.directionType
                val assignmentId = payload.assignmentId
                if (directionType != null && assignmentId != null) {
                    val directions = appController.secureStorage.getGenericOrderTypes() ?: emptyList()
                    // A direction found in the stored generic types, or equal to "GENERIC_ORDER",
                    // opens the generic details; any other opens the trading details. For example,
                    // "GENERIC_ORDER" goes to GenericTradeDetailsFragment even when no types are
                    // stored.
                    if (!directions.contains(directionType) && directionType != "GENERIC_ORDER") {
                        val assignmentDetailsFragment = Assignment2DetailFragment.newInstanceByDirection(directionType, assignmentId)
                        FragmentNavigator.openFragment(this, assignmentDetailsFragment)
                    } else {
                        val genericTradeDetailsFragment = GenericTradeDetailsFragment.newInstance(directionType, assignmentId)
                        FragmentNavigator.openFragment(this, genericTradeDetailsFragment)
                    }
                }
            }
        }
    }

    /**
     * Looks only at the activity manager's top-level fragments and matches the exact class name,
     * so subclasses and nested fragments are skipped; nothing happens when none is found.
     */
    override fun onGenericStepSelected(step: Step) {
        supportFragmentManager.fragments.firstOrNull { n -> n.javaClass.name == GenericTradeDetailsFragment::class.java.name }
            ?.let { (it as? GenericTradeDetailsFragment)?.requirePresenter()?.selectStep(step) }
    }

    private fun openSupportChat() {
        FragmentNavigator.openFragment(this, SupportChatFragment())
    }

    /**
     * Same lookup as above, for PlatformSelectionFragment: its presenter reloads.
     */
    override fun reloadPlatformSelection() {
        supportFragmentManager.fragments.firstOrNull { n -> n.javaClass.name == PlatformSelectionFragment::class.java.name }
            ?.let { (it as? PlatformSelectionFragment)?.requirePresenter()?.reload()  }
    }

    /**
     * Same lookup as above: the found PlatformSelectionFragment is told the platform is confirmed.
     */
    override fun confirmPlatformSelection() {
        supportFragmentManager.fragments.firstOrNull { n -> n.javaClass.name == PlatformSelectionFragment::class.java.name }
            ?.let { (it as? PlatformSelectionFragment)?.onPlatformConfirmed()  }
    }

    /**
     * The stored opened flag is set before the settings screen is opened inside the More tab.
     */
    private fun openProfileSettings() {
        AppState.setProfileSettingsOpened(true)
        openMoreFragment(ProfileSettingsFragment.newInstance(true))
    }

    private fun openDocumentsReports() {
        AppState.setReportsOpened(true)
        openMoreFragment(DocumentsReportsFragment())
    }

    /**
     * Switches the pager and nav bar to More, then opens the fragment inside the More container the
     * pager shows (after the main screen is made again, the one restored; before the pager has made
     * it, the adapter's).
     */
    private fun openMoreFragment(fragment: Fragment) {
        // The enum ordinal doubles as the page index, because the adapter resolves a position
        // through NavBarItem.values().
        val moreBottomBarIndex = NavBarItem.MORE_NAV_BAR
        viewPager.setCurrentItem(moreBottomBarIndex.ordinal, false)
        navigationBar.setupActiveState(moreBottomBarIndex)
        navigationBar.current = NavBarItem.values()[moreBottomBarIndex.ordinal]

        val moreFragment = (FragmentNavigator.getPagerFragment(this, moreBottomBarIndex.ordinal)
            ?: (viewPager.adapter as? MainPagerAdapter)?.getItem(moreBottomBarIndex.ordinal)) as? MoreDynamicContainerFragment
        moreFragment?.openChild(fragment)
    }

    /**
     * Actions open as a full-screen fragment; services and documents open inside the More tab.
     */
    private fun openActionsFragment() = FragmentNavigator.openFragment(this, Action2Fragment())

    private fun openServicesFragment() = openMoreFragment(ServicesFragment())

    private fun openDocumentsFragment() = openMoreFragment(DocumentsReportsFragment())

    /**
     * navigationProvider acts as the router's navigator only while the activity is in front: it is
     * set here, before fragments resume, and removed first thing in onPause.
     */
    override fun onResumeFragments() {
        navigatorHolder.setNavigator(navigationProvider)
        super.onResumeFragments()
    }

    /**
     * The three branches are checked in order: expiry passed restarts the session, a missing token
     * finishes and opens login, and otherwise the timer is armed and the presenter starts
     * observing state.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.INSTANCE.logMessage("On resume MainActivity")
        isActivityResumed = true

        if (isTokenExpired()) {
            finishSplashAndOpenMain()
        } else if (FilterController.getInstance().token == null) {
            finish()
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            scheduleTokenExpiry()
            presenter.subscribeToState()
        }
    }

    /**
     * Delay is the expiry time minus now: 4,590,000 − 1,000,000 = 3,590,000 ms. A zero or negative
     * delay restarts the session at once.
     */
    private fun scheduleTokenExpiry() {
        val currentTime = System.currentTimeMillis()
        val delayMs = tokenExpiryTime - currentTime

        if (delayMs > 0) {
            timerDisposable?.dispose()
            // The timer fires off the main thread and is switched back to it; it replaces any
            // timer still pending.
            timerDisposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Проверяем, что Activity ещё активна
                    if (isActivityResumed) {
                        finishSplashAndOpenMain()
                    }
                }
        } else {
            // Уже истёк
            finishSplashAndOpenMain()
        }
    }

    /**
     * Tells the current page it came to the front only when the top sheet container is empty,
     * since a top sheet covers the pager.
     */
    override fun onStart() {
        super.onStart()
        AppLogger.INSTANCE.logMessage("Main activity start")
        if (supportFragmentManager.findFragmentById(R.id.top_sheet_container) == null) {
            val fragment = FragmentNavigator.getPagerFragment(this, viewPager.currentItem)
            fragment?.let {
                if (it is ForegroundListener) {
                    it.onMoveToForeground()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        AppLogger.INSTANCE.logMessage("Main activity stop")
    }

    /**
     * The navigator is removed before super.onPause; dialogs are dismissed, the timer is stopped
     * and the shared resumed flag is cleared.
     */
    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
        ErrorDisplayHelper.dismissDialogs(this)
        timerDisposable?.dispose()
        isActivityResumed = false
    }

    /**
     * A foreground fragment that handles back gets the first say; if it declines, default back
     * runs, and either way the method stops there.
     */
    override fun onBackPressed() {
        val foregroundFragment = getForegroundFragment()
        if (foregroundFragment is BackButtonHandler) {
            if (!foregroundFragment.onBackPressed()) {
                super.onBackPressed()
            }
            return
        }
        val fragments = supportFragmentManager.fragments
        // Otherwise it scans from the most recently added fragment and checks only the first one
        // that has a view; if that one does not consume back, the default runs.
        for (index in fragments.indices.reversed()) {
            val fragment: Fragment? = fragments[index]
            if (fragment?.view != null) {
                if (fragment is BackButtonHandler && fragment.onBackPressed()) {
                    return
                }
                break
            }
        }
        super.onBackPressed()
    }

    /**
     * Removes the splash once the portfolio form has loaded.
     */
    private fun popSplashFragment() {
        // Проверяем, не был ли уже выполнен pop
        if (splashPopped) return
        // popBackStack is not allowed once state is saved, so the pop is skipped then, and also
        // while the activity is finishing or destroyed.
        if (isDestroyed || isFinishing || supportFragmentManager.isStateSaved) return

        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is SplashFragment) {
            splashPopped = true
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Yes opens the store; no goes to DismissDialogListener. The dialog cannot be cancelled, so
     * back or an outside tap cannot close it.
     */
    fun showUpdateVersionDialog() {
        val title = getString(R.string.update_version_title)
        val message = getString(R.string.update_version_message)
        val buttonTxt = getString(R.string.yes)
        val dialog = ErrorDisplayHelper.showDialog(this, title, message, buttonTxt, getString(R.string.no), object : ErrorDisplayHelper.ButtonCallback {
            override fun onClick(dialog: AlertDialog) {
                DisposableUtils.openStore(this@MainActivity)
                dialog.dismiss()
            }
        }, DismissDialogListener())
        if (dialog != null)
            dialog.setCancelable(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to ActivityResultHandler after the default handling.
        activityResultHandler.handleResult(requestCode, resultCode, data)
    }

    /**
     * Uses the new intent directly. getIntent() still returns the launching intent because
     * setIntent is not called. Public: a form's TRANSIT to one of the app's links opens it here too (FormNavigation).
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Read before DeepLinkHandler.handle; they are used only if handle returns false.
            val param: String? = intent.data?.getQueryParameter("param")
            val target: String? = intent.data?.getQueryParameter("target")
            // Checked first: when the handler takes the link, none of the other routes run.
            val isNotificationRequest: Boolean = DeepLinkHandler.handle(intent.data, router)
            if (isNotificationRequest)
                return

            if (param != null) {
                // Each known param opens its screen and moves pager and bar to its tab. Unknown
                // values do nothing.
                when (param) {
                    "request_documents" -> {
                        openDocumentsFragment()
                        viewPager.setCurrentItem(4, false)

                        val index = 4
                        navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                        navigationBar.current = NavBarItem.values()[index]
                    }
                    "assignment_actions" -> {
                        openActionsFragment()
                        viewPager.setCurrentItem(2, false)

                        val index = 2
                        navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                        navigationBar.current = NavBarItem.values()[index]
                    }
                    "client_services" -> {
                        openServicesFragment()
                        viewPager.setCurrentItem(4, false)

                        val index = 4
                        navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                        navigationBar.current = NavBarItem.values()[index]
                    }
                    "chat" -> {
                        openSupportChat()
                        viewPager.setCurrentItem(3, false)
                        val index = 3
                        navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                        navigationBar.current = NavBarItem.values()[index]
                    }
                    else -> {}
                }
            } else if (target != null) {
                // The target opens only when the link data passes DeepLinkHandler.isSupported; the
                // lambda's window parameter is that link data.
                intent.data?.takeIf { window -> DeepLinkHandler.isSupported(window, this) }?.apply {
                    DeepLinkHandler.openTarget(target, this@MainActivity)
                }
            } else {
                // With no link data to route, it falls back to push extras, using the same order
                // as onCreate. Each branch clears the back stack first, so the new screen sits
                // directly over the pager.
                parsePushExtras(intent)
                if (pendingPushAssignment != null) {
                    FragmentNavigator.clearBackStack(this)
                    openAssignmentFromPush(pendingPushAssignment)
                    viewPager.setCurrentItem(2, false)

                    val index = 2
                    navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                    navigationBar.current = NavBarItem.values()[index]

                    // Only the assignment push also signals AssignmentUpdates.
                    AssignmentUpdates.notifyChanged()
                    pendingPushAssignment = null
                } else if (pendingPushChat != null) {
                    FragmentNavigator.clearBackStack(this)
                    openSupportChat()
                    SessionStore.resetChatCounter()
                    viewPager.setCurrentItem(3, false)
                    val index = 3
                    navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                    navigationBar.current = NavBarItem.values()[index]
                    pendingPushChat = null
                } else if (pendingPushTradingChat != null) {
                    FragmentNavigator.clearBackStack(this)
                    openTradingChat(pendingPushTradingChat?.chatId)
                    viewPager.setCurrentItem(2, false)
                    val index = 2
                    navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                    navigationBar.current = NavBarItem.values()[index]
                    pendingPushTradingChat = null
                } else if (pendingExpiredQuestionnaire) {
                    FragmentNavigator.clearBackStack(this)
                    AppState.setQuestionnaireExpired(false)
                    openProfileSettings()

                    viewPager.setCurrentItem(4, false)
                    val index = 4
                    navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                    // These two branches mark the More item active with setupActiveState instead
                    // of assigning current.
                    navigationBar.setupActiveState(NavBarItem.values()[index])
                } else if (pendingShowReports) {
                    FragmentNavigator.clearBackStack(this)
                    AppState.setReportsReady(false)
                    openDocumentsReports()

                    viewPager.setCurrentItem(4, false)
                    val index = 4
                    navigationBar.moveSelection(navigationBar.current, NavBarItem.values()[index])
                    navigationBar.setupActiveState(NavBarItem.values()[index])
                } else if (pendingDynamicAction != null) {
                    // A dynamic action runs without clearing the back stack or switching tabs.
                    router.processAction(pendingDynamicAction!!)
                    pendingDynamicAction = null
                }
            }
        }
    }

    /**
     * Requests the config with true and ignores its values; errors turn into completion. It runs
     * on the io scheduler once subscribed.
     */
    private fun loadSettingsSubscription(): Completable {
        return settingsInteractor.getConfig(true).ignoreElements()
            .onErrorResumeNext {
                Completable.complete()
            }.subscribeOn(Schedulers.io())
    }

    override fun onFormLoaded(formUrl: String) {
        // The portfolio container reports its logTag as the URL; that removes the splash.
        if (formUrl == PortfolioContainerFragment.logTag) {
            popSplashFragment()
        }
        (FragmentNavigator.getPagerFragment(this, NavBarItem.MORE_NAV_BAR.ordinal) as? MoreDynamicContainerFragment)
            ?.takeIf { it.getAnalyticsId() == formUrl }?.openPendingChild()
    }

    override fun updateWindowState() {
        val newWindowState = windowStateUpdater.newWindowState ?: return
        applyWindowState(newWindowState)
    }

    /**
     * A fixed state with portrait orientation and not fullscreen; the actual state comes from
     * windowStateUpdater.
     */
    override fun getWindowState(): WindowState {
        return WindowState(false, -1, null, true, ScreenOrientation.PORTRAIT)
    }

    /**
     * Each property is changed only when it differs from the current one. The light-status check
     * runs only on API 23 and up.
     */
    private fun applyWindowState(state: WindowState) {
        if (this.isStatusBarHidden != state.fullscreen) {
            statusBarBackgroundView.visibility = if (state.fullscreen) View.GONE else View.VISIBLE
        }

        if (this.statusBarColor != state.statusBarColor) {
            statusBarBackgroundView.setBackgroundColor(state.statusBarColor)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.isStatusBarLight != state.statusBarLight) {
            StatusBarUtils.setLightStatusBar(this, state.statusBarLight)
        }

        if (state.orientation !== orientation) {
            orientation = state.orientation
            uiHandler.removeCallbacksAndMessages(null)
            // Orientation is applied 100 ms later, and earlier posts are removed, so of two
            // changes within 100 ms only the last is applied.
            uiHandler.postDelayed({ this.applyOrientation() }, 100)
        }
    }

    private fun applyOrientation() {
        OrientationHelper.setOrientation(orientation ?: ScreenOrientation.PORTRAIT, this)
    }

    /**
     * Counts the splash and both PIN setup steps as splash screens, judged by the foreground
     * fragment.
     */
    override fun splashScreenShown(): Boolean {
        val fragment: Fragment? = getForegroundFragment()
        return fragment is SplashFragment || fragment is SetupPinFragment || fragment is ConfirmSetupPinFragment
    }

    private fun initFormComponent() {
        // Flips the stored flag: a missing value, or any value other than "true" ignoring case,
        // reads as false. For example, nothing stored writes "true", and "true" stored writes
        // "false".
        val biometricActor = object: BiometricActor {
            override fun toggleBiometric(elementMapperCallbackHandler: ElementMapperCallbackHandler) {
                val isEnabled = secureStorage.getValue("BIOMETRIC_STORAGE_KEY")?.toBoolean() ?: false
                "Is biometric enabled: ${!isEnabled}"
                secureStorage.putValue("BIOMETRIC_STORAGE_KEY", (!isEnabled).toString())
            }
        }
        // The first key-value callback writes straight into secureStorage.
        val dependencies = FormDependencies(
            baseFormRepositories,
            SecureStorageHelper.createStorageReader(secureStorage, applicationContext),
            uiElementsFactoryBuilder,
            elementMapperBuilder,
            errorHandler,
            biometricActor,
            { key: String, value: String -> secureStorage.putValue(key, value) },
            { _, _ -> },
            FormStyle(),
            imageStorage,
            authHeadersProvider
        )

        // The component comes from the app component's factory, built from these dependencies.
        formComponent = App.getComponent(this).formComponentFactory().create(dependencies)
    }

    /**
     * A link whose action needs a signed-in session (DeepLinkHandler, while the session is not active):
     * back to the launcher to sign in, the action (params' "dynamicActionJson") handed to it as the
     * pending dynamic action that runs once the main screen is open again.
     */
    fun goToAuth(params: Map<String, String>) {
        // A missing key or malformed JSON gives a null action, and login then starts with no
        // pending action; only JsonSyntaxException is caught.
        val action: DynamicAction? = params["dynamicActionJson"]?.let {
            try {
                AppUtils2.createGson().fromJson(it, DynamicAction::class.java)
            } catch (e: com.google.gson.JsonSyntaxException) {
                null
            }
        }
        // Login is started before this activity finishes; the intent carries no flags.
        val intent = Intent(this, LoginActivity::class.java)
        action?.let { intent.putExtra("PUSH_DYNAMIC_ACTION", it) }
        startActivity(intent)
        finish()
    }

    /** A link's request failed while signed out (DeepLinkHandler): back to the launcher to sign in. */
    fun onLoginError(error: Throwable?) = goToAuth(emptyMap())

    /**
     * A null id opens nothing; the channel info carries only the chat id and a 0.
     */
    fun openTradingChat(chatId: String?) {
        if (chatId != null) {
            val chatInfo = ChannelInfo(null, null, null, null, null, null, null, chatId, null, null, 0)
            FragmentNavigator.openFragment(this, TradingChatFragment.newInstance(chatInfo))
        }
    }

    /**
     * Each adapter builds its five fragments once. With this behavior only the current page
     * reaches RESUMED. FragmentPagerAdapter calls getItem only when no fragment is already stored
     * under the page's tag, so after recreation the restored fragments are used instead of these
     * fields.
     */
    class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val portfolioFragment = PortfolioContainerFragment()
        private val catalogFragment = CatalogContainerFragment()
        private val executeFragment = ExecuteContainerFragment()
        private val supportFragment = SupportFragment()
        private val moreFragment = MoreDynamicContainerFragment()

        /**
         * Page count equals the number of NavBarItem values.
         */
        override fun getCount(): Int = NavBarItem.values().size

        override fun getItem(position: Int): Fragment {
            return when (NavBarItem.values()[position]) {
                NavBarItem.PORTFOLIO_NAV_BAR -> portfolioFragment
                NavBarItem.CATALOG_NAV_BAR -> catalogFragment
                NavBarItem.EXEC_NAV_BAR -> executeFragment
                NavBarItem.SUPPORT_NAV_BAR -> supportFragment
                NavBarItem.MORE_NAV_BAR -> moreFragment
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityUtils.dismissSafely(alertDialog)
        // Disposes the logout, update and preference subscriptions kept in subscriptions.
        subscriptions.dispose()
    }
}

/**
 * MainActivity's injected fields, from the app component: the router and navigator holder it shares
 * with LoginActivity, the app's form repository and caches, fonts, images, field storage, auth
 * headers, vibrator and settings.
 */
fun AppComponent.inject(activity: MainActivity) {
    activity.navigatorHolder = routerHolder.navigatorHolder
    activity.router = routerHolder.router
    activity.baseFormRepositories = baseFormRepository()
    activity.freshFormCache = freshFormCache()
    activity.shimmerFormCache = shimmerFormCache()
    activity.typefaceStorage = unnamed.AppTypefaceStorage()
    activity.imageStorage = imageStorage
    activity.localFieldStorage = localFieldStorage
    // A new OkHttpClient is created for each injection; the controller's secure storage is passed
    // in two positions.
    activity.authHeadersProvider = unnamed.DeviceHeaders(okhttp3.OkHttpClient(), activity.applicationContext, controller.secureStorage, controller.secureStorage)
    activity.vibrator = vibrator
    activity.settingsInteractor = settingsInteractor
}
