/*
 * Gson fills a success flag and a message. success reads as false when the key is absent.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Ответ на запрос подписания
 */
public class SignResponse {
    @SerializedName("success")
    public boolean success;
    @SerializedName("msg")
    public String msg;
}
