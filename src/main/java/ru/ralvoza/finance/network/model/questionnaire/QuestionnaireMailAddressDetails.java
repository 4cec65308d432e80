/*
 * Breaks a mail address into nine optional strings: postal code, region, district, city, area,
 * street, house, building and flat. Each is mapped to its JSON key and held as text, so a postal
 * code or house number keeps any leading zeros or letters. Equality compares the nine fields in
 * order and stops at the first mismatch, and hashing folds them in the same order, which keeps the
 * two consistent. The mail address type holds an instance in its details field and hashes and
 * compares it as one value.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireMailAddressDetails {

    @SerializedName("postalCode")
    private final String postalCode;

    @SerializedName("regionName")
    private final String regionName;

    @SerializedName("districtName")
    private final String districtName;

    @SerializedName("cityName")
    private final String cityName;

    @SerializedName("areaName")
    private final String areaName;

    @SerializedName("streetName")
    private final String streetName;

    @SerializedName("house")
    private final String house;

    @SerializedName("building")
    private final String building;

    @SerializedName("flat")
    private final String flat;

    public QuestionnaireMailAddressDetails() {
        // Mask 511 is 2^9 - 1, binary 111111111, one bit for each of the nine arguments, so all
        // nine become null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public QuestionnaireMailAddressDetails(String postalCode, String regionName, String districtName, String cityName, String areaName, String streetName, String house, String building, String flat) {
        this.postalCode = postalCode;
        this.regionName = regionName;
        this.districtName = districtName;
        this.cityName = cityName;
        this.areaName = areaName;
        this.streetName = streetName;
        this.house = house;
        this.building = building;
        this.flat = flat;
    }

    @Override
    public final String toString() {
        return "QuestionnaireMailAddressDetails(" + "postalCode=" + this.postalCode + ", " + "regionName=" + this.regionName + ", " + "districtName=" + this.districtName + ", " + "cityName=" + this.cityName + ", " + "areaName=" + this.areaName + ", " + "streetName=" + this.streetName + ", " + "house=" + this.house + ", " + "building=" + this.building + ", " + "flat=" + this.flat + ")";
    }

    @Override
    public final int hashCode() {
        // Runs nine steps of result*31 + field hash, with the int wrapping on overflow. With only
        // flat set to "a", every earlier step stays 0 and the result is 97.
        int result = postalCode == null ? 0 : postalCode.hashCode();
        result = (result * 31) + (regionName == null ? 0 : regionName.hashCode());
        result = (result * 31) + (districtName == null ? 0 : districtName.hashCode());
        result = (result * 31) + (cityName == null ? 0 : cityName.hashCode());
        result = (result * 31) + (areaName == null ? 0 : areaName.hashCode());
        result = (result * 31) + (streetName == null ? 0 : streetName.hashCode());
        result = (result * 31) + (house == null ? 0 : house.hashCode());
        result = (result * 31) + (building == null ? 0 : building.hashCode());
        result = (result * 31) + (flat == null ? 0 : flat.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireMailAddressDetails)) return false;
        QuestionnaireMailAddressDetails other = (QuestionnaireMailAddressDetails) obj;
        // Checks run in field order and return false at the first difference. Fields that are null
        // on both sides count as equal.
        if (!Intrinsics.areEqual(postalCode, other.postalCode)) return false;
        if (!Intrinsics.areEqual(regionName, other.regionName)) return false;
        if (!Intrinsics.areEqual(districtName, other.districtName)) return false;
        if (!Intrinsics.areEqual(cityName, other.cityName)) return false;
        if (!Intrinsics.areEqual(areaName, other.areaName)) return false;
        if (!Intrinsics.areEqual(streetName, other.streetName)) return false;
        if (!Intrinsics.areEqual(house, other.house)) return false;
        if (!Intrinsics.areEqual(building, other.building)) return false;
        if (!Intrinsics.areEqual(flat, other.flat)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireMailAddressDetails(String postalCode, String regionName, String districtName, String cityName, String areaName, String streetName, String house, String building, String flat, int mask, DefaultConstructorMarker marker) {
        // Bits map by position: 1 postalCode, 2 regionName, 4 districtName, 8 cityName, 16
        // areaName, 32 streetName, 64 house, 128 building, 256 flat. For example, mask 192 (64 +
        // 128) nulls house and building and keeps the other seven arguments.
        this((mask & 1) != 0 ? null : postalCode, (mask & 2) != 0 ? null : regionName, (mask & 4) != 0 ? null : districtName, (mask & 8) != 0 ? null : cityName, (mask & 16) != 0 ? null : areaName, (mask & 32) != 0 ? null : streetName, (mask & 64) != 0 ? null : house, (mask & 128) != 0 ? null : building, (mask & 256) != 0 ? null : flat);
    }
}
