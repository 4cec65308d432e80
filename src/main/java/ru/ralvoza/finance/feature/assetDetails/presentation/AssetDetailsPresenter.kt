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
import unnamed.AssetDetailsModel
import unnamed.AssetDetailsView
import unnamed.AssetType
import unnamed.AssetsRepository
import unnamed.BondAuthDetails
import unnamed.ChartQuote
import unnamed.ChartQuote.ChartSeries
import unnamed.DateFormatter
import io.reactivex.disposables.Disposable
import unnamed.DetailsRepository
import unnamed.EquityAuthDetails
import unnamed.FavoritesRepository
import unnamed.Period
import unnamed.QuotesResponse
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers

@InjectViewState
class AssetDetailsPresenter: MvpPresenter<AssetDetailsView>() {
	private val api = RxTransformers.instance()
	private val database = App.database
	private val detailsRepository = DetailsRepository(AssetDetailsDataSource(api))
	private val favoritesRepository = FavoritesRepository(FavoritesSource(api, database.operationDao))
	private val assetsRepository = AssetsRepository(AssetsSource(api, database.accountDao))
	private var detailsDisposable: Disposable? = null
	private var chartDisposable: Disposable? = null
	private var favoriteDisposable: Disposable? = null
	private var loadDisposable: Disposable? = null
	private var toggleDisposable: Disposable? = null
	
	// Для передачи в добавление избранного
	private var assetData: BaseQuoteAssetData? = null
	
	/**
	 * Removes the asset from favorites and, on success, shows it as not favorite; a repeat call
	 * disposes the earlier request.
	 */
	fun fetchAssetDetails(assetIsin: String) {
		loadDisposable?.dispose()
		loadDisposable = favoritesRepository.removeFavorite(assetIsin)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(api.transformers().forCompletable())
			.doOnComplete {
				// Replaces any earlier local favorite update so only the latest one stays
				// subscribed.
				toggleDisposable?.dispose()
				toggleDisposable = assetsRepository.updateFavorite(assetIsin, false).subscribe()
			}
			.subscribe({
				viewState.setFavorite(false)
			}, { e: Throwable ->
				viewState.showFavoriteError(e.message ?: "")
			})
	}
	
	fun loadFavorite(isin: String, assetType: String) {
		favoriteDisposable?.dispose()
		// assetData stays null until loadDetails has delivered a result, and is passed on as it
		// is.
		favoriteDisposable = favoritesRepository.addFavorite(isin, assetType, assetData)
			.compose(api.transformers().forCompletable())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnComplete {
				toggleDisposable?.dispose()
				toggleDisposable = assetsRepository.updateFavorite(isin, true).subscribe()
			}
			.subscribe({
				viewState.setFavorite(true);
			}, { e: Throwable ->
				viewState.showFavoriteError(e.message ?: "")
			})
	}
	
	override fun onDestroy() {
		super.onDestroy()
		// Disposes every subscription so no callback reaches the view after the presenter is
		// destroyed.
		toggleDisposable?.dispose()
		detailsDisposable?.dispose()
		chartDisposable?.dispose()
		favoriteDisposable?.dispose()
		loadDisposable?.dispose()
	}
	
