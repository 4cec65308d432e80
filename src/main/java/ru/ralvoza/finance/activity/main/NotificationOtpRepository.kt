package ru.ralvoza.finance.activity.main

import unnamed.NotificationRepository
import unnamed.NotificationRepositoryAt
import unnamed.OtpResponseModel
import io.reactivex.Observable

/**
 * Stores received codes and returns them wrapped as OtpResponseModel.
 */
class NotificationOtpRepository : NotificationRepository {

    override fun onOtpReceived(data: String) {
        NotificationRepositoryAt.putOtp(data)
    }

    /**
     * Each raw code string is wrapped unchanged by OtpResponseMapper.
     */
    override fun getOtpResponse(): Observable<OtpResponseModel> =
        NotificationRepositoryAt.getOtp()
            .map(OtpResponseMapper::invoke)
}
