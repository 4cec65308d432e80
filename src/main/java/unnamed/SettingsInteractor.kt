package unnamed

import io.reactivex.Observable

/** Loads the app settings from the broker once and keeps them; force reloads. */
class SettingsInteractor {
    @Volatile
    private var cached: AppSettings? = null

    fun getConfig(force: Boolean): Observable<AppSettings> {
        val known = cached
        if (!force && known != null) return Observable.just(known)
        return ApiCalls.get<AppSettings>("settings/config").doOnNext { cached = it }
    }
}
