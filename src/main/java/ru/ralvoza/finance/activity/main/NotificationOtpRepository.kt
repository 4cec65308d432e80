/*
 * Adapts NotificationRepository to OtpSource: posted data is forwarded unchanged, and each OTP
 * string the repository emits is wrapped in an OtpResponseModel.
 */
package ru.ralvoza.finance.activity.main

import unnamed.NotificationRepository
import unnamed.OtpResponseModel
import unnamed.OtpSource
import io.reactivex.Observable

class NotificationOtpRepository : OtpSource {

    override fun postData(data: String) {
        NotificationRepository.postData(data)
    }

    override fun observeOtp(): Observable<OtpResponseModel> =
        NotificationRepository.observeOtp()
            .map(OtpResponseMapper::invoke)
}
