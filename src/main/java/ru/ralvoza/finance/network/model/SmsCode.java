/*
 * Wraps one code so Gson serializes it as an object with a single smsCode key.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Код из SMS
 */
public class SmsCode {
    @SerializedName("smsCode")
    public String smsCode;

    public SmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
