/*
 * Holds the full record for one structured note that Gson reads from JSON. It has the same scalar
 * fields as a list entry, plus assetId and two lists of nested records, observations and equities.
 * All sixteen fields are nullable and are set once by the constructor. equals, hashCode and
 * toString follow Kotlin data-class rules over every field in declaration order. Any difference in
 * either list, including element order, makes two records unequal. NoteAuthDetails wraps one of
 * these records under the key quote.
 */
package ru.ralvoza.finance.network.model.quotes.auth.note;

import java.util.List;

import ru.ralvoza.finance.network.model.quotes.auth.base.Money;
import ru.ralvoza.finance.network.model.quotes.auth.base.NoteCouponPeriodData;
import ru.ralvoza.finance.network.model.quotes.auth.base.NoteEquitiesData;
import ru.ralvoza.finance.network.model.quotes.auth.base.NoteObservationData;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NoteAuthDetailsData {
   @SerializedName("isin")
   private final String isin;
   @SerializedName("assetType")
   private final String assetType;
   /**
    * Boxed Integer, so a missing id stays null. An id of 0 and a null id both hash to 0, but
    * equals still tells them apart.
    */
   @SerializedName("assetId")
   private final Integer assetId;
   @SerializedName("issuer")
   private final String issuer;
   @SerializedName("updateDate")
   private final Long updateDate;
   @SerializedName("favorite")
   private final Boolean favorite;
   @SerializedName("currency")
   private final Money currency;
   @SerializedName("iconUrl")
   private final String iconUrl;
   @SerializedName("priceMeasure")
   private final String priceMeasure;
   @SerializedName("ticker")
   private final String ticker;
   @SerializedName("couponBarrier")
   private final Float couponBarrier;
   @SerializedName("coupon")
   private final Float coupon;
   @SerializedName("tenor")
   private final String tenor;
   @SerializedName("couponPeriod")
   private final NoteCouponPeriodData couponPeriod;
   /**
    * Compared through List.equals, element by element in order. The same observations in a
    * different order make two records unequal, and a null list and an empty list are also unequal.
    * The equities list follows the same rules.
    */
   @SerializedName("observations")
   private final List<NoteObservationData> observations;
   @SerializedName("equities")
   private final List<NoteEquitiesData> equities;

   /**
    * Keeps the given list references without copying. If a caller keeps a list and changes it, the
    * change shows up in this record's equality and hash.
    */
   public NoteAuthDetailsData(String isin, String assetType, Integer assetId, String issuer, Long updateDate, Boolean favorite, Money currency, String iconUrl, String priceMeasure, String ticker, Float couponBarrier, Float coupon, String tenor, NoteCouponPeriodData couponPeriod, List<NoteObservationData> observations, List<NoteEquitiesData> equities) {
      this.isin = isin;
      this.assetType = assetType;
      this.assetId = assetId;
      this.issuer = issuer;
      this.updateDate = updateDate;
      this.favorite = favorite;
      this.currency = currency;
      this.iconUrl = iconUrl;
      this.priceMeasure = priceMeasure;
      this.ticker = ticker;
      this.couponBarrier = couponBarrier;
      this.coupon = coupon;
      this.tenor = tenor;
      this.couponPeriod = couponPeriod;
      this.observations = observations;
      this.equities = equities;
   }

   /**
    * Returns false at the first field that differs, in declaration order. Intrinsics.areEqual
    * treats two nulls as equal. The two lists are checked last, after every scalar field.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NoteAuthDetailsData)) {
         return false;
      } else {
         NoteAuthDetailsData data = (NoteAuthDetailsData)o;
         if (!Intrinsics.areEqual(this.isin, data.isin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetType, data.assetType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetId, data.assetId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.issuer, data.issuer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updateDate, data.updateDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.favorite, data.favorite)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, data.currency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconUrl, data.iconUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priceMeasure, data.priceMeasure)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ticker, data.ticker)) {
            return false;
         } else if (!Intrinsics.areEqual(this.couponBarrier, data.couponBarrier)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coupon, data.coupon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tenor, data.tenor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.couponPeriod, data.couponPeriod)) {
            return false;
         } else if (!Intrinsics.areEqual(this.observations, data.observations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.equities, data.equities)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Uses the same field order as equals with the multiply-by-31 scheme, so equal records always
    * hash equally. Each null field adds 0.
    */
   @Override
   public final int hashCode() {
      String text = this.isin;
      // Starts at 0 so a null equities list needs no else branch.
      int equitiesHash = 0;
      int isinHash;
      if (text == null) {
         isinHash = 0;
      } else {
         isinHash = text.hashCode();
      }

      text = this.assetType;
      int assetTypeHash;
      if (text == null) {
         assetTypeHash = 0;
      } else {
         assetTypeHash = text.hashCode();
      }

      Integer assetIdValue = this.assetId;
      int assetIdHash;
      if (assetIdValue == null) {
         assetIdHash = 0;
      } else {
         assetIdHash = assetIdValue.hashCode();
      }

      text = this.issuer;
      int issuerHash;
      if (text == null) {
         issuerHash = 0;
      } else {
         issuerHash = text.hashCode();
      }

      Long updateDateValue = this.updateDate;
      int updateDateHash;
      if (updateDateValue == null) {
         updateDateHash = 0;
      } else {
         updateDateHash = updateDateValue.hashCode();
      }

      Boolean favoriteValue = this.favorite;
      int favoriteHash;
      if (favoriteValue == null) {
         favoriteHash = 0;
      } else {
         favoriteHash = favoriteValue.hashCode();
      }

      Money currencyValue = this.currency;
      int currencyHash;
      if (currencyValue == null) {
         currencyHash = 0;
      } else {
         currencyHash = currencyValue.hashCode();
      }

      text = this.iconUrl;
      int iconUrlHash;
      if (text == null) {
         iconUrlHash = 0;
      } else {
         iconUrlHash = text.hashCode();
      }

      text = this.priceMeasure;
      int priceMeasureHash;
      if (text == null) {
         priceMeasureHash = 0;
      } else {
         priceMeasureHash = text.hashCode();
      }

      text = this.ticker;
      int tickerHash;
      if (text == null) {
         tickerHash = 0;
      } else {
         tickerHash = text.hashCode();
      }

      Float number = this.couponBarrier;
      int couponBarrierHash;
      if (number == null) {
         couponBarrierHash = 0;
      } else {
         couponBarrierHash = number.hashCode();
      }

      number = this.coupon;
      int couponHash;
      if (number == null) {
         couponHash = 0;
      } else {
         couponHash = number.hashCode();
      }

      text = this.tenor;
      int tenorHash;
      if (text == null) {
         tenorHash = 0;
      } else {
         tenorHash = text.hashCode();
      }

      NoteCouponPeriodData couponPeriodValue = this.couponPeriod;
      int couponPeriodHash;
      if (couponPeriodValue == null) {
         couponPeriodHash = 0;
      } else {
         couponPeriodHash = couponPeriodValue.hashCode();
      }

      // List.hashCode is defined by the List contract from the element hashes in order. An empty
      // list therefore gives 1, while a null list gives 0 here.
      List list = this.observations;
      int observationsHash;
      if (list == null) {
         observationsHash = 0;
      } else {
         observationsHash = list.hashCode();
      }

      list = this.equities;
      if (list != null) {
         equitiesHash = list.hashCode();
      }

      // There are sixteen terms. With only isin set, the result is isin.hashCode() times 31^15,
      // wrapped to int on overflow. With all fields null the result is 0. With only observations
      // set to an empty list, the result is 1 * 31 + 0 = 31.
      return ((((((((((((((isinHash * 31 + assetTypeHash) * 31 + assetIdHash) * 31 + issuerHash) * 31 + updateDateHash) * 31 + favoriteHash) * 31 + currencyHash) * 31 + iconUrlHash) * 31 + priceMeasureHash) * 31 + tickerHash) * 31 + couponBarrierHash) * 31 + couponHash) * 31 + tenorHash) * 31 + couponPeriodHash) * 31 + observationsHash) * 31 + equitiesHash;
   }

   /**
    * Prints NoteAuthDetailsData(...) with every field in declaration order. The lists appear
    * through their own toString, and null fields print as null.
    */
   @Override
   public final String toString() {
      String isin = this.isin;
      String assetType = this.assetType;
      Integer assetId = this.assetId;
      String issuer = this.issuer;
      Long updateDate = this.updateDate;
      Boolean favorite = this.favorite;
      Money currency = this.currency;
      String iconUrl = this.iconUrl;
      String priceMeasure = this.priceMeasure;
      String ticker = this.ticker;
      Float couponBarrier = this.couponBarrier;
      Float coupon = this.coupon;
      String tenor = this.tenor;
      NoteCouponPeriodData couponPeriod = this.couponPeriod;
      List observations = this.observations;
      List equities = this.equities;
      StringBuilder builder = new StringBuilder();
      builder.append("NoteAuthDetailsData(isin=");
      builder.append(isin);
      builder.append(", assetType=");
      builder.append(assetType);
      builder.append(", assetId=");
      builder.append(assetId);
      builder.append(", issuer=");
      builder.append(issuer);
      builder.append(", updateDate=");
      builder.append(updateDate);
      builder.append(", favorite=");
      builder.append(favorite);
      builder.append(", currency=");
      builder.append(currency);
      builder.append(", iconUrl=");
      builder.append(iconUrl);
      builder.append(", priceMeasure=");
      builder.append(priceMeasure);
      builder.append(", ticker=");
      builder.append(ticker);
      builder.append(", couponBarrier=");
      builder.append(couponBarrier);
      builder.append(", coupon=");
      builder.append(coupon);
      builder.append(", tenor=");
      builder.append(tenor);
      builder.append(", couponPeriod=");
      builder.append(couponPeriod);
      builder.append(", observations=");
      builder.append(observations);
      builder.append(", equities=");
      builder.append(equities);
      builder.append(")");
      return builder.toString();
   }
}
