package ru.ralvoza.finance.network.model.tariffs;

import unnamed.tn0;

public final class TariffChangeApplicationCancelRequest {
    @tn0("docId")
    private final long docId;

    /**
     * docId is a primitive long, so a request can never carry a null id.
     */
    public TariffChangeApplicationCancelRequest(long docId) {
        this.docId = docId;
    }
}
