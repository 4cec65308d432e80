/*
 * Shows the detail screen for one security (equity, bond or fund) and acts as the view that
 * SharesDetailPresenter drives through SharesDetailView callbacks. onCreate reads the ticker,
 * type, name and fund id from the arguments and picks the starting chart period. onViewCreated
 * binds the views and sets up favorites, the buy button and the period selector. It then either
 * starts a Timer that reloads equity or bond data every 5 seconds, or, for a fund, asks the
 * presenter once for the fund. Callbacks such as showPifData request the chart series, and
 * onGraphData draws it together with the change labels; the shared fields period, isFirstLoad,
 * isPolling, isFavorite and pifItem link these steps.
 */
package ru.ralvoza.finance.feature.quotations.detailShares

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.feature.portfolio.actives.details.ActiveDetailBottomSheetFragment
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.view.PeriodSelectorView
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupActions
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import ru.ralvoza.finance.widgets.ChartView2
import unnamed.AccountAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AssetType
import com.google.android.material.snackbar.Snackbar
import unnamed.DataItem
import unnamed.DataItemsAdapter
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import ru.ralvoza.finance.helpers.BroadcastUtils
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.IntentFactory
import unnamed.MoneyDecimals
import unnamed.DateFormatter
import unnamed.QuotesFilterStore
import unnamed.Quote
import ru.ralvoza.finance.network.model.quotes.auth.history.QuotesInfo
import unnamed.Period
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.RxView
import unnamed.SharesDetailView
import unnamed.SnackbarUtils

/**
 * Moxy fills presenter through the generated PresentersBinder, which creates a new
 * SharesDetailPresenter and assigns it to that field.
 */
class SharesDetailFragment : MvpAppCompatFragment(), SharesDetailView {

    companion object {

        val TAG = SharesDetailFragment::class.java.toString()
    }

    /**
     * Stays null when the fragment has no arguments, and becomes "" when the arguments lack the
     * ticker key; while it is null, tapping the favorite icon does nothing.
     */
    var ticker: String? = null

    var shareName: String? = null

    var assetType = AssetType.UNKNOWN

    /**
     * Starts at DAY, or YEAR for a fund (set in onCreate), and is replaced whenever the user picks
     * another period; every chart request reads it.
     */
    var period = Period.DAY

    private val quotationsStore = FilterController.getInstance()

    private var isFavorite: Boolean = false
    /**
     * Guards startPolling so that one fragment never runs two timers at once; stopPolling clears
     * it.
     */
    private var isPolling: Boolean = false

    /**
     * Only changes behaviour in onPeriodSelected: until the first showPifData or the first period
     * tap clears it, a period change loads with prefetch false.
     */
    private var isFirstLoad = true
    private var pifId: Long? = null
    /**
     * Built only in showPifData, and only for a fund with non-null data; buy taps are ignored
     * while it is null.
     */
    private var pifItem: PifItemDTO? = null
    private var rootView: View? = null

    private var adapter: DataItemsAdapter? = null

    /**
     * Disposed in both onDestroyView and onDestroy; RxJava dispose is idempotent, so the second
     * call is harmless.
     */
    private var buySubscription: Disposable? = null
    private lateinit var textViewDate: TextView
    private lateinit var textViewCurrentPrice: TextView
    private lateinit var textViewPercents: TextView
    private lateinit var imageViewDirection: ImageView
    private lateinit var chartView: ChartView2
    private lateinit var periodSelectorView: PeriodSelectorView
    private lateinit var layoutPifs: LinearLayout
    private lateinit var pifDescriptionTextView: TextView
    private lateinit var recyclerViewAnalytics: RecyclerView
    private lateinit var textViewCurrentPeriod: TextView
    private lateinit var toolbar: ToolbarTwoIconView

    private lateinit var progressAnimator: ProgressAnimator

    private var snackbar: Snackbar? = null

    private var alertDialog: AlertDialog? = null

    @InjectPresenter
    lateinit var presenter: SharesDetailPresenter

    private var pollTimer: Timer? = null

    override fun attachFragment(fragment: Fragment) {

        FragmentNavigator.addFragment(this, fragment)
    }

