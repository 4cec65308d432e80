package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public final class AccountLimitsResponse {
    /**
     * limits stays null until something assigns it, so check before reading.
     */
    @tn0(value="limits")
    private AccountLimits limits;
}
