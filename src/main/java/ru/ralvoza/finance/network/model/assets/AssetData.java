/*
 * Holds one titled group of portfolio positions read from JSON: a type string, a title and the
 * list of AssetDataItem entries that belong to them. The main constructor rejects null for all
 * three, and the no-argument constructor fills each one with an empty value.
 */
package ru.ralvoza.finance.network.model.assets;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AssetData {


    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("items")
    private final ArrayList<AssetDataItem> items;

    public AssetData() {
        // Mask 7 is 1|2|4, so all three arguments are replaced: type and title become empty
        // strings and items becomes a new empty list, which passes the null checks in the main
        // constructor.
        this(null, null, null, 7, null);
    }

    public AssetData(String type, String title, ArrayList<AssetDataItem> items) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.type = type;
        this.title = title;
        this.items = items;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public AssetData(String type, String title, ArrayList items, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : type, (defaults & 2) != 0 ? "" : title, (defaults & 4) != 0 ? new ArrayList() : items);
    }
}