    @Synchronized
    private fun startPolling() {

        if (isAdded && assetType != AssetType.PIF && !isPolling) {

            isPolling = true

            pollTimer = Timer()
            // Delay 0 runs the first RefreshTask at once, then every 5000 ms, on the Timer's own
            // background thread.
            pollTimer?.schedule(RefreshTask(), 0, 5000)
        }
    }

    /**
     * A cancelled Timer cannot be reused, which is why startPolling always creates a new one.
     */
    private fun stopPolling() {

        pollTimer?.cancel()

        isPolling = false
    }

    /**
     * Fills the change row from one chart series. The colour follows the sign of deltaChange and
     * the arrow follows the sign of deltaPercent, so deltaChange -3.5 with deltaPercent -1.2 gives
     * red text and a red arrow, and zero for both gives grey text and no arrow.
     */
    private fun bindChangeLabels(graphData: Quote.QuoteSeries) {

        // значение изменения
        val dynamicValue = graphData.deltaChange

        // процент изменения
        val dynamicPercent = graphData.deltaPercent

        textViewPercents.text = String.format(
            "%s (%s)",
            DateFormatter.formatChange(
                dynamicValue, null, MoneyDecimals.Mode.TWO_NO_ON_ZERO, true
            ),
            DateFormatter.formatPercent(
                dynamicPercent,
                MoneyDecimals.Mode.TWO_NO_ON_ZERO, true
            )
        )

        // The fragment's context is read once into a local so that it smart-casts after the null
        // check; when it is null only the text colour update is skipped.
        val context = context

        if (context != null) {

            // отображаем значение изменения в соответствующем цвете
            textViewPercents.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (dynamicValue > 0) R.color.text_green else if (dynamicValue < 0) R.color.text_red else R.color.text_gray1
                )
            )
        }

        // отображаем текущий период
        textViewCurrentPeriod.text =
            String.format("   %s", DateFormatter.formatPeriod(context, period.name))

        // отображаем стрелку в соответствующем напрвлении
        if (dynamicPercent > 0) {

            imageViewDirection.visibility = View.VISIBLE
            imageViewDirection.setImageResource(R.drawable.ic_directional_indicator_green)
        } else if (dynamicPercent < 0) {

            imageViewDirection.visibility = View.VISIBLE
            imageViewDirection.setImageResource(R.drawable.ic_directional_indicator_red)
        } else {

            // INVISIBLE keeps the arrow's space in the layout, so the row does not shift when the
            // change is zero.
            imageViewDirection.visibility = View.INVISIBLE
        }
    }

    /**
     * The snackbar's retry action repeats onBuyClicked with the same action type and fund item.
     * The result is stored so that hideSnackbar and onDestroyView can dismiss it.
     */
    override fun showSharesError(actionPifType: String?, message: String, pifItem: PifItemDTO) {

        snackbar = ErrorDisplayHelper.showErrorSnackbar(
            rootView,
            snackbar,
            message
        ) { presenter.onBuyClicked(actionPifType, pifItem, context) }
    }

    /**
     * The icon and its label change only when a context is available, but the flag and the
     * favorites broadcast are always updated.
     */
    override fun setFavoriteIcon() {

        val context = context

        // получаем иконку избранного
        if (context != null) {

            toolbar.setRightIcon(
                ContextCompat.getDrawable(context, R.drawable.favorites_selected), true
            )
            toolbar.setRightIconWord(R.string.icon_word_favorite_added)
        }

        // отмечаем что инструмент в избранном
        isFavorite = true

        BroadcastUtils.sendFavoritesUpdateBroadcast(context)
    }

    /**
     * Opens a swipeable bottom popup that shows the disclaimer text. OK dismisses it and continues
     * the purchase with the same type and fund item, and the outlined second button dismisses it
     * and opens the tariffs screen; requireContext throws if the fragment is detached when the
     * popup is built.
     */
    override fun showDisclaimer(actionPifType: String?, disclaimerText: String, pifItem: PifItemDTO) {

        FragmentNavigator.showDialog(
            this, BottomPopupFragment.newInstance(
                header = null,
                settings = PopupSettings.Options(swipeable = true, dismissedAtTouchOutside = true),

                content = PopupContent.Message(
                    "",
                    disclaimerText // текст
                ),

                actions = PopupActions.Buttons( // описание кнопок
                    listOf(
                        // создаем кнопку
                        PopupActions.ActionButton.createView(
                            requireContext(),
                            getString(R.string.ok), // текст
                            margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19)
                        ) to { dialog: BottomPopupFragment -> // обработчик нажатия

                            dialog.dismiss()

                            // покупаем ценную бумагу
                            presenter.openPurchase(actionPifType, pifItem)
                        },

                        PopupActions.ActionButton.createView(
                            requireContext(),
                            getString(R.string.popup_button_title_move_to_tariffs),
                            textColor = R.color.seaBlue, // цвет
                            outlined = true, // обводка
                            margins = PopupActions.ActionButton.Companion.Margins(8, 19, 19, 20)
                        ) to { dialog: BottomPopupFragment ->

                            dialog.dismiss()

                            startActivity(
                                IntentFactory.create(
                                    "tariffs",
                                    requireContext()
                                )
                            )
                        }
                    )
                )
            )
        )
    }

    /**
     * Shows a dialog with the string resource and an OK button, not a snackbar.
     */
    override fun showMessage(messageId: Int) {

        ErrorDisplayHelper.showDialog(
            activity,
            null,
            getString(messageId),
            getString(R.string.ok)
        )
    }

    /**
     * Called for every asset type. It returns early when the fragment is not added, because the
     * lateinit views may not be bound yet. Null data is replaced by an empty QuotesInfo.Big, so
     * the date is filled from that empty object and the price reads "N/A".
     */
    override fun showPifData(pif: QuotesInfo.Big?) {

        if (!isAdded) {

            return
        }

        // объект отображения
        var data = pif

        if (data != null && assetType == AssetType.PIF) {

            // Keeps the fund's name, currency and code for the buy button; pifId falls back to 0
            // only when there were no arguments, because Bundle.getLong already returns 0 for a
            // missing key.
            pifItem = PifItemDTO()
            pifItem!!.name = data.assetName
            pifItem!!.pifCurrency = data.currency
            pifItem!!.code = data.ticker
            pifItem!!.pifId = pifId ?: 0
        }

        if (data == null) {

            data = QuotesInfo.Big() // создние пустого инфо
        }

        when (assetType) {

            AssetType.EQUITY, AssetType.BOND -> {

                // отображаем дату данных
                textViewDate.text = data.date

                // Both branches make the same request; clearing isFirstLoad here makes later
                // period taps load with prefetch true.
                if (isFirstLoad) {

                    isFirstLoad = false

                    loadQuotes(ticker, false)
                } else {

                    // загружаем данные по графику ценной бумаги
                    loadQuotes(ticker, false)
                }
            }

            // Fund charts come from loadCalendar rather than loadPeriod, and the date shown is
            // currentDateTime instead of date.
            AssetType.PIF -> {

                loadPifQuotes(ticker, false)

                // отображаем дату данных
                textViewDate.text = data.currentDateTime

                // отображаем описание ПИФа
                pifDescriptionTextView.text = data.description
            }

            else -> {

            }
        }

        // Equities show the price with the currency symbol, falling back to the currency code, in
        // the five-decimal mode. Funds use the same fallback with two decimals. Bonds and other
        // types get a plain two-decimal number with no currency.
        if (data.currentPrice == null) {

            // отображаем текущую цену как неизвестную
            textViewCurrentPrice.text = "N/A"
        } else {

            when (assetType) {

                AssetType.EQUITY ->

                    // отображаем текущую цену с валютой
                    textViewCurrentPrice.text = DateFormatter.formatPrice(
                        data.currentPrice,
                        if (data.currencySymbol != null) data.currencySymbol else data.currency,
                        MoneyDecimals.Mode.FIVE_NO_ON_ZERO
                    )


                AssetType.BOND ->

                    // отображаем текущую цену без валюты
                    textViewCurrentPrice.text = DateFormatter.formatMoney(
                        data.currentPrice,
                        MoneyDecimals.Mode.TWO_NO_ON_ZERO
                    )


                AssetType.PIF ->

                    // отображаем текущую цену с валютой
                    textViewCurrentPrice.text = DateFormatter.formatPrice(
                        data.currentPrice,
                        if (data.currencySymbol != null) data.currencySymbol else data.currency,
                        MoneyDecimals.Mode.TWO_NO_ON_ZERO
                    )


                else ->

                    // отображаем текущую цену без валюты
                    textViewCurrentPrice.text = DateFormatter.formatMoney(
                        data.currentPrice,
                        MoneyDecimals.Mode.TWO_NO_ON_ZERO
                    )
            }
        }
    }

    /**
     * Mirror of setFavoriteIcon: the icon changes only with a context, while the flag and the
     * broadcast are always updated.
     */
    override fun removeFavoriteIcon() {

        val context = context

        // отображаем иконку "не в избранном..."
        if (context != null) {

            toolbar.setRightIcon(
                ContextCompat.getDrawable(context, R.drawable.favorites_unselected), false
            )
            toolbar.setRightIconWord(R.string.icon_word_favorite_add)
        }

        // отмечаем что инструмент не в избранном
        isFavorite = false

        BroadcastUtils.sendFavoritesUpdateBroadcast(context)
    }

    /**
     * Despite the name, shows an alert dialog; the previous dialog is passed back to the helper
     * and the returned one is stored.
     */
    override fun showToast(message: String) {

        alertDialog = ErrorDisplayHelper.showAlertDialog(activity, alertDialog, message)
    }

    /**
     * Dropping the reference afterwards prevents a later dismiss in onDestroyView from acting on
     * an old snackbar.
     */
    override fun hideSnackbar() {

        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    /**
     * The fund flag tells the chart which kind of series it is drawing; the same series then
     * drives the change labels.
     */
    override fun onGraphData(graphData: Quote.QuoteSeries) {

        // отправляем данные по графику для презентации
        chartView.setData(
            graphData,
            graphData.deltaChange,
            assetType == AssetType.PIF
        )

        // отображаем изменение значение ценной бумаги на графике
        bindChangeLabels(graphData)
    }

    override fun setAssetsList(items: List<DataItem>?) {

        // A call made before onViewCreated creates the adapter is ignored.
        adapter?.setItems(items)
    }

    override fun hideProgress() {

        // скрываем прогрес бар
        Handler(Looper.getMainLooper()).post {

            progressAnimator.stop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val bundle = arguments

        // Without arguments, ticker stays null, the asset type stays UNKNOWN and no data is
        // loaded.
        if (bundle != null) {

            // тикер
            ticker = bundle.getString("SHARES_TICKER") ?: ""

            // тип ценной бумаги
            assetType = AssetType.getByID(bundle.getInt("SHARES_ASSET_TYPE ", 0))

            // название ценной бумаги
            shareName = bundle.getString("SHARES_NAME")

            // идентификатор ПИФа
            pifId = bundle.getLong("SHARES_PIF_ID")
        }

        // Funds open on the yearly chart, and onViewCreated also hides the first period in the
        // selector for them.
        if (assetType == AssetType.PIF) {

            period = Period.YEAR
        }

        // The shared filter controller receives the period only here; later taps change only the
        // local field.
        quotationsStore.setPeriod(period)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_shares_details, container, false)
    }

    /**
     * Stopping again here covers the case where the timer outlives the view.
     */
    override fun onDestroy() {

        super.onDestroy()

        stopPolling()

        buySubscription?.dispose()
    }

    /**
     * Polling stops with the view because each RefreshTask result writes into views that no longer
     * exist. Returning from the back stack runs onViewCreated again, which starts a new timer.
     * progressAnimator is lateinit, so this relies on onViewCreated having run.
     */
    override fun onDestroyView() {

        super.onDestroyView()

        if (snackbar != null) {

            snackbar?.dismiss()
            snackbar = null
        }

        stopPolling()

        buySubscription?.dispose()

        progressAnimator.stop()
    }

    /**
     * Every lateinit view is bound before loadPif or startPolling runs, because the first
     * RefreshTask fires with no delay and its callbacks write to these views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // главная разметка
        rootView = view

        // прогресс бар для графика
        progressAnimator = ProgressAnimator(view.findViewById(R.id.progress_bar)!!)

        // инициализируем тулбар
        toolbar = view.findViewById(R.id.sharesToolbar)!!

        // The click listeners below use this context as it was at view creation, not the
        // fragment's context at click time.
        val context = context

        // при активации кнопки переключаем состояние иконки
        toolbar.rightIconContainer.setOnClickListener {

            val currentTicker = ticker

            // Which presenter call is made depends on isFavorite, and the analytics events are
            // sent on every tap, even when the ticker is null.
            if (currentTicker != null && context != null) {

                if (!isFavorite) {

                    presenter.addToFavorites(currentTicker, assetType)
                } else {

                    presenter.removeFromFavorites(currentTicker, assetType)
                }
            }

            ProductAnalytics.favoriteClicked(true, assetType, shareName)
            AccountAnalytics.favoriteClicked(true, assetType, shareName)
        }

        val ticker = ticker

        if (context != null && ticker != null) {

            // если тикер в избранном
            val isFavorite = QuotesFilterStore.getInstance().filterController().favorites.contains(ticker)

            if (isFavorite == true) {

                // отображаем иконку "В избранном..."
                toolbar.setRightIcon(
                    ContextCompat.getDrawable(context, R.drawable.favorites_selected), true
                )
                toolbar.setRightIconWord(R.string.icon_word_favorite_added)

                // отмечаем что инструмент в избранном
                this.isFavorite = true
            } else {

                // отображаем иконку "Не в избранном..."
                toolbar.setRightIcon(
                    ContextCompat.getDrawable(context, R.drawable.favorites_unselected), false
                )
                toolbar.setRightIconWord(R.string.icon_word_favorite_add)

                // отмечаме что инструмент не в избранном
                this.isFavorite = false
            }
        }

        // устанавливаем заголовок тулбара
        toolbar.setTitle(String.format("%s (%s)", shareName, ticker).uppercase(Locale.getDefault()))

        // закрываем текущее окно по нажатию на иконку в тулбаре
        toolbar.leftIconContainer.setOnClickListener { activity?.onBackPressed() }

        // при касании по заголовку открываем окно с полным наименованием ценной бумаги
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once after the first layout and then removes itself. The title becomes tappable
            // only if its last line was cut with an ellipsis, and the tap opens the detail sheet
            // with the full name.
            override fun onGlobalLayout() {

                toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val l: Layout? = toolbar.titleTextView.layout

                // если наименование было урезано, то обрабатываем прикосновение
                // для дальнейшего отображения полного заголовка инструмента
                if (l != null && l.lineCount > 0) {

                    if (l.getEllipsisCount(l.lineCount - 1) > 0) {

                        val textView = toolbar.titleTextView

                        textView.setOnClickListener { openDetailSheet() }
                    }
                }
            }
        })

        // список элементов данных
        recyclerViewAnalytics = view.findViewById(R.id.recyclerViewDataItems)!!

        recyclerViewAnalytics.layoutManager = LinearLayoutManager(context)

        // создаем адаптер для списка
        adapter = DataItemsAdapter()

        recyclerViewAnalytics.adapter = this.adapter


        // контейнер для ПИФа
        layoutPifs = view.findViewById(R.id.layoutPifs)!!

        // если тип инструмента ПИФ
        layoutPifs.visibility = if (assetType == AssetType.PIF) View.VISIBLE else View.GONE

        // инициализируем представления
        textViewDate = view.findViewById(R.id.textViewDate)!!

        // текущая цена
        textViewCurrentPrice = view.findViewById(R.id.textViewTotal)!!

        // процент изменения
        textViewPercents = view.findViewById(R.id.textViewPercents)!!

        // картинка показатения изменения
        imageViewDirection = view.findViewById(R.id.imageViewDirection)!!

        // контейнер для графика
        chartView = view.findViewById(R.id.viewChart)!!

        // переключатель периодов графика
        periodSelectorView = chartView.periodSelector

        // текст текущего периода
        textViewCurrentPeriod = view.findViewById(R.id.account_current_period)!!

        // описание ПИФа
        pifDescriptionTextView = view.findViewById(R.id.pifDescriptionTextView)!!

        // кнопка покупки ПИФа
        val buyContainer = view.findViewById<FrameLayout>(R.id.pifBuyContainer)!!

        // если тип ценной бумаги ПИФ
        if (assetType == AssetType.PIF) {

            // если у пользователя есть портфель
            if (PortfolioHolder.accounts.isNotEmpty()) {

                // For a fund, the buy button is made visible only when the user has at least one
                // account.
                buyContainer.visibility = View.VISIBLE
            }

            // скрываем первый период
            periodSelectorView.hideFirstItem()

            // Funds are not polled: the fund is loaded once here, and the chart follows when
            // showPifData arrives.
            periodSelectorView.setExtraVisible(false)

            // загружаем данные ПИФа
            presenter.loadPif(ticker, assetType, context)
        } else {

            buyContainer.visibility = View.GONE

            // начинаем загрузку данных
            startPolling()
        }

        // при нажатии подключаем обработчик перехода на покупку ценной бумаги
        buySubscription = RxView.clicks(buyContainer)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                val dto = pifItem

                if (dto != null) {

                    presenter.onBuyClicked("BUY", dto, context)
                }
            }

        // The ticker captured here is the value read at view creation.
        periodSelectorView.setListener { onPeriodSelected(ticker, it) }
    }

    // обработчик нажатия на одну из кнопок выбора периода.
    // происходит посылка запроса на получение данных по графику
    private fun onPeriodSelected(ticker: String?, selectedPeriod: Period) {

        ProductAnalytics.periodSelected(selectedPeriod, assetType)
        AccountAnalytics.periodSelected(selectedPeriod, assetType)

        // запоминаем выбранный период
        period = selectedPeriod

        if (assetType == AssetType.PIF) {

            loadPifQuotes(ticker, true)
        } else if (isFirstLoad) {

            isFirstLoad = false

            loadQuotes(ticker, false)
        } else {

            // загружаем данные по графику за выбранный период
            loadQuotes(ticker, true)
        }
    }

    // отображаем анимацию процесса загрузки данных для графика
    override fun showProgress() {

        // Same main-looper posting as hideProgress, so the start and the stop run in the order
        // they were called.
        Handler(Looper.getMainLooper()).post { progressAnimator.start() }
    }

    /**
     * A thin wrapper that always sends the current period field.
     */
    private fun loadQuotes(ticker: String?, prefetch: Boolean) {

        presenter.loadPeriod(ticker, period, prefetch)
    }

    private fun loadPifQuotes(ticker: String?, prefetch: Boolean) {

        presenter.loadCalendar(ticker, period, prefetch)
    }

    /**
     * The retry action depends on what failed. With prefetch set, it repeats the favorite change,
     * adding when noAssets is true and removing otherwise. Otherwise it reloads the fund for a
     * fund, or the equity or bond data for the others.
     */
    override fun showRetry(message: String, prefetch: Boolean, noAssets: Boolean) {

        isPolling = false

        snackbar = ErrorDisplayHelper.showErrorSnackbar(
            view, snackbar, message
        ) {

            if (prefetch) {

                if (noAssets) {

                    presenter.addToFavorites(ticker, assetType)
                } else {

                    presenter.removeFromFavorites(ticker, assetType)
                }
            } else if (assetType == AssetType.PIF) {

                presenter.loadPif(ticker, assetType, context)
            } else {

                loadEquityOrBondData()
            }
        }
    }

    // открываем окно детальной информации инструмента
    private fun openDetailSheet() {

        // Without a fragment manager, for example when the fragment is detached, no sheet is
        // shown.
        val fm = fragmentManager

        fm?.let {

            ActiveDetailBottomSheetFragment.newInstance(
                getString(R.string.detail),
                shareName,
                ticker,
                assetType.getID(),
                it
            ).show(it, ActiveDetailBottomSheetFragment.TAG)
        }
    }

    /**
     * Inner class, so each tick reads the fragment's current ticker and asset type on the Timer
     * thread.
     */
    private inner class RefreshTask : TimerTask() {

        override fun run() {

            loadEquityOrBondData()
        }
    }

    /**
     * Picks the presenter call by asset type; funds and unknown types load nothing here, so a
     * timer tick for them does nothing.
     */
    private fun loadEquityOrBondData() {

        when (assetType) {
            AssetType.EQUITY -> presenter.loadAssets(ticker, assetType, context)
            AssetType.BOND -> presenter.loadBond(ticker, assetType, context)
            else -> {

            }
        }
    }
}
