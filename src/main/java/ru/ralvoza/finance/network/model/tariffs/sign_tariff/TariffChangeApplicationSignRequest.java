/*
 * Holds a document id, a list of ids and a tariff code under the JSON keys docId, cpIds and
 * tariffCode; it has no getters.
 */
package ru.ralvoza.finance.network.model.tariffs.sign_tariff;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TariffChangeApplicationSignRequest {

    @SerializedName("docId")
    private final long docId;

    @SerializedName("cpIds")
    private final List<Long> cpIds;

    @SerializedName("tariffCode")
    private final String tariffCode;

    public TariffChangeApplicationSignRequest(long docId, List<Long> cpIds, String tariffCode) {
        // A null cpIds or tariffCode throws at once; docId is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(cpIds, "cpIds");
        Intrinsics.checkNotNullParameter(tariffCode, "tariffCode");
        this.docId = docId;
        this.cpIds = cpIds;
        this.tariffCode = tariffCode;
    }
}
