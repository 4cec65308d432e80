package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Код из SMS
 */
public class SmsCode {
    @tn0("smsCode")
    public String smsCode;

    /**
     * Stores the value as given, with no check for null or empty.
     */
    public SmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
