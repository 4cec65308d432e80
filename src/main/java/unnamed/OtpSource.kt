package unnamed

import io.reactivex.Observable

/**
 * Where OTP input elements get one-time codes from (codes read from notifications) and post data back to.
 */
interface OtpSource {
    fun postData(data: String)

    fun observeOtp(): Observable<OtpResponseModel>
}
