package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * The adapter position of the last visible item of a list with a LinearLayoutManager, after each scroll
 * (a list's paging reads it to ask for the next page near the end). The listener is removed on dispose.
 */
fun RecyclerView.positions(): Observable<Int> = Observable.create { emitter ->
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                ?: RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION && !emitter.isDisposed) emitter.onNext(position)
        }
    }
    addOnScrollListener(listener)
    emitter.setCancellable { removeOnScrollListener(listener) }
}
