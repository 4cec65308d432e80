package ru.ralvoza.finance.network.model.portfolio;

import unnamed.JL;
import unnamed.tn0;

/**
 * cpId is a primitive long and cannot be null; currency and period pass through JL.n first.
 */
public final class ChartDataRequest {

    @tn0("cpId")
    private final long cpId;

    @tn0("currency")
    private final String currency;

    @tn0("period")
    private final String period;

    public ChartDataRequest(long cpId, String currency, String period) {
        JL.n("currency", currency);
        JL.n("period", period);
        this.cpId = cpId;
        this.currency = currency;
        this.period = period;
    }
}
