package ru.ralvoza.finance.network.model.tariffs.details_tariff;

import unnamed.Qp;
import unnamed.tn0;

public final class DetailsTariffRequest {
    @tn0("tariffCode")
    private final String tariffCode;

    public DetailsTariffRequest() {
        this(null, 1, null);
    }

    public DetailsTariffRequest(String tariffCode) {
        this.tariffCode = tariffCode;
    }

    /**
     * Only bit 0 is read. The no-argument form passes mask 1, which leaves tariffCode null.
     */
    public DetailsTariffRequest(String tariffCode, int mask, Qp defaultArgsMarker) {
        this((mask & 1) != 0 ? null : tariffCode);
    }
}
