package ru.ralvoza.finance.feature.assignmentOperations.pifs.common

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.caches.QuestionnaireCache

/**
 * What the fund (PIF) purchase, sale and exchange screens share: the disclaimer of an operation
 * (its mode: "buy_rouble", "sell_rouble", "sell_currency", "exchange") loaded from the broker, and
 * the dialog that shows it.
 */
object PifCommonRepository {

    val instance: PifCommonRepository get() = this

    /** Loads the disclaimer text of [mode]; [onSuccess] gets it (null or empty when there is none). */
    fun loadDisclaimer(mode: String, onSuccess: (String?) -> Unit, onError: (Throwable) -> Unit): Disposable =
        QuestionnaireCache.loadPifsDisclaimer(mode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it.disclaimer) }, { onError(it) })

    /** The disclaimer over [fragment]'s screen, closed by its button; nothing without a context. */
    fun showDisclaimer(disclaimerText: String, fragment: Fragment) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context)
            .setMessage(disclaimerText)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
