package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable

/**
 * The text of a search field: its current text first, then the text after each change (the callers
 * debounce it). The watcher is removed when the subscription is disposed; no field gives no text.
 */
fun TextView?.textChanges(): Observable<String> {
    val view = this ?: return Observable.empty()
    return Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emitter.onNext(s?.toString().orEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        emitter.onNext(view.text?.toString().orEmpty())
        view.addTextChangedListener(watcher)
        emitter.setCancellable { view.removeTextChangedListener(watcher) }
    }
}
