package ru.ralvoza.finance.activity.main

import unnamed.NotificationRepository
import unnamed.NotificationRepositoryAt
import unnamed.OtpResponseModel
import unnamed.mt4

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
    override fun getOtpResponse(): mt4<OtpResponseModel> =
        NotificationRepositoryAt.getOtp()
            .map(OtpResponseMapper::invoke)
}
