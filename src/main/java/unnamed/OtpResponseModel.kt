package unnamed

/** A one-time code read from a notification, as OTP input elements of the forms get it. */
data class OtpResponseModel(val otp: String)
