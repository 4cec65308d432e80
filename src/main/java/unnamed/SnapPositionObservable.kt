package unnamed

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * The position a snapping RecyclerView (a PagerSnapHelper over its cards) comes to rest on: each time
 * a scroll settles, the adapter position of the child nearest the list's centre. The scroll listener
 * is removed when the subscription is disposed.
 */
object SnapPositionObservable {

    @JvmStatic
    fun positionChanges(recyclerView: RecyclerView): Observable<Int> = Observable.create { emitter ->
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val centre = recyclerView.width / 2f
                var nearest: android.view.View? = null
                var nearestDistance = Float.MAX_VALUE
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val distance = Math.abs((child.left + child.right) / 2f - centre)
                    if (distance < nearestDistance) {
                        nearestDistance = distance
                        nearest = child
                    }
                }
                val position = nearest?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                if (position != RecyclerView.NO_POSITION && !emitter.isDisposed) emitter.onNext(position)
            }
        }
        recyclerView.addOnScrollListener(listener)
        emitter.setCancellable { recyclerView.removeOnScrollListener(listener) }
    }
}
