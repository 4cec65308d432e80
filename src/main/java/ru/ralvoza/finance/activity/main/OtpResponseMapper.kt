/*
 * Wraps a raw OTP string in an OtpResponseModel without checking it.
 */
package ru.ralvoza.finance.activity.main

import unnamed.OtpResponseModel

object OtpResponseMapper : (String) -> OtpResponseModel {
    override fun invoke(otp: String) = OtpResponseModel(otp)
}
