package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * What notifications hand to the screens: one-time codes for the OTP fields of the forms, and the
 * push flags that ask the main screen for the questionnaire or the reports.
 */
object NotificationRepository {

    private val codes = PublishSubject.create<String>()
    private var expiredQuestionnaire = false
    private var showReports = false

    /** A code arrived; the OTP fields observing now get it. */
    @JvmStatic
    fun postData(data: String) {
        codes.onNext(data)
    }

    /** The codes that arrive from now on. */
    @JvmStatic
    fun observeOtp(): Observable<String> = codes.hide()

    @JvmStatic
    fun setExpiredQuestionnaire(value: Boolean) {
        expiredQuestionnaire = value
    }

    @JvmStatic
    fun setShowReports(value: Boolean) {
        showReports = value
    }
}
