/*
 * Gson fills these fields from an authentication reply, including session and auto-login tokens
 * and their lifetimes. The long fields default to 0 and the strings to null when their keys are
 * missing.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Модель ответа при аутентификации пользователя
 * @property accessToken Токен доступа
 * @property tokenType Тип токена
 */
public class Token {
    @SerializedName("phoneNumber")
    public String phoneNumber = null;

    @SerializedName("metricId")
    public String metricId;
    
    @SerializedName("failureId")
    public String failureId;

    @SerializedName("deviceId")
    public String deviceId;

    /**
     * accessToken and refreshToken are separate values, and autoLoginToken has its own lifetime in
     * autoLoginTokenExpiresIn.
     */
    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("refreshToken")
    public String refreshToken;
    
    @SerializedName("autoLoginToken")
    public String autoLoginToken;
    
    @SerializedName("tokenType")
    public String tokenType;

    @SerializedName("expiresIn")
    public long expiresIn;

    @SerializedName("autoLoginTokenExpiresIn")
    public long autoLoginTokenExpiresIn;

    /**
     * ttl is private, and within this class only toString reads it.
     */
    @SerializedName("ttl")
    private long ttl;

    @Override
    public final String toString() {
        // Prints only accessToken, tokenType, expiresIn and ttl. The phone, device, metric,
        // failure, refresh and auto-login fields are left out of the text.
        return "Token {" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", expiresIn=" + expiresIn +
                ", ttl=" + ttl +
                '}';
    }
}
