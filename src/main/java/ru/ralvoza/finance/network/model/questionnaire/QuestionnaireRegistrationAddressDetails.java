/*
 * Immutable value holder for a registration address as it appears in JSON: fourteen nullable
 * fields, each bound to a JSON key by @SerializedName and assigned once in the main constructor.
 * The mask constructor lets a caller pass any subset of values and null out the rest. The no-arg
 * constructor routes through it with every bit set, so all fields start null. equals, hashCode and
 * toString all walk the fields in the same declaration order, and two distinct instances are equal
 * only when all fourteen pairs match.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

/**
 * No getters or setters are declared here, so within this class the fields are read only by
 * equals, hashCode and toString; any field may be null, as the no-arg constructor shows.
 */
public final class QuestionnaireRegistrationAddressDetails {
   @SerializedName("postalCode")
   private final String postalCode;
   @SerializedName("regionName")
   private final String regionName;
   /**
    * Address levels come in pairs, a plain ...Name string and a QuestionnaireKladrData object
    * under separate JSON keys, for region, district, city, area and street; the two halves are
    * stored independently and nothing here keeps them consistent.
    */
   @SerializedName("region")
   private final QuestionnaireKladrData region;
   @SerializedName("districtName")
   private final String districtName;
   @SerializedName("district")
   private final QuestionnaireKladrData district;
   @SerializedName("cityName")
   private final String cityName;
   @SerializedName("city")
   private final QuestionnaireKladrData city;
   @SerializedName("areaName")
   private final String areaName;
   @SerializedName("area")
   private final QuestionnaireKladrData area;
   @SerializedName("streetName")
   private final String streetName;
   @SerializedName("street")
   private final QuestionnaireKladrData street;
   /**
    * house, building and flat are plain strings with no paired object; each is null when the
    * caller passed null or set its mask bit.
    */
   @SerializedName("house")
   private final String house;
   @SerializedName("building")
   private final String building;
   @SerializedName("flat")
   private final String flat;

   /**
    * Assigns the arguments as given, nulls included; it is the one constructor that writes the
    * fields, and the other two delegate to it.
    */
   public QuestionnaireRegistrationAddressDetails(String postalCode, String regionName, QuestionnaireKladrData region, String districtName, QuestionnaireKladrData district, String cityName, QuestionnaireKladrData city, String areaName, QuestionnaireKladrData area, String streetName, QuestionnaireKladrData street, String house, String building, String flat) {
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

   // Each set bit in mask replaces the matching argument with null.
   public QuestionnaireRegistrationAddressDetails(
      String postalCode, String regionName, QuestionnaireKladrData region, String districtName, QuestionnaireKladrData district, String cityName,
      QuestionnaireKladrData city, String areaName, QuestionnaireKladrData area, String streetName, QuestionnaireKladrData street, String house,
      String building, String flat, int mask, DefaultConstructorMarker marker
   ) {
      // Each parameter has its own bit in parameter order, postalCode at 1 up to flat at 8192, and
      // higher bits are ignored. Example: mask 5 sets bits 1 and 4, so postalCode and region
      // become null whatever was passed, while regionName keeps its argument.
      this(
         (mask & 1) != 0 ? null : postalCode,
         (mask & 2) != 0 ? null : regionName,
         (mask & 4) != 0 ? null : region,
         (mask & 8) != 0 ? null : districtName,
         (mask & 16) != 0 ? null : district,
         (mask & 32) != 0 ? null : cityName,
         (mask & 64) != 0 ? null : city,
         (mask & 128) != 0 ? null : areaName,
         (mask & 256) != 0 ? null : area,
         (mask & 512) != 0 ? null : streetName,
         (mask & 1024) != 0 ? null : street,
         (mask & 2048) != 0 ? null : house,
         (mask & 4096) != 0 ? null : building,
         (mask & 8192) != 0 ? null : flat
      );
   }

   public QuestionnaireRegistrationAddressDetails() {
      // 16383 is 2^14 - 1, the lowest fourteen bits set, so each of the fourteen arguments is
      // replaced by null; the values passed here therefore do not matter, and the marker is passed
      // as null.
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
   }

   /**
    * Identity short-circuits first; instanceof then rejects null and other types, and because the
    * class is final no subclass can make the check asymmetric.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestionnaireRegistrationAddressDetails)) {
         return false;
      } else {
         QuestionnaireRegistrationAddressDetails that = (QuestionnaireRegistrationAddressDetails)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
         // QuestionnaireKladrData fields compare by that class's own equals; the chain returns
         // false at the first differing field.
         if (!Intrinsics.areEqual(this.postalCode, that.postalCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.regionName, that.regionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, that.region)) {
            return false;
         } else if (!Intrinsics.areEqual(this.districtName, that.districtName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.district, that.district)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cityName, that.cityName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, that.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.areaName, that.areaName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.area, that.area)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streetName, that.streetName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.street, that.street)) {
            return false;
         } else if (!Intrinsics.areEqual(this.house, that.house)) {
            return false;
         } else if (!Intrinsics.areEqual(this.building, that.building)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.flat, that.flat);
         }
      }
   }

   /**
    * Uses a 31-multiplier polynomial over the fields in declaration order, with null contributing
    * 0 and int overflow wrapping silently. With all fields null the result is 0. With only flat =
    * "A" it is 65, and with only building = "A" it is 65 * 31 = 2015, because building is
    * multiplied once more. A field hashed here but left out of equals would break the
    * equals/hashCode contract.
    */
   public int hashCode() {
      int first = this.postalCode == null ? 0 : this.postalCode.hashCode();
      int result = (first * 31 + (this.regionName == null ? 0 : this.regionName.hashCode())) * 31 + (this.region == null ? 0 : this.region.hashCode());
      result = (result * 31 + (this.districtName == null ? 0 : this.districtName.hashCode())) * 31 + (this.district == null ? 0 : this.district.hashCode());
      result = (result * 31 + (this.cityName == null ? 0 : this.cityName.hashCode())) * 31 + (this.city == null ? 0 : this.city.hashCode());
      result = (result * 31 + (this.areaName == null ? 0 : this.areaName.hashCode())) * 31 + (this.area == null ? 0 : this.area.hashCode());
      result = (result * 31 + (this.streetName == null ? 0 : this.streetName.hashCode())) * 31 + (this.street == null ? 0 : this.street.hashCode());
      result = (result * 31 + (this.house == null ? 0 : this.house.hashCode())) * 31 + (this.building == null ? 0 : this.building.hashCode());
      return result * 31 + (this.flat == null ? 0 : this.flat.hashCode());
   }

   /**
    * Copies each field into a local, then lists every field in declaration order as name=value.
    * Values added through StringBuilder.append print null as the text null. Everything from
    * building onward is handed to HashUtils.appendToString together with the builder.
    */
   public String toString() {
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
      return HashUtils.appendToString(
         PrimitiveConcat.startBuilder("QuestionnaireRegistrationAddressDetails(postalCode=", postalCode, ", regionName=", regionName, ", region=")
            .append(region)
            .append(", districtName=")
            .append(districtName)
            .append(", district=")
            .append(district)
            .append(", cityName=")
            .append(cityName)
            .append(", city=")
            .append(city)
            .append(", areaName=")
            .append(areaName)
            .append(", area=")
            .append(area)
            .append(", streetName=")
            .append(streetName)
            .append(", street=")
            .append(street)
            .append(", house=")
            .append(house)
            .append(", building="),
         building,
         ", flat=",
         flat,
         ")"
      );
   }
}
