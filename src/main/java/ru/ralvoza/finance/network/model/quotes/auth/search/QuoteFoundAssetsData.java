/*
 * Describes one search hit as isin, name and type strings plus a DynamicAction bound to the
 * detailsForm key, filled by Gson through @SerializedName. All four fields are final and may be
 * null. The equals, hashCode and toString methods read the fields in the same order, so equal hits
 * hash alike. QuoteFoundAssets relies on this through its list equality and hashing.
 */
package ru.ralvoza.finance.network.model.quotes.auth.search;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuoteFoundAssetsData {
    @SerializedName("isin")
    private final String isin;
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final String type;
    @SerializedName("detailsForm")
    private final DynamicAction detailsForm;

    public QuoteFoundAssetsData(String isin, String name, String type, DynamicAction detailsForm) {
        this.isin = isin;
        this.name = name;
        this.type = type;
        this.detailsForm = detailsForm;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteFoundAssetsData)) {
            return false;
        }
        QuoteFoundAssetsData data = (QuoteFoundAssetsData) o;
        if (!Intrinsics.areEqual(this.isin, data.isin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, data.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, data.type)) {
            return false;
        }
        // The DynamicAction comparison uses that type's own equals, so whether two hits with
        // different form objects match depends on how DynamicAction defines equality.
        if (!Intrinsics.areEqual(this.detailsForm, data.detailsForm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String isin = this.isin;
        int i = 0;
        // Each step multiplies the running sum by 31 and a null field contributes 0, so a hit
        // whose four fields are all null hashes to 0.
        int h1 = (isin == null ? 0 : isin.hashCode()) * 31;
        String name = this.name;
        int h2 = (h1 + (name == null ? 0 : name.hashCode())) * 31;
        String type = this.type;
        int h3 = (h2 + (type == null ? 0 : type.hashCode())) * 31;
        DynamicAction dynamicAction = this.detailsForm;
        if (dynamicAction != null) {
            i = dynamicAction.hashCode();
        }
        return h3 + i;
    }

    @Override
    public final String toString() {
        String isin = this.isin;
        String name = this.name;
        String type = this.type;
        DynamicAction dynamicAction = this.detailsForm;
        return "QuoteFoundAssetsData(isin=" + isin + ", name=" + name + ", type=" + type + ", detailsForm=" + dynamicAction + ")";
    }
}