	/**
	 * Supports only EQUITY and BOND; any other type throws IllegalStateException to the caller
	 * before subscribing.
	 */
	fun loadDetails(isin: String, assetType: AssetType, isFromUpdate: Boolean = false) {
		detailsDisposable?.dispose()
		
		viewState.showLoading()
		// The refresh indicator is hidden only on error or completion, not on each emitted item.
		if (isFromUpdate) viewState.showRefreshing()
		
		val source = when (assetType) {
			AssetType.EQUITY -> detailsRepository.loadEquity(isin)
			AssetType.BOND -> detailsRepository.loadBond(isin)
			else -> throw IllegalStateException("Undefined asset type: $assetType. Available types: equity, bond")
		}
		
		detailsDisposable = source
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(api.transformers().forObservable())
			.subscribe({
				viewState.hideLoading()
				viewState.showContent()
				
				val model = toDetailsModel(assetType, it)
				viewState.showAssetInfo(model)
				
				when (assetType) {
					AssetType.EQUITY -> {
						// The cast holds because the source was chosen by the same assetType.
						val details = (it as EquityAuthDetails).data
						// Positional arguments: nulls fill fields equities lack, so the order must
						// match the constructor exactly.
						assetData = BaseQuoteAssetData(
							details?.name,
							details?.ticker,
							details?.isin,
							details?.lotSize,
							details?.favorite,
							details?.price,
							details?.shortName,
							details?.country,
							details?.sector,
							null,
							null,
							null,
							null,
							null,
							details?.exchange,
							details?.lastPrice,
							details?.dividendYield,
							details?.peRatio,
							details?.pbRatio,
							details?.capitalization,
							details?.eps,
							details?.changePercent,
							null,
							null,
							null,
							null,
							null,
							null,
							details?.id
						)
						viewState.showEquityIndicators(details?.dividendYield, details?.peRatio, details?.pbRatio, details?.capitalization, details?.eps, details?.price)
					}
					AssetType.BOND -> {
						val details = (it as BondAuthDetails).data
						// Bonds put priceUnit and issuer in the slots that equities use for
						// country and sector.
						assetData = BaseQuoteAssetData(
							details?.name,
							details?.ticker,
							details?.isin,
							details?.lotSize,
							details?.favorite,
							details?.price,
							details?.shortName,
							details?.priceUnit,
							details?.issuer,
							null,
							details?.couponRate,
							details?.yieldToMaturity,
							details?.accruedInterest,
							details?.maturityDate,
							null,
							details?.lastPrice,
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
							details?.id
						)
						viewState.showBondIndicators(details?.couponRate, details?.yieldToMaturity, details?.accruedInterest, details?.faceValue, details?.price)
					}
					else -> throw IllegalStateException("Undefined asset type: $assetType. Available types: equity, bond")
				}
			}, {
				viewState.hideRefreshing()
				viewState.showError(it.message ?: "")
			}, {
				viewState.hideRefreshing()
				viewState.onDetailsLoaded()
			})
	}
	
	/**
	 * data must be EquityAuthDetails for EQUITY or BondAuthDetails for BOND, otherwise the cast
	 * throws. Missing values default to "", 0, 0.0 or false.
	 */
	fun toDetailsModel(assetType: AssetType, data: Any): AssetDetailsModel {
		return when (assetType) {
			AssetType.EQUITY -> {
				val response = data as EquityAuthDetails
				AssetDetailsModel(
					response.data?.isin ?: "",
					response.data?.exchange ?: "",
					response.data?.lotSize ?: 0,
					response.data?.lastPrice ?: 0.0,
					response.data?.price?.symbol ?: response.data?.price?.code ?: "",
					response.data?.favorite ?: false
				)
			}
			AssetType.BOND -> {
				val response = data as BondAuthDetails
				AssetDetailsModel(
					response.data?.isin ?: "",
					"",
					response.data?.lotSize ?: 0,
					response.data?.lastPrice ?: 0.0,
					response.data?.priceUnit ?: "%",
					response.data?.favorite ?: false
				)
			}
			else -> {
				throw IllegalStateException("Undefined asset type: $assetType. Available types: equity, bond")
			}
		}
	}
	
	fun loadChart(isin: String, currentPeriod: Period) {
		chartDisposable?.dispose()
		
		viewState.hideLoading()
		viewState.showChartLoading()
		chartDisposable =
			detailsRepository.loadQuotes(isin, currentPeriod.catFieldName)
				.compose(api.transformers().forObservable())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map { response: QuotesResponse ->
					val series = ChartSeries()
					val data = response.data
					val currency = data?.currency
					series.endValue = data?.endValue
					series.startValue = data?.startValue
					// quotes is null when the response has no data or no quotes.
					series.quotes = data?.quotes?.map {
						ChartQuote().apply {
							// A missing timestamp becomes 0L, the epoch.
							date = DateFormatter.format(Date(it.timestamp ?: 0L))
							price = it.price ?: 0.0
							// Every quote carries the series-level currency.
							this.currency = currency
						}
					}
					series
				}
				.subscribe({
					viewState.setChartData(it)
					// The currency is read from the first quote, since all quotes share it.
					val currencySymbol = it.quotes.first().currency
					viewState.showChartInfo(currencySymbol, it)
					viewState.selectPeriod(currentPeriod.name)
					viewState.hideChartLoading()
				}, {
					viewState.hideChartLoading()
					viewState.clearChart()
					// The requested period is selected on failure too, matching the success path.
					viewState.selectPeriod(currentPeriod.name)
					viewState.showChartError(it.message ?: "")
				})
	}
}
