/*
 * Holds the tariffs and an optional disclaimer read from the JSON keys tariffs and disclaimer; the
 * list is checked non-null and defaults to empty.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class TariffListResponse {

    @SerializedName("tariffs")
    private final List<Tariff> tariffs;

    @SerializedName("disclaimer")
    private final String disclaimer;

    public TariffListResponse() {
        // Mask 3 sets both bits, giving an empty list and a null disclaimer; Gson keeps these
        // values when a key is missing, since it builds through a no-argument constructor.
        this(null, null, 3, null);
    }

    public TariffListResponse(List<Tariff> tariffs, String disclaimer) {
        Intrinsics.checkNotNullParameter(tariffs, "tariffs");
        this.tariffs = tariffs;
        this.disclaimer = disclaimer;
    }

    public TariffListResponse(List tariffs, String disclaimer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : tariffs,
                (mask & 2) != 0 ? null : disclaimer);
    }

    public final List<Tariff> getTariffsList() {
        return tariffs;
    }

    public final String getDisclaimer() {
        return disclaimer;
    }
}
