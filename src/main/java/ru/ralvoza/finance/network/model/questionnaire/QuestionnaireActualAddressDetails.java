/*
 * Holds the structured parts of an address: postal code, house, building and flat strings, plus
 * name strings paired with QuestionnaireKladrData objects for region, district, city, area and
 * street. Only the five QuestionnaireKladrData fields can change after construction, through
 * setters. They take part in equals and hashCode like every other field, so changing one after the
 * object goes into a hash-based collection leaves it under its old hash. The fourteen fields
 * appear in the same order in the constructors, the mask bits, equals, hashCode and toString, and
 * that shared order is what lines each mask bit up with its parameter.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireActualAddressDetails {

    @SerializedName("postalCode")
    private final String postalCode;

    @SerializedName("regionName")
    private final String regionName;

    /**
     * Not final, unlike the string fields, so setRegion can replace it after construction; the
     * same holds for district, city, area and street.
     */
    @SerializedName("region")
    private QuestionnaireKladrData region;

    @SerializedName("districtName")
    private final String districtName;

    @SerializedName("district")
    private QuestionnaireKladrData district;

    @SerializedName("cityName")
    private final String cityName;

    @SerializedName("city")
    private QuestionnaireKladrData city;

    @SerializedName("areaName")
    private final String areaName;

    @SerializedName("area")
    private QuestionnaireKladrData area;

    @SerializedName("streetName")
    private final String streetName;

    @SerializedName("street")
    private QuestionnaireKladrData street;

    @SerializedName("house")
    private final String house;

    @SerializedName("building")
    private final String building;

    @SerializedName("flat")
    private final String flat;

    public QuestionnaireActualAddressDetails() {
        // 16383 is 2^14 - 1, so all fourteen mask bits are set and every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    @Override
    public final String toString() {
        String postalCode = this.postalCode;
        String regionName = this.regionName;
        QuestionnaireKladrData region = this.region;
        String districtName = this.districtName;
        QuestionnaireKladrData district = this.district;
        String cityName = this.cityName;
        QuestionnaireKladrData city = this.city;
        String areaName = this.areaName;
        QuestionnaireKladrData area = this.area;
        String streetName = this.streetName;
        QuestionnaireKladrData street = this.street;
        String house = this.house;
        String building = this.building;
        String flat = this.flat;
        // In the helper arguments here and in the appends below, label literals alternate with
        // values, following the field declaration order from postalCode to flat.
        StringBuilder builder = PrimitiveConcat.startBuilder("QuestionnaireActualAddressDetails(postalCode=", postalCode, ", regionName=", regionName, ", region=");
        builder.append(region);
        builder.append(", districtName=");
        builder.append(districtName);
        builder.append(", district=");
        builder.append(district);
        builder.append(", cityName=");
        builder.append(cityName);
        builder.append(", city=");
        builder.append(city);
        builder.append(", areaName=");
        builder.append(areaName);
        builder.append(", area=");
        builder.append(area);
        builder.append(", streetName=");
        builder.append(streetName);
        builder.append(", street=");
        builder.append(street);
        builder.append(", house=");
        builder.append(house);
        builder.append(", building=");
        return HashUtils.appendToString(builder, building, ", flat=", flat, ")");
    }

    public QuestionnaireActualAddressDetails(String postalCode, String regionName, QuestionnaireKladrData region, String districtName, QuestionnaireKladrData district, String cityName, QuestionnaireKladrData city, String areaName, QuestionnaireKladrData area, String streetName, QuestionnaireKladrData street, String house, String building, String flat) {
        this.postalCode = postalCode;
        this.regionName = regionName;
        this.region = region;
        this.districtName = districtName;
        this.district = district;
        this.cityName = cityName;
        this.city = city;
        this.areaName = areaName;
        this.area = area;
        this.streetName = streetName;
        this.street = street;
        this.house = house;
        this.building = building;
        this.flat = flat;
    }

    // Bits of mask select which arguments fall back to null.
    public QuestionnaireActualAddressDetails(String postalCode, String regionName, QuestionnaireKladrData region, String districtName, QuestionnaireKladrData district, String cityName, QuestionnaireKladrData city, String areaName, QuestionnaireKladrData area, String streetName, QuestionnaireKladrData street, String house, String building, String flat, int mask, DefaultConstructorMarker marker) {
        // Bit values double with each parameter, from 1 for postalCode to 8192 for flat; for
        // example, mask 6 nulls regionName (2) and region (4) and keeps the other twelve
        // arguments.
        this((mask & 1) != 0 ? null : postalCode, (mask & 2) != 0 ? null : regionName, (mask & 4) != 0 ? null : region, (mask & 8) != 0 ? null : districtName, (mask & 16) != 0 ? null : district, (mask & 32) != 0 ? null : cityName, (mask & 64) != 0 ? null : city, (mask & 128) != 0 ? null : areaName, (mask & 256) != 0 ? null : area, (mask & 512) != 0 ? null : streetName, (mask & 1024) != 0 ? null : street, (mask & 2048) != 0 ? null : house, (mask & 4096) != 0 ? null : building, (mask & 8192) != 0 ? null : flat);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof QuestionnaireActualAddressDetails)) {
                return false;
            }
            QuestionnaireActualAddressDetails questionnaireActualAddressDetails = (QuestionnaireActualAddressDetails) obj;
            // Each pair is checked null-safely with Intrinsics.areEqual, and the chain stops at
            // the first mismatch; the QuestionnaireKladrData fields compare by whatever equals
            // that class defines.
            if (!Intrinsics.areEqual(this.postalCode, questionnaireActualAddressDetails.postalCode) || !Intrinsics.areEqual(this.regionName, questionnaireActualAddressDetails.regionName) || !Intrinsics.areEqual(this.region, questionnaireActualAddressDetails.region) || !Intrinsics.areEqual(this.districtName, questionnaireActualAddressDetails.districtName) || !Intrinsics.areEqual(this.district, questionnaireActualAddressDetails.district) || !Intrinsics.areEqual(this.cityName, questionnaireActualAddressDetails.cityName) || !Intrinsics.areEqual(this.city, questionnaireActualAddressDetails.city) || !Intrinsics.areEqual(this.areaName, questionnaireActualAddressDetails.areaName) || !Intrinsics.areEqual(this.area, questionnaireActualAddressDetails.area) || !Intrinsics.areEqual(this.streetName, questionnaireActualAddressDetails.streetName) || !Intrinsics.areEqual(this.street, questionnaireActualAddressDetails.street) || !Intrinsics.areEqual(this.house, questionnaireActualAddressDetails.house) || !Intrinsics.areEqual(this.building, questionnaireActualAddressDetails.building) || !Intrinsics.areEqual(this.flat, questionnaireActualAddressDetails.flat)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String postalCode = this.postalCode;
        int i = 0;
        // Each step adds a field's hash, with null counting as 0, then multiplies the running sum
        // by 31; flat is added last without a multiply. So an instance with only flat = "1" hashes
        // to 49, while a postalCode hash is multiplied by 31 thirteen times, wrapping on int
        // overflow.
        int result = (postalCode == null ? 0 : postalCode.hashCode()) * 31;
        String regionName = this.regionName;
        int result1 = (result + (regionName == null ? 0 : regionName.hashCode())) * 31;
        QuestionnaireKladrData region = this.region;
        int result2 = (result1 + (region == null ? 0 : region.hashCode())) * 31;
        String districtName = this.districtName;
        int result3 = (result2 + (districtName == null ? 0 : districtName.hashCode())) * 31;
        QuestionnaireKladrData district = this.district;
        int result4 = (result3 + (district == null ? 0 : district.hashCode())) * 31;
        String cityName = this.cityName;
        int result5 = (result4 + (cityName == null ? 0 : cityName.hashCode())) * 31;
        QuestionnaireKladrData city = this.city;
        int result6 = (result5 + (city == null ? 0 : city.hashCode())) * 31;
        String areaName = this.areaName;
        int result7 = (result6 + (areaName == null ? 0 : areaName.hashCode())) * 31;
        QuestionnaireKladrData area = this.area;
        int result8 = (result7 + (area == null ? 0 : area.hashCode())) * 31;
        String streetName = this.streetName;
        int result9 = (result8 + (streetName == null ? 0 : streetName.hashCode())) * 31;
        QuestionnaireKladrData street = this.street;
        int result10 = (result9 + (street == null ? 0 : street.hashCode())) * 31;
        String house = this.house;
        int result11 = (result10 + (house == null ? 0 : house.hashCode())) * 31;
        String building = this.building;
        int result12 = (result11 + (building == null ? 0 : building.hashCode())) * 31;
        String flat = this.flat;
        // i stays 0 when flat is null, which is the null contribution of the last field.
        if (flat != null) {
            i = flat.hashCode();
        }
        return result12 + i;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getRegionName() {
        return regionName;
    }

    public final String getDistrictName() {
        return districtName;
    }

    public final String getCityName() {
        return cityName;
    }

    public final String getAreaName() {
        return areaName;
    }

    public final String getStreetName() {
        return streetName;
    }

    public final String getHouse() {
        return house;
    }

    public final String getBuilding() {
        return building;
    }

    public final String getFlat() {
        return flat;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public final QuestionnaireKladrData getRegion() {
        return region;
    }

    public final QuestionnaireKladrData getDistrict() {
        return district;
    }

    public final QuestionnaireKladrData getCity() {
        return city;
    }

    public final QuestionnaireKladrData getArea() {
        return area;
    }

    public final QuestionnaireKladrData getStreet() {
        return street;
    }

    /**
     * Replacing region changes hashCode and equals, so an instance used as a map key or set member
     * must be removed before this call and reinserted after it.
     */
    public final void setRegion(QuestionnaireKladrData region) {
        this.region = region;
    }

    public final void setDistrict(QuestionnaireKladrData district) {
        this.district = district;
    }

    public final void setCity(QuestionnaireKladrData city) {
        this.city = city;
    }

    public final void setArea(QuestionnaireKladrData area) {
        this.area = area;
    }

    public final void setStreet(QuestionnaireKladrData street) {
        this.street = street;
    }
}
