/*
 * Immutable Gson model for one title, value and type row. All three strings are nullable and
 * default to null.
 */
package ru.ralvoza.finance.network.model.tariffs.details_tariff;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TariffItemRow {
    @SerializedName("title")
    private final String title;
    @SerializedName("value")
    private final String value;
    @SerializedName("type")
    private final String type;

    /**
     * Mask 7 sets every bit, so each of the three strings is null.
     */
    public TariffItemRow() {
        this(null, null, null, 7, null);
    }

    public TariffItemRow(String title, String value, String type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }

    /**
     * Each of bits 1, 2 and 4 forces the matching string to null. For example, mask 2 keeps title
     * and type and drops value.
     */
    public TariffItemRow(String title, String value, String type, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : type);
    }
}
