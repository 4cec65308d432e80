package ru.ralvoza.finance.feature.login.start

import com.google.gson.annotations.SerializedName

/** Starts a login by phone number; the broker sends a one-time code. */
data class PhoneLoginRequest(@SerializedName("phone") val phone: String)
