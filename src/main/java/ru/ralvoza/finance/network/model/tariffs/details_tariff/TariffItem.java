/*
 * Immutable Gson model for a titled group of detail rows. Title and subtitle may be null. The
 * "rows" list is required and defaults to the shared empty list.
 */
package ru.ralvoza.finance.network.model.tariffs.details_tariff;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class TariffItem {
    @SerializedName("title")
    private final String title;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("rows")
    private final List<TariffItemRow> rows;

    public TariffItem() {
        // Mask 7 defaults all three arguments: null title, null subtitle and an empty rows list.
        this(null, null, null, 7, null);
    }

    public TariffItem(String title, String subtitle, List<TariffItemRow> rows) {
        // Rejects a null list, so code reading rows never receives null from these constructors.
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.title = title;
        this.subtitle = subtitle;
        this.rows = rows;
    }

    public TariffItem(String title, String subtitle, List rows, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1 and 2 null out the texts, and bit 4 swaps rows for the empty list.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : subtitle, (mask & 4) != 0 ? EmptyList.INSTANCE : rows);
    }
}
