/*
 * Drives the asset details screen: it loads equity or bond details, builds the header model and a
 * favorites payload from them, loads price charts per period, and toggles favorite status. Each
 * operation has its own Disposable field. A new request disposes the previous one of its kind, and
 * onDestroy disposes all of them. Chains subscribe on the io scheduler and deliver results to
 * viewState on the Android main thread. addToFavorites passes along the snapshot that loadDetails
 * stores in assetData, so before details load it passes null.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation

import java.util.Date
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.assetDetails.data.AssetDetailsDataSource
import ru.ralvoza.finance.feature.assets.data.AssetsSource
import ru.ralvoza.finance.feature.favorites.data.FavoritesSource
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AssetDetailsData
import unnamed.AssetDetailsView
import unnamed.AssetType
import unnamed.AssetsRepository
import ru.ralvoza.finance.network.model.quotes.auth.bond.BondAuthDetails
import unnamed.Quote
import unnamed.Quote.QuoteSeries
import unnamed.DateFormatter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.DetailsRepository
import ru.ralvoza.finance.network.model.quotes.auth.equity.EquityAuthDetails
import unnamed.FavoritesRepository
import unnamed.Period
import unnamed.QuotesResponse
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers

@InjectViewState
class AssetDetailsPresenter: MvpPresenter<AssetDetailsView>() {
	/**
	 * The same api object feeds every data source below and supplies the transformers composed
	 * into each chain.
	 */
	private val api = RxTransformers.create()
	private val database = App.database
	private val detailsRepository = DetailsRepository(AssetDetailsDataSource(api))
	private val favoritesRepository = FavoritesRepository(FavoritesSource(api, database.getOperationDao()))
	private val assetsRepository = AssetsRepository(AssetsSource(api, database.getCardDao()))
	/**
	 * There is one Disposable per kind of request, so repeating a request cancels only its own
	 * predecessor and leaves the others running.
	 */
	private var detailsDisposable: Disposable? = null
	private var chartDisposable: Disposable? = null
	private var favoriteDisposable: Disposable? = null
	private var loadDisposable: Disposable? = null
	private var toggleDisposable: Disposable? = null
	
	// Для передачи в добавление избранного
	private var assetData: BaseQuoteAssetData? = null
	
	/**
	 * After the remote removal completes, doOnComplete marks the stored asset as not favorite
	 * before the view is told. That local update is fire-and-forget, and its errors are not routed
	 * to showError.
	 */
	fun removeFromFavorites(assetIsin: String) {
		loadDisposable?.dispose()
		loadDisposable = favoritesRepository.removeFavorite(assetIsin)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(api.transformers().completableTransformer())
			.doOnComplete {
				toggleDisposable?.dispose()
				toggleDisposable = assetsRepository.updateFavorite(assetIsin, false).subscribe()
			}
			.subscribe({
				viewState.setFavorite(false)
			}, { e: Throwable ->
				viewState.showError(e.message ?: "")
			})
	}
	
	/**
	 * assetData is whatever the last successful loadDetails stored, or null if no details have
	 * arrived yet.
	 */
	fun addToFavorites(isin: String, assetType: String) {
		favoriteDisposable?.dispose()
		favoriteDisposable = favoritesRepository.addFavorite(isin, assetType, assetData)
			.compose(api.transformers().completableTransformer())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnComplete {
				toggleDisposable?.dispose()
				toggleDisposable = assetsRepository.updateFavorite(isin, true).subscribe()
			}
			.subscribe({
				viewState.setFavorite(true);
			}, { e: Throwable ->
				viewState.showError(e.message ?: "")
			})
	}
	
	override fun onDestroy() {
		super.onDestroy()
		toggleDisposable?.dispose()
		detailsDisposable?.dispose()
		chartDisposable?.dispose()
		favoriteDisposable?.dispose()
		loadDisposable?.dispose()
	}
	
	/**
	 * Any type other than EQUITY or BOND throws synchronously here, before anything is subscribed.
	 * The progress indicator shown for isFromUpdate is hidden only by the error or completion
	 * callbacks.
	 */
	fun loadDetails(isin: String, assetType: AssetType, isFromUpdate: Boolean = false) {
		detailsDisposable?.dispose()
		
		viewState.showLoading()
		if (isFromUpdate) viewState.showProgress()
		
		val source: Observable<out Any> = when (assetType) {
			AssetType.EQUITY -> detailsRepository.loadEquity(isin)
			AssetType.BOND -> detailsRepository.loadBond(isin)
			else -> throw IllegalStateException("Undefined asset type: $assetType. Available types: equity, bond")
		}
		
		detailsDisposable = source
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(api.transformers().forObservable())
			.subscribe({
				// This runs for every emitted item, so each emission hides loading and shows
				// content again.
				viewState.hideLoading()
				viewState.showContent()
				
				val model = toDetailsModel(assetType, it)
				viewState.showAssetDetails(model)
				
				when (assetType) {
					AssetType.EQUITY -> {
						// The cast relies on loadEquity emitting EquityAuthDetails; a mismatch
						// raises ClassCastException inside onNext and reaches the error callback.
						val details = (it as EquityAuthDetails).quote
						// The arguments are positional and follow the BaseQuoteAssetData
						// constructor order, so adding or reordering a parameter there shifts
						// every value here. The nulls mark slots equities leave empty.
						assetData = BaseQuoteAssetData(
							details?.isin,
							details?.assetType,
							details?.issuer,
							details?.updateDate,
							details?.favorite,
							details?.currency,
							details?.iconUrl,
							details?.priceMeasure,
							details?.ticker,
							null,
							null,
							null,
							null,
							null,
							details?.shortTicker,
							details?.price,
							details?.openPrice,
							details?.maxPrice,
							details?.minPrice,
							details?.value,
							details?.closePrice,
							details?.priceChange,
							null,
							null,
							null,
							null,
							null,
							null,
							details?.assetId
						)
						// Equities show the trading course block, and bonds show the information
						// block below instead.
						viewState.showTradingCourse(details?.openPrice, details?.maxPrice, details?.minPrice, details?.value, details?.closePrice, details?.currency)
					}
					AssetType.BOND -> {
						val details = (it as BondAuthDetails).quote
						// Bonds fill the coupon slots (intAcc, yield, maturity) that equities
						// leave empty, and none of the equity price slots after the price.
						assetData = BaseQuoteAssetData(
							details?.isin,
							details?.assetType,
							details?.issuer,
							details?.updateDate,
							details?.favorite,
							details?.currency,
							details?.iconUrl,
							details?.priceMeasure,
							details?.ticker,
							null,
							details?.intAcc,
							details?.`yield`,
							details?.maturityDays,
							details?.maturityDate,
							null,
							details?.price,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							details?.assetId
						)
						// Unlike equities, bonds add couponValue to the view even though it is not
						// stored in assetData.
						viewState.showInformation(details?.intAcc, details?.`yield`, details?.maturityDays, details?.couponValue, details?.currency)
					}
					else -> throw IllegalStateException("Undefined asset type: $assetType. Available types: equity, bond")
				}
			}, {
				viewState.hideProgress()
				viewState.showError(it.message ?: "")
			}, {
				viewState.hideProgress()
				viewState.hideError()
			})
	}
	
	/**
	 * Builds the header model, replacing missing fields with an empty string, 0L, 0.0 or false.
	 */
	fun toDetailsModel(assetType: AssetType, data: Any): AssetDetailsData {
		return when (assetType) {
			AssetType.EQUITY -> {
				val response = data as EquityAuthDetails
				// The currency label prefers the symbol, then the code: a quote with symbol null
				// and code "USD" shows "USD".
				AssetDetailsData(
					response.quote?.issuer ?: "",
					response.quote?.shortTicker ?: "",
					response.quote?.updateDate ?: 0L,
					response.quote?.price ?: 0.0,
					response.quote?.currency?.symbol ?: response.quote?.currency?.code ?: "",
					response.quote?.favorite ?: false
				)
			}
			AssetType.BOND -> {
				val response = data as BondAuthDetails
				// Bonds never get a ticker, and a missing priceMeasure falls back to "%", because
				// bond prices here are shown in a measure rather than a currency.
				AssetDetailsData(
					response.quote?.issuer ?: "",
					"",
					response.quote?.updateDate ?: 0L,
					response.quote?.price ?: 0.0,
					response.quote?.priceMeasure ?: "%",
					response.quote?.favorite ?: false
				)
			}
			else -> {
				throw IllegalStateException("Undefined asset type: $assetType. Available types: equity, bond")
			}
		}
	}
	
	/**
	 * Loads quotes for the period's catFieldName and turns them into a QuoteSeries for the chart.
	 * It hides the details loading indicator first and drives its own chart loading state.
	 */
	fun loadChart(isin: String, currentPeriod: Period) {
		chartDisposable?.dispose()
		
		viewState.hideLoading()
		viewState.startChartLoading()
		chartDisposable =
			detailsRepository.loadQuotes(isin, currentPeriod.catFieldName)
				.compose(api.transformers().forObservable())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map { response: QuotesResponse ->
					val series = QuoteSeries()
					// A null data object leaves endValue, startValue and quotes null.
					val data = response.data
					val currency = data?.currency
					series.endValue = data?.endValue
					series.startValue = data?.startValue
					series.quotes = data?.quotes?.map {
						Quote().apply {
							// A missing timestamp becomes epoch 0 before formatting. Every point's
							// label is the same response currency object.
							date = DateFormatter.formatDate(Date(it.timestamp ?: 0L), "yyyy-MM-dd HH:mm:ss")
							value = it.price ?: 0.0
							label = currency
						}
					}
					series
				}
				.subscribe({
					viewState.showChart(it)
					// The currency symbol for the price change comes from the first point's label.
					val currencySymbol = it.quotes.first().label
					viewState.showPriceChange(currencySymbol, it)
					viewState.showPeriod(currentPeriod.name)
					viewState.stopChartLoading()
				}, {
					// On failure the price change is cleared, but the period name is still shown,
					// just as on success.
					viewState.stopChartLoading()
					viewState.clearPriceChange()
					viewState.showPeriod(currentPeriod.name)
					viewState.showChartError(it.message ?: "")
				})
	}
}
