package ru.ralvoza.finance.network.model.portfolio;

import unnamed.JL;
import unnamed.tn0;

public final class PortfolioDetailsRequest {

    @tn0("cpId")
    private final long cpId;

    @tn0("currency")
    private final String currency;

    /**
     * cpId is a primitive long; only currency passes through JL.n.
     */
    public PortfolioDetailsRequest(long cpId, String currency) {
        JL.n("currency", currency);
        this.cpId = cpId;
        this.currency = currency;
    }
}
