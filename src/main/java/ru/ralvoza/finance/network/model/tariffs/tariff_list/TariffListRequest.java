/*
 * Holds an optional id, sent under the JSON key cpId.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TariffListRequest {

    @SerializedName("cpId")
    private final Long cpId;

    public TariffListRequest() {
        // Mask 1 sets the only bit and leaves cpId null; by default Gson leaves null fields out of
        // the JSON.
        this(null, 1, null);
    }

    public TariffListRequest(Long cpId) {
        this.cpId = cpId;
    }

    public TariffListRequest(Long cpId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cpId);
    }
}
