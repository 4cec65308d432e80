/*
 * Immutable Gson request body holding one long, serialized as "docId" and set only through the
 * constructor.
 */
package ru.ralvoza.finance.network.model.tariffs;

import com.google.gson.annotations.SerializedName;

public final class TariffChangeApplicationCancelRequest {
    @SerializedName("docId")
    private final long docId;

    public TariffChangeApplicationCancelRequest(long docId) {
        this.docId = docId;
    }
}
