package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Qp;
import unnamed.Rv;
import com.google.gson.annotations.SerializedName;

public final class TariffListResponse {

    @SerializedName("tariffs")
    private final List<Tariff> tariffs;

    @SerializedName("disclaimer")
    private final String disclaimer;

    /**
     * Mask 3 gives Rv.INSTANCE tariffs and a null disclaimer.
     */
    public TariffListResponse() {
        this(null, null, 3, null);
    }

    public TariffListResponse(List<Tariff> tariffs, String disclaimer) {
        Intrinsics.checkNotNullParameter(tariffs, "tariffs");
        this.tariffs = tariffs;
        this.disclaimer = disclaimer;
    }

    public TariffListResponse(List tariffs, String disclaimer, int mask, Qp marker) {
        this((mask & 1) != 0 ? Rv.INSTANCE : tariffs,
                (mask & 2) != 0 ? null : disclaimer);
    }
}
