package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Модель ответа при аутентификации пользователя
 * @property accessToken Токен доступа
 * @property tokenType Тип токена
 */
public class Token {
    @tn0("phoneNumber")
    public String phoneNumber = null;

    @tn0("metricId")
    public String metricId;
    
    @tn0("failureId")
    public String failureId;

    @tn0("deviceId")
    public String deviceId;

    @tn0("accessToken")
    public String accessToken;

    @tn0("refreshToken")
    public String refreshToken;
    
    @tn0("autoLoginToken")
    public String autoLoginToken;
    
    @tn0("tokenType")
    public String tokenType;

    /**
     * Primitive longs read 0 when never assigned, which is not the same as a null String field.
     */
    @tn0("expiresIn")
    public long expiresIn;

    @tn0("autoLoginTokenExpiresIn")
    public long autoLoginTokenExpiresIn;

    /**
     * Private with no accessor; in this class only toString reads it.
     */
    @tn0("ttl")
    private long ttl;

    @Override
    public final String toString() {
        // Prints only accessToken, tokenType, expiresIn and ttl, and leaves every other field out.
        return "Token {" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", expiresIn=" + expiresIn +
                ", ttl=" + ttl +
                '}';
    }
}
