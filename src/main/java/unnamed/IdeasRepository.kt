package unnamed

import io.reactivex.Observable
import ru.ralvoza.finance.network.model.GlassCaseData

/**
 * The glass case's ideas feed from the broker API, a page at a time: GET stories with the client's current
 * time (whole seconds) and the page number (from 1). One instance for the app.
 */
class IdeasRepository private constructor() {

    fun loadIdeas(time: String, page: Int): Observable<List<GlassCaseData>> =
        ApiCalls.get<List<GlassCaseData>>("stories", "time" to time, "page" to page)

    companion object {
        private val instance = IdeasRepository()

        @JvmStatic
        fun getInstance(): IdeasRepository = instance
    }
}
