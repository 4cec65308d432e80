/*
 * Immutable Gson model for one tariff's detail payload: code, type, document id and type, display
 * texts, icons and a nested Tariff.Data. Four fields are required non-null: tariffCode, docId,
 * docType and data. The rest may be null. The no-arg and mask constructors replace missing
 * required values with empty strings or a fresh Tariff.Data, so those four stay non-null. hashCode
 * and equals depend on that.
 */
package ru.ralvoza.finance.network.model.tariffs.details_tariff;

import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DetailsTariffResponse {
    @SerializedName("tariffCode")
    private final String tariffCode;
    @SerializedName("tariffType")
    private final Tariff.Type tariffType;
    @SerializedName("docId")
    private final String docId;
    @SerializedName("docType")
    private final String docType;
    @SerializedName("title")
    private final String title;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("description")
    private final String description;
    @SerializedName("iconOverview")
    private final String iconOverview;
    @SerializedName("iconList")
    private final String iconList;
    @SerializedName("data")
    private final Tariff.Data data;

    public DetailsTariffResponse() {
        // Mask 1023 sets all ten bits. The three required strings become empty, the six nullable
        // fields become null, and data is a newly built Tariff.Data.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public DetailsTariffResponse(String tariffCode, Tariff.Type tariffType, String docId, String docType, String title, String subtitle, String description, String iconOverview, String iconList, Tariff.Data data) {
        // These four checks throw on null. Later code, such as hashCode, dereferences these fields
        // without testing them.
        Intrinsics.checkNotNullParameter(tariffCode, "tariffCode");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(data, "data");
        this.tariffCode = tariffCode;
        this.tariffType = tariffType;
        this.docId = docId;
        this.docType = docType;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconOverview = iconOverview;
        this.iconList = iconList;
        this.data = data;
    }

    public DetailsTariffResponse(String tariffCode, Tariff.Type tariffType, String docId, String docType, String title, String subtitle, String description, String iconOverview, String iconList, Tariff.Data data, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 4 and 8 substitute empty strings for the required strings. Bit 512 builds a
        // Tariff.Data with null arguments and mask 3. The remaining bits substitute null. For
        // example, mask 5 (1|4) blanks tariffCode and docId and keeps the rest as passed.
        this((mask & 1) != 0 ? "" : tariffCode, (mask & 2) != 0 ? null : tariffType, (mask & 4) != 0 ? "" : docId, (mask & 8) != 0 ? "" : docType, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? null : subtitle, (mask & 64) != 0 ? null : description, (mask & 128) != 0 ? null : iconOverview, (mask & 256) != 0 ? null : iconList, (mask & 512) != 0 ? new Tariff.Data(null, null, 3, null) : data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsTariffResponse)) {
            return false;
        }
        DetailsTariffResponse detailsTariffResponse = (DetailsTariffResponse) obj;
        if (!Intrinsics.areEqual(this.tariffCode, detailsTariffResponse.tariffCode)) {
            return false;
        }
        // tariffType is compared by reference with != rather than through Intrinsics.areEqual.
        if (this.tariffType != detailsTariffResponse.tariffType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, detailsTariffResponse.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docType, detailsTariffResponse.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, detailsTariffResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, detailsTariffResponse.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, detailsTariffResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconOverview, detailsTariffResponse.iconOverview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconList, detailsTariffResponse.iconList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, detailsTariffResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Required fields are hashed directly and nullable ones count as 0. The fields are
        // combined in the same order equals uses, with multiplier 31.
        int result = this.tariffCode.hashCode() * 31;
        Tariff.Type tariffType = this.tariffType;
        // Folds in tariffType, docId and docType in one expression. docId and docType are never
        // null thanks to the constructor checks.
        int combined = ((((result + (tariffType == null ? 0 : tariffType.hashCode())) * 31 + this.docId.hashCode()) * 31) + this.docType.hashCode()) * 31;
        String title = this.title;
        int titleHash = (combined + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (subtitleHash + (description == null ? 0 : description.hashCode())) * 31;
        String iconOverview = this.iconOverview;
        int iconOverviewHash = (descriptionHash + (iconOverview == null ? 0 : iconOverview.hashCode())) * 31;
        String iconList = this.iconList;
        // Adds iconList, then data last without a multiplier after it, matching the 31-fold
        // pattern of the earlier steps.
        return ((iconOverviewHash + (iconList != null ? iconList.hashCode() : 0)) * 31) + this.data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DetailsTariffResponse(tariffCode=");
        builder.append(this.tariffCode);
        builder.append(", tariffType=");
        builder.append(this.tariffType);
        builder.append(", docId=");
        builder.append(this.docId).append(", docType=").append(this.docType).append(", title=");
        builder.append(this.title).append(", subtitle=").append(this.subtitle).append(", description=");
        builder.append(this.description).append(", iconOverview=").append(this.iconOverview).append(", iconList=");
        return builder.append(this.iconList).append(", data=").append(this.data).append(")").toString();
    }

    public final String getTariffCode() {
        return this.tariffCode;
    }

    public final Tariff.Type getTariffType() {
        return this.tariffType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIconOverview() {
        return this.iconOverview;
    }

    /**
     * Never null on instances built through the constructors shown here.
     */
    public final Tariff.Data getData() {
        return this.data;
    }
}
