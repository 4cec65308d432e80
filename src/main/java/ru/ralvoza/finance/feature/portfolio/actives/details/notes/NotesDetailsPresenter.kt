/*
 * Loads details for one portfolio asset and shows its header on the view. loadAssetDetails fetches
 * the details from QuestionnaireCache off the main thread and handles the result on the main
 * thread. On success, showAssetInfo turns the issuer, ticker and update date into header text. The
 * one subscription field is disposed before each new request and again in onDestroy.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import android.content.Context
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2
import ru.ralvoza.finance.network.model.assets.v2.AssetV2
import unnamed.DateFormatter
import unnamed.NotesDetailsView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

@InjectViewState
class NotesDetailsPresenter : MvpPresenter<NotesDetailsView>() {

    private val tag = NotesDetailsPresenter::class.simpleName

    /**
     * Holds only the latest request, so a slower earlier response cannot overwrite the header.
     */
    private var subscription: Disposable? = null

    fun loadAssetDetails(context: Context?, currencyId: Long?, assetInfo: AssetDataItemV2?) {
        val portfolio = assetInfo?.portfolioCurrency?.code
        val positionType = assetInfo?.positionType
        val isin = assetInfo?.isin
        // If any of these values is null, the call returns silently: the view gets no error, and
        // any earlier request keeps running.
        if (context != null && portfolio != null && positionType != null && isin != null && currencyId != null) {
            subscription?.dispose()
            subscription = QuestionnaireCache.getAssetDetails(currencyId.toString(),
                    isin, portfolio, positionType)
                .compose(RxTransformers.forSingle().forIo().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details ->
                    viewState.hideSnackbar()
                    // A response with no asset still hides the snackbar but leaves the header
                    // unchanged.
                    details.asset?.let { assetV2 ->
                        showAssetInfo(context, assetV2)
                    }
                }, { throwable ->
                    when (throwable) {
                        is AuthException -> viewState.showErrorDialog(throwable.message ?: "")
                        else -> {
                            viewState.showRetrySnackbar(throwable.message ?: "")
                        }
                    }
                })
        }
    }

    private fun showAssetInfo(context: Context, assetInfo: AssetV2) {
        val updateDate = assetInfo.updatedDate
        // Each missing field is replaced by the empty_string resource, so setHeader always
        // receives three non-null strings.
        viewState.setHeader(
            assetInfo.issuer ?: context.getString(R.string.empty_string),
            assetInfo.shortTicker ?: context.getString(R.string.empty_string),
            if (updateDate != null) DateFormatter.formatDate(Date(updateDate), false) else context.getString(R.string.empty_string)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops an in-flight request so its callbacks cannot reach the view after destruction.
        subscription?.dispose()
    }
}
