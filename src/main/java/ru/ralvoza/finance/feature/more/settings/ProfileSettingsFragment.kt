/*
 * Runs the profile settings screen: the client's name, risk group and questionnaire status card,
 * plus four switches for push login, fingerprint, information pushes and PIN. The presenter sends
 * data in through the view callbacks (showProfile, setQuestionnaireStatus, loading and dialog
 * methods), and taps and toggles go back out as presenter calls. The last profile and
 * questionnaire summary are kept in fields that outlive the view, so a recreated view can rebind
 * them without reloading. Event-bus subscriptions, a back-stack listener and a screen-time ticker
 * start with the view and are released in onDestroyView.
 */
package ru.ralvoza.finance.feature.more.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import moxy.ktx.MoxyKtxDelegate

import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.login.LoginActivity
import ru.ralvoza.finance.caches.SessionStore
import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentFragment
import ru.ralvoza.finance.feature.assignment.detail.report.Report2Fragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.more.profile.dialogs.ProfileDisclaimerDialogFragment
import ru.ralvoza.finance.feature.questionnaire.QuestionnaireChangeSelectorFragment
import ru.ralvoza.finance.network.model.Profile
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse

import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.ApiErrors
import unnamed.DisposableUtils
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import ru.ralvoza.finance.databinding.FragmentSettingsProfileBinding
import ru.ralvoza.finance.feature.protect.pin.SetupPinFragment
import unnamed.FragmentNavigator
import unnamed.NetworkUtils
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.ProfileEventBus
import unnamed.ProfileSettingsView
import unnamed.ProgressAnimator
import unnamed.screenTimeTicker
import unnamed.SecureStorage
import com.google.android.material.snackbar.Snackbar
import unnamed.WindowUtils
import unnamed.argument
import javax.inject.Provider
import unnamed.openFragment
import unnamed.showDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class ProfileSettingsFragment : BaseBindingFragment<FragmentSettingsProfileBinding>(),
    ProfileSettingsView,
    ProfileDisclaimerDialogFragment.DisclaimerDialogCallback {

    /**
     * Filled in onAttach by the component; the delegate's factory reads it, so the presenter must
     * not be touched before onAttach has run.
     */
    @Inject
    lateinit var presenterProvider: Provider<ProfileSettingsPresenter>

    /**
     * Moxy keeps the presenter under this tag and calls the factory lambda only when it needs a
     * new instance, which is why the provider is read lazily instead of at construction.
     */
    private val presenterDelegate: MoxyKtxDelegate<ProfileSettingsPresenter> =
        MoxyKtxDelegate(
            mvpDelegate,
            ProfileSettingsPresenter::class.java.name + ".presenter",
            { presenterProvider.get() }
        )

    private val presenter: ProfileSettingsPresenter by presenterDelegate

    private lateinit var progressAnimator: ProgressAnimator

    /**
     * These two fields live on the fragment, not the view, so they survive onDestroyView and let
     * onViewCreated rebind cached data when the user returns from a child screen.
     */
    private var profile: Profile? = null
    private var questionnaireSummary: QuestionnairesSummaryResponse? = null
    private var disposeBag: SubscriptionGuard? = null
    private var subscriptions: CompositeDisposable? = null

    private var snackbar: Snackbar? = null
    private var errorDialog: AlertDialog? = null
    /**
     * Last value emitted by the screen-time ticker; trackScreenExit reports it as the time spent
     * on this screen.
     */
    private var pushTimestamp = 0L
    private var timerSubscription: Disposable? = null
    /**
     * Kept so onDestroyView can remove exactly the listener it added; without this, every view
     * recreation would stack another listener on the activity's fragment manager.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    companion object {
        fun newInstance(pushExpiredQuestionnaire: Boolean = false) =
            ProfileSettingsFragment().apply {
                // Defaults to false; when true, setQuestionnaireStatus opens the questionnaire
                // action automatically once a status arrives.
                this.pushExpiredQuestionnaire = pushExpiredQuestionnaire
            }
    }

    /**
     * Both are taken once when the fragment is constructed and are only used at logout, where they
     * are handed to DisposableUtils.reset.
     */
    private var controller: FilterController = FilterController.getInstance()
    private var storage: SecureStorage = controller.secureStorage
    private var pushExpiredQuestionnaire: Boolean by argument()

    override val viewBinder: (LayoutInflater) -> FragmentSettingsProfileBinding =
        { FragmentSettingsProfileBinding.inflate(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens right after attach so presenterProvider is set before onViewCreated
        // first reads the presenter.
        App.getComponent(context).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        subscriptions?.dispose()
        disposeBag?.clear()
        timerSubscription?.dispose()
        // The listener was registered on the activity's manager, so it is removed there and nulled
        // to keep a second onDestroyView from removing it again.
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null

        snackbar?.let {
            it.dismiss()
            snackbar = null
        }

        // progressAnimator is created in initViews, so this relies on onViewCreated having run for
        // this view; the window-level progress is also switched off in case a load was still
        // showing it.
        progressAnimator.stop()
        WindowUtils.setProgressVisible(activity, false)
    }

    override fun onPinDisabled() {
        binding?.pinItemSettingView?.switchView?.isChecked = false
    }

    fun openQuestionnaireChange(text: String?, phone: String?) {
        // Nothing opens unless both values are present; they go into the selector's fourth and
        // fifth slots, and every other slot is null.
        if (text != null && phone != null) {
            openFragment(
                QuestionnaireChangeSelectorFragment.newInstance(
                    null, null, null, text, phone, null, null
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AccountAnalytics.trackSettingsOpen()
        initViews()

        subscribeToSessionEvents()
        setupRefreshListener()

        // Loads from the presenter when either cached object is missing. A status of IN_PROGRESS
        // also forces a reload, because that status can change in the meantime. Otherwise the
        // cached profile is rebound and the cached summary is sent back through the presenter to
        // restyle the card.
        if ((profile == null || questionnaireSummary == null) && context != null) {
            presenter.loadProfile(requireContext())
        } else if (questionnaireSummary?.statusCode == "IN_PROGRESS" && context != null) {
            presenter.loadProfile(requireContext())
        } else {
            bindProfile(profile)

            val summary = questionnaireSummary
            if (summary != null && context != null) {
                presenter.showQuestionnaireStatus(summary, requireContext())
            }
        }

        // Any back-stack change, such as returning from the PIN setup or document screens,
        // re-reads all four switch states from the presenter.
        val backStackListener = FragmentManager.OnBackStackChangedListener {
            refreshSwitches()
        }
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
        this.backStackListener = backStackListener

        // Called once directly because the listener only fires on later back-stack changes.
        refreshSwitches()
    }

    private fun initViews() {
        // Must run before any showLoading or hideLoading call, which use this animator without a
        // null check.
        progressAnimator = ProgressAnimator(binding?.settingsProgressbar)

        binding?.profileQuestionnaireCard?.setOnClickListener { onQuestionnaireClick() }
        binding?.exitView?.setOnClickListener { showLogoutDialog() }
    }

    private fun subscribeToSessionEvents() {
        // Any earlier containers are cleared or disposed before new ones are made, so re-entering
        // onViewCreated never leaves two subscriptions on the same bus stream.
        disposeBag?.clear()
        disposeBag = SubscriptionGuard()

        subscriptions?.dispose()
        subscriptions = CompositeDisposable()

        subscriptions!!.add(
            ProfileEventBus.textInfoEvents()
                .subscribe { eventState ->
                    if (eventState == 1 && context != null) {
                        presenter.loadUpdatedTextInfo(requireContext())
                        ProfileEventBus.setTextInfoEvent(-1)
                    }
                }
        )

        subscriptions?.add(
            ProfileEventBus.questionnaireEvents()
                .subscribe { eventState ->
                    if (eventState == 1 && context != null) {
                        // Same handshake as the text-info stream: act on 1, then reset to -1 so
                        // only a fresh 1 triggers another summary load.
                        presenter.loadQuestionnaireSummary(requireContext())
                        ProfileEventBus.setQuestionnaireEvent(-1)
                    }
                }
        )
    }

    private fun setupRefreshListener() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            if (context != null) {
                // The second argument marks this load as a pull-to-refresh. The spinner is cleared
                // later by hideLoading, except when there is no context, where it is stopped right
                // away.
                presenter.loadQuestionnaireSummary(requireContext(), true)
            } else {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * The flag chooses which indicator is used. True is the card-scoped one: the card is disabled,
     * its inline progress is shown and its arrow is hidden. False is the screen-wide animator and
     * window progress.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            binding?.profileQuestionnaireCard?.isEnabled = false
            binding?.questionnaireProgressbar?.visibility = View.VISIBLE
            binding?.nameSelectedRightIcon?.visibility = View.GONE
        } else {
            progressAnimator.start()
            WindowUtils.setProgressVisible(activity, true)
        }
    }

    /**
     * Mirrors showLoading with the same flag meaning. The pull-to-refresh spinner is cleared in
     * both cases, so whichever load the refresh started ends it.
     */
    override fun hideLoading(show: Boolean) {
        if (show) {
            binding?.profileQuestionnaireCard?.isEnabled = true
            binding?.questionnaireProgressbar?.visibility = View.GONE
            binding?.nameSelectedRightIcon?.visibility = View.VISIBLE
        } else {
            progressAnimator.stop()
            WindowUtils.setProgressVisible(activity, false)
        }
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun showProfile(profile: Profile) {
        this.profile = profile
        bindProfile(this.profile)
    }

    private fun bindProfile(profile: Profile?) {
        // A null profile shows the dash placeholder. A null or empty risk group falls back to the
        // default label, so a profile with riskGroupName "" shows the same text as one with none.
        binding?.clientNameTextView?.text = profile?.fio ?: getString(R.string.placeholder_dash)
        val level = profile?.riskGroupName
        if (level.isNullOrEmpty()) {
            binding?.profileRiskNameView?.text = getString(R.string.profile_risk_group)
        } else {
            binding?.profileRiskNameView?.text = level
        }
    }

    override fun setQuestionnaireStatus(
        statusCode: String?,
        statusName: String?,
        summary: QuestionnairesSummaryResponse,
    ) {
        // Stored first because onQuestionnaireClick, showDataIsOldDisclaimer and a later
        // onViewCreated all read this cached summary.
        questionnaireSummary = summary

        // The arrow is hidden for IN_PROGRESS, matching onQuestionnaireClick, which does nothing
        // for that status.
        binding?.nameSelectedRightIcon?.visibility = if (summary?.statusCode == "IN_PROGRESS") {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The status code and status name are written into the name and description views. An
        // empty value hides its view instead of showing a blank line.
        if (!statusCode.isNullOrEmpty()) {
            binding?.clientNameTextView?.text = statusCode
            binding?.clientNameTextView?.visibility = View.VISIBLE
        } else {
            binding?.clientNameTextView?.visibility = View.GONE
        }

        if (!statusName.isNullOrEmpty()) {
            binding?.clientNameDescription?.text = statusName
            binding?.clientNameDescription?.visibility = View.VISIBLE
        } else {
            binding?.clientNameDescription?.visibility = View.GONE
        }

        val ctx = context
        if (ctx != null) {
            // Only statusFlag == true gets the blue highlighted style. False and null both fall to
            // the grey style, with the description dimmed to 0.4 alpha.
            if (summary != null && summary.statusFlag == true) {
                binding?.profileQuestionnaireCard?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.background_stroke_blue_rect8)
                binding?.clientNameTextView?.setTextColor(ContextCompat.getColor(ctx, R.color.primary_blue))
                binding?.clientNameDescription?.setTextColor(ContextCompat.getColor(ctx, R.color.primary_blue))
                binding?.nameSelectedRightIcon?.setBackgroundResource(R.drawable.nonselected_blue_badge)
                binding?.clientNameDescription?.alpha = 1.0f
            } else {
                binding?.profileQuestionnaireCard?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.background_stroke_lightgray_rect8)
                binding?.clientNameTextView?.setTextColor(ContextCompat.getColor(ctx, R.color.primary_black_950))
                binding?.clientNameDescription?.setTextColor(ContextCompat.getColor(ctx, R.color.gray_text))
                binding?.nameSelectedRightIcon?.setBackgroundResource(R.drawable.nonselected_badge)
                binding?.clientNameDescription?.alpha = 0.4f
            }
        }

        // The argument is not reset here, so each later status delivery while it is true repeats
        // the click.
        if (pushExpiredQuestionnaire) {
            onQuestionnaireClick()
        }
    }

    private fun onQuestionnaireClick() {
        val summary = questionnaireSummary
        val ctx = context
        // Returns before any analytics when the summary or its status code has not been loaded
        // yet, so a tap during the first load is ignored.
        if (ctx == null || summary == null || summary.statusCode == null) {
            return
        }

        AccountAnalytics.trackQuestionnaireClick()
        ProductAnalytics.trackQuestionnaireOpen()

        // SIGN_REQUIRED asks the presenter for data-is-old handling, READY_TO_SIGN opens the
        // report screen with the cached summary, and IN_PROGRESS does nothing beyond the analytics
        // already sent. Any other code, including an unrecognised one, requests profile info.
        when (summary.statusCode) {
            "SIGN_REQUIRED" -> {
                presenter.loadDataOld(ctx)
            }

            "READY_TO_SIGN" -> {
                openFragment(Report2Fragment.newInstance(null, summary))
            }

            "IN_PROGRESS" -> {
            }

            else -> {
                presenter.loadProfileInfo()
            }
        }
    }

    private fun showLogoutDialog() {
        // The callback object runs logout and the exit analytics event; the last listener only
        // dismisses the dialog.
        ErrorDisplayHelper.showDialog(
            activity,
            null,
            getString(R.string.go_to_login_app_dialog),
            getString(R.string.ok),
            getString(R.string.logout),
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    presenter.logout()
                    ProductAnalytics.trackEvent("EXIT")
                }
            },
            DismissOnlyListener()
        )
    }

    override fun onLoggedOut() {
        // Storage, session and in-memory holders are cleared before LoginActivity starts. With no
        // activity, the cleanup still happens but no navigation follows.
        DisposableUtils.reset(controller, storage, App.instance)
        SessionStore.clearAll()
        clearUserData()

        activity?.let {
            it.startActivity(Intent(it, LoginActivity::class.java))
            it.finish()
        }
    }

    private fun clearUserData() {
        PortfolioHolder.clear()
        ProfileEventBus.clear()
    }

    override fun onBiometricCheckFailed() {
        // The dialog cannot be cancelled, so the button is the only way out. Its click resets the
        // fingerprint switch to the presenter's actual state, undoing the toggle the user made.
        val currentActivity = activity ?: return
        ErrorDisplayHelper.showDialog(
            currentActivity,
            null,
            getString(R.string.fingerprint_unavailable),
            getString(R.string.ok),
            null,
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    binding?.fingerItemSettingView?.switchView?.isChecked = presenter.isFingerprintEnabled()
                    dialog.dismiss()
                }
            }
        )?.setCancelable(false)
    }

    override fun showFingerprintNotEnrolled() {
        ErrorDisplayHelper.showDialog(
            activity,
            getString(R.string.fingerprint_settings_title),
            getString(R.string.fingerprint_not_one_body),
            getString(R.string.setting),
            getString(R.string.cancel),
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    openSettingsScreen()
                    dialog.dismiss()
                }
            },
            FingerprintDismissListener()
        )?.setOnDismissListener {
            binding?.fingerItemSettingView?.switchView?.isChecked = presenter.isFingerprintEnabled()
        }
    }

    private fun openSettingsScreen() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun showError(message: String, errorType: Int) {
        activity?.let {
            // The previous dialog is passed in so the helper can deal with the one already on
            // screen; its return value is kept for the next call.
            errorDialog = ErrorDisplayHelper.showErrorDialog(it, errorDialog, message)
        }
    }

    override fun clearErrors() {
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    override fun showInfoDialog(title: String?, message: String?) {
        // A null message shows nothing; a null title is passed through as-is.
        if (message != null) {
            errorDialog = null
            errorDialog = ErrorDisplayHelper.showDialog(
                activity,
                title,
                message,
                getString(R.string.ok),
                null,
                SimpleDismissListener()
            )
        }
    }

    fun showMessage(message: String) {
        activity?.let {
            ErrorDisplayHelper.showDialog(
                it,
                null,
                message,
                getString(R.string.ok)
            )
        }
    }

    fun showSnackbar(error: String, duration: Int) {
        // The current snackbar is handed to the helper and the result replaces it, so clearErrors
        // and onDestroyView can always dismiss the latest one.
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, error) {}
    }

    override fun showDataIsOldDisclaimer(title: String, positiveLabel: String?, textPositive: String?) {
        // Both button texts are required; without either, no disclaimer is shown. Status and
        // relation come from the cached summary and are null if none has loaded, and this fragment
        // receives the dialog's callbacks.
        if (positiveLabel == null || textPositive == null) return

        showDialog(
            ProfileDisclaimerDialogFragment.newInstance(
                title,
                positiveLabel,
                textPositive,
                questionnaireSummary?.juridicalStatus,
                questionnaireSummary?.relationType,
                this
            )
        )
    }

    override fun showPushUnavailable() {
        // Pushes cannot be used, so the screen for accepting the named document is opened instead.
        openFragment(
            ConfirmDocumentFragment.newInstance("ACCEPTANCE_PUSH_OTP_RULES")
        )
    }

    override fun openChangeForm(
        formTitle: String?,
        disclaimerText: String?,
        supportPhone: String?,
        newJuridicalStatus: String?,
        newRelationType: String?,
        juridicalStatus: String?,
        relationType: String?,
    ) {
        // the selector shows the disclaimer's text; its choices report the client's status as the disclaimer loaded it
        openFragment(
            QuestionnaireChangeSelectorFragment.newInstance(
                formTitle, disclaimerText, supportPhone, disclaimerText.orEmpty(), supportPhone.orEmpty(), newJuridicalStatus, newRelationType
            )
        )
    }

    // Measures the time spent on this screen for analytics.
    fun subscribeToTimer() {
        // Any running ticker is disposed first, so only one measurement is ever live and
        // pushTimestamp has a single writer.
        timerSubscription?.dispose()
        timerSubscription = screenTimeTicker()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                pushTimestamp = it
            }
    }

    fun onScreenChanged() {
        // The last fragment in the parent's child manager is treated as the one on screen. With no
        // parent or an empty list, nothing is tracked.
        val fragmentManager = parentFragment?.childFragmentManager
        val fragments = fragmentManager?.fragments

        if (!fragments.isNullOrEmpty()) {
            val targetFragment = fragments.last()
            if (targetFragment is ProfileSettingsFragment) {
                subscribeToTimer()
            } else {
                // Another fragment is now on top, so the running measurement is closed as a
                // transition.
                trackScreenExit("TRANSITION")
            }
        }
    }

    fun onAppForeground() {
        val fragmentManager = parentFragment?.childFragmentManager
        val fragments = fragmentManager?.fragments

        if (!fragments.isNullOrEmpty()) {
            val targetFragment = fragments.last()
            // Timing restarts only if this screen is still on top when the app returns.
            if (targetFragment is ProfileSettingsFragment) {
                subscribeToTimer()
            }
        }
    }

    fun onAppBackground() {
        val fragmentManager = parentFragment?.childFragmentManager
        val fragments = fragmentManager?.fragments

        if (!fragments.isNullOrEmpty()) {
            val targetFragment = fragments.last()
            if (targetFragment is ProfileSettingsFragment) {
                trackScreenExit("BACKGROUND_STATE")
            }
        }
    }

    fun trackScreenExit(closeType: String) {
        // Reports only while a live ticker exists. Disposing it before reporting means a second
        // exit call, such as a background after a transition, sends nothing more.
        if (timerSubscription == null || timerSubscription!!.isDisposed) return

        timerSubscription?.dispose()
        Analytics2.trackScreenTime("PROFILE_MAIN", pushTimestamp, closeType)
    }

    fun refreshSwitches() {
        // Each bind detaches its listener while setting the initial state, so refreshing never
        // sends the user-toggle callbacks.
        bindPushSwitch()
        bindFingerprintSwitch()
        bindNotificationSwitch()
        bindSmsSwitch()
    }

    fun uncheckNotificationSwitch() {
        binding?.pushInformationItemSettingView?.switchView?.isChecked = false
    }

    override fun updatePushSwitches() {
        val notificationSwitch = binding?.pushInformationItemSettingView?.switchView
        // This applies the same rule as the initial binding.
        notificationSwitch?.isChecked = presenter.isPushInformationEnabled()

        val pushSwitch = binding?.pushOtpItemSettingView?.switchView
        pushSwitch?.isChecked = presenter.isSecureLoginEnabled()
    }

    override fun resetPushSwitch() {
        binding?.pushOtpItemSettingView?.switchView?.isChecked = false
    }

    /** No PIN yet (or no fingerprint hardware): the PIN is set up first, the fingerprint unlock goes with it. */
    override fun onBiometricCheckDone() {
        // Opened through the navigator with this fragment as host; returning fires the back-stack
        // listener, which rebinds the switches.
        FragmentNavigator.openFragment(this, SetupPinFragment.newInstance())
    }

    /** The profile update was requested: the questionnaire summary is read again (its status changes). */
    override fun onProfileUpdateRequested() {
        // Does nothing while the fragment has no context.
        context?.let { presenter.loadQuestionnaireSummary(it) }
    }

    override fun showProfitInfo(title: String?, message: String?) = showInfoDialog(title, message)

    /**
     * Both errors use the plain message dialog, which is not stored in errorDialog, so showError's
     * reuse does not apply to them.
     */
    override fun showAuthError(message: String) = showMessage(message)

    override fun showPushError(message: String) = showMessage(message)

    fun uncheckFingerprintSwitch() {
        binding?.fingerItemSettingView?.switchView?.isChecked = false
    }

    private fun bindPushSwitch() {
        val pushSwitch = binding?.pushOtpItemSettingView?.switchView
        pushSwitch?.run {
            // Detaching first keeps the programmatic isChecked from calling togglePushPreferences;
            // the listener is reattached once the state is set.
            setOnCheckedChangeListener(null)
            isChecked = presenter.isSecureLoginEnabled()
            setOnCheckedChangeListener { _, checked ->
                AccountAnalytics.trackPushSwitch(checked)
                presenter.togglePushPreferences(checked)
            }
        }
    }

    private fun bindFingerprintSwitch() {
        val fingerprintSwitch = binding?.fingerItemSettingView?.switchView
        fingerprintSwitch?.run {
            setOnCheckedChangeListener(null)
            // The initial state comes from stored credentials, while the failure and not-enrolled
            // dialogs resync this switch from isFingerprintEnabled.
            isChecked = presenter.hasStoredCredentials()
            setOnCheckedChangeListener { _, checked ->
                AccountAnalytics.trackFingerprintSwitch(checked)
                presenter.enablePinProtection(this@ProfileSettingsFragment, checked)
            }
        }
    }

    private fun bindNotificationSwitch() {
        val notificationSwitch = binding?.pushInformationItemSettingView?.switchView
        notificationSwitch?.run {
            setOnCheckedChangeListener(null)
            isChecked = presenter.isPushInformationEnabled()

            setOnCheckedChangeListener { _, isChecked ->
                when {
                    // Offline, the toggle is not sent: a no-connection message is shown and the
                    // switch is forced off. Online, the new state goes to the presenter.
                    !NetworkUtils.isNetworkAvailable(activity) -> {
                        val message = resources.getString(ApiErrors.NO_CONNECTION)
                        showMessage(message)
                        uncheckNotificationSwitch()
                    }

                    else -> presenter.updateSecureLogin(isChecked)
                }
            }
        }
    }

    private fun bindSmsSwitch() {
        val smsSwitch = binding?.pinItemSettingView?.switchView
        smsSwitch?.let { switch ->
            switch.setOnCheckedChangeListener(null)
            // This switch follows whether a PIN is set, and toggling it sends the new state to
            // disablePinProtection; onPinDisabled turns it off from the presenter side.
            switch.isChecked = presenter.isPinSet()

            switch.setOnCheckedChangeListener { _, isChecked ->
                presenter.disablePinProtection(this@ProfileSettingsFragment, isChecked)
            }
        }
    }

    /**
     * All three nested callbacks only dismiss the dialog they are given; they are kept as separate
     * types, one for each dialog that uses them.
     */
    private class SimpleDismissListener : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    private class DismissOnlyListener : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    private class FingerprintDismissListener : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }
}

/**
 * The app component hands the profile settings screen its presenter (onAttach: App.getComponent(context).inject(this)).
 * Kept in this file so no separate file names the screen while it is left out.
 */
fun ru.ralvoza.finance.AppComponent.inject(fragment: ProfileSettingsFragment) {
    // Each get() builds a new presenter with its own interactor, and Moxy's delegate decides when
    // get() is called.
    fragment.presenterProvider = Provider { ProfileSettingsPresenter(unnamed.AccountServicesInteractor()) }
}
