package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Ответ на запрос подписания
 */
public class SignResponse {
    /**
     * Primitive, so it reads false when never assigned.
     */
    @tn0("success")
    public boolean success;
    @tn0("msg")
    public String msg;
}
