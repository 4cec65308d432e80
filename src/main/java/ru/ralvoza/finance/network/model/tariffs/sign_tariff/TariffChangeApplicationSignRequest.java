package ru.ralvoza.finance.network.model.tariffs.sign_tariff;

import java.util.List;

import unnamed.JL;
import com.google.gson.annotations.SerializedName;

/**
 * Body for signing a tariff change. docId is a primitive long, so it always holds a number; the
 * list and code are references.
 */
public final class TariffChangeApplicationSignRequest {

    @SerializedName("docId")
    private final long docId;

    @SerializedName("cpIds")
    private final List<Long> cpIds;

    @SerializedName("tariffCode")
    private final String tariffCode;

    public TariffChangeApplicationSignRequest(long docId, List<Long> cpIds, String tariffCode) {
        JL.n("cpIds", cpIds);
        JL.n("tariffCode", tariffCode);
        this.docId = docId;
        this.cpIds = cpIds;
        this.tariffCode = tariffCode;
    }
}
