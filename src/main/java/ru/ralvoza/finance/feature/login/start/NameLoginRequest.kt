package ru.ralvoza.finance.feature.login.start

import com.google.gson.annotations.SerializedName

/** Login by name and password. */
data class NameLoginRequest(@SerializedName("login") val login: String, @SerializedName("password") val password: String)
