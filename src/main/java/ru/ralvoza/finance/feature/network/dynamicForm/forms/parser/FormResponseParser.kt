package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser

import com.google.gson.Gson

/**
 * Parses the body the server answers to an OTP request ({"operationId": ..., "phoneNumber": ...}).
 * A malformed body throws (JsonSyntaxException); an empty one gives null.
 */
object FormResponseParser {
    private val gson = Gson()

    fun parse(responseString: String): OtpFormResponse? =
        gson.fromJson(responseString, OtpFormResponse::class.java)
}
