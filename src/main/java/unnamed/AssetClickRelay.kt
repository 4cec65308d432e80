package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2

/** Taps on a position of an asset-class page, handed to whoever observes them (the page's fragment). */
class AssetClickRelay {

    private val clicks = PublishSubject.create<AssetDataItemV2>()

    fun accept(item: AssetDataItemV2) {
        clicks.onNext(item)
    }

    fun observe(): Observable<AssetDataItemV2> = clicks.hide()
}
