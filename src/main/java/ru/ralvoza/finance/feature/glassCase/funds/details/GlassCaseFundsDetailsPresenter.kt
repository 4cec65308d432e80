/*
 * Loads a fund's price history and its details for an ISIN and pushes progress, errors and results
 * to the Moxy view state. Each load first disposes its own previous subscription, so a new request
 * replaces the old one. Work runs on the background scheduler and results arrive on the Android
 * main thread. Fund details go through renderDetails, which turns them into a two-row title/value
 * list. Both subscriptions are disposed in onDestroy.
 */
package ru.ralvoza.finance.feature.glassCase.funds.details

import io.reactivex.disposables.Disposable
import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import unnamed.BackgroundSchedulers
import unnamed.DateFormatter
import unnamed.DetailItem
import unnamed.DisposableUtils
import unnamed.GlassCaseFundsDetailsView
import unnamed.IdeaCategory
import unnamed.MoneyFormat
import unnamed.Period
import unnamed.PifQuote.PifDetails
import unnamed.PifRequest
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers

@InjectViewState
class GlassCaseFundsDetailsPresenter : MvpPresenter<GlassCaseFundsDetailsView>() {

    private val tag = GlassCaseFundsDetailsPresenter::class.simpleName
    private val repository = RxTransformers.instance()

    /**
     * Holds the running history request so that a reload or onDestroy can dispose it;
     * pifDisposable does the same for the details request.
     */
    private var quotesDisposable: Disposable? = null
    private var pifDisposable: Disposable? = null

    fun loadQuotes(isin: String?, period: Period) {
        DisposableUtils.dispose(quotesDisposable)

        viewState.hideError()
        viewState.showProgress()

        // The period amount is sent negated, so an amount of 3 becomes -3, along with the period's
        // field name.
        val request = PifRequest(isin, period.fieldName, -period.amount)

        quotesDisposable = repository.getPifHistory(request)
                .compose(RxTransformers.instance().transformerProvider().transformer())
                .subscribeOn(BackgroundSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    viewState.hideProgress()
                    // Debug message, built but not logged
                    tag
                    "QuotesInfo count ${data.quotes.size}"
                    // Progress is hidden before either outcome reaches the view, so the spinner
                    // never outlives the request.
                    viewState.showQuotes(data)
                }, { th ->
                    viewState.hideProgress()
                    // A throwable with no message is shown as an empty string.
                    viewState.showError(th.message ?: "")
                })
    }

    fun loadPif(isin: String?, context: Context?) {
        DisposableUtils.dispose(pifDisposable)

        viewState.hideError()

        val request = PifRequest(isin)

        pifDisposable = repository.getPifDetails(request)
                .compose(RxTransformers.instance().transformerProvider().transformer())
                .subscribeOn(BackgroundSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pif ->
                    // Debug message, built but not logged
                    tag
                    "QuotesInfo.Big pif $pif"
                    // The raw details reach the view first, then renderDetails builds the labelled
                    // rows from the same object.
                    viewState.showPif(pif)
                    renderDetails(pif, context)
                }, { th ->
                    viewState.showError(th.message ?: "")
                })

    }

    /**
     * Builds at most two rows, purchase cost then net asset value. Each amount is formatted with
     * the fund's currency in the FIVE_NO_ON_ZERO style.
     */
    private fun renderDetails(pif: PifDetails?, context: Context?) {
        val details = ArrayList<DetailItem>()

        // With a null pif or context no rows are added, but showDetails still gets the empty list
        // at the end.
        if (pif != null && context != null) {
            // A missing value shows "N/A" rather than going to the formatter, which receives only
            // non-null amounts.
            if (pif.paiCost == null) {
                details.add(createItem(context.resources.getString(R.string.cost_pai), "N/A"))
            } else {
                details.add(createItem(context.resources.getString(R.string.cost_pai), DateFormatter.money(pif.paiCost, pif.currency, MoneyFormat.Style.FIVE_NO_ON_ZERO)))
            }

            if (pif.netAssetValue == null) {
                details.add(createItem(context.resources.getString(R.string.sha), "N/A"))
            } else {
                details.add(createItem(context.resources.getString(R.string.sha), DateFormatter.money(pif.netAssetValue, pif.currency, MoneyFormat.Style.FIVE_NO_ON_ZERO)))
            }

        }

        viewState.showDetails(details)
    }

    private fun createItem(title: String, value: String): DetailItem {
        return DetailItem(title, value)
    }

    fun showCategoryHint(context: Context, name: String) {
        // Maps the category name to one of six descriptions and fills the shared placeholder with
        // the name and that description.
        val format = when (IdeaCategory.fromName(name)) {
            IdeaCategory.STOLYPIN -> String.format(context.getString(R.string.ideas_text_placeholder), name, context.getString(R.string.pifIdeaDescriptionStolipin))
            IdeaCategory.OBLIGATION -> String.format(context.getString(R.string.ideas_text_placeholder), name, context.getString(R.string.pifIdeaDescriptionObligation))
            IdeaCategory.TECHNOLOGY -> String.format(context.getString(R.string.ideas_text_placeholder), name, context.getString(R.string.pifIdeaDescriptionTechnology))
            IdeaCategory.EURO -> String.format(context.getString(R.string.ideas_text_placeholder), name, context.getString(R.string.pifIdeaDescriptionEuro))
            IdeaCategory.INFRASTRUCTURE -> String.format(context.getString(R.string.ideas_text_placeholder), name, context.getString(R.string.pifIdeaDescriptionInfrastructure))
            IdeaCategory.FOREIGN -> String.format(context.getString(R.string.ideas_text_placeholder), name, context.getString(R.string.pifIdeaDescriptionForeign))
            else -> null
        }

        // A name that matches none of the six categories yields null, and no hint is shown.
        if (format != null) viewState.showHint(format)
    }

    fun openAccount() {
        // The address is fixed, and opening it is left to the view.
        viewState.openUrl("https://www.broker.example/cc/openaccount?pcode=116")
    }

    /**
     * Disposes both subscriptions so that neither callback reaches the view state after the
     * presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        DisposableUtils.dispose(quotesDisposable)
        DisposableUtils.dispose(pifDisposable)
    }
}
