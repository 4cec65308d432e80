/*
 * Holds one structured-note list entry that Gson reads from JSON, binding each field to the key in
 * its @SerializedName annotation. The constructor sets all fourteen fields once, and the getters
 * return them unchanged. Every field is nullable. equals, hashCode and toString follow Kotlin
 * data-class rules and cover every field in declaration order, so two entries match only when all
 * fourteen values match. Compared with NoteAuthDetailsData, this entry adds detailsForm and has no
 * assetId, observations or equities.
 */
package ru.ralvoza.finance.network.model.quotes.auth.note;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.network.model.quotes.auth.base.Money;
import ru.ralvoza.finance.network.model.quotes.auth.base.NoteCouponPeriodData;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Fields cannot be reassigned after construction. Because the class is final, the instanceof check
 * in equals never meets a subclass, and equality stays symmetric.
 */
public final class NoteAuthData {
   @SerializedName("isin")
   private final String isin;
   @SerializedName("assetType")
   private final String assetType;
   @SerializedName("issuer")
   private final String issuer;
   @SerializedName("updateDate")
   private final Long updateDate;
   /**
    * Boxed, so there are three states: true, false and null. equals treats null and false as
    * different values.
    */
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
   /**
    * Compared with Float.equals, so NaN equals NaN while 0.0f and -0.0f count as different. The
    * coupon field behaves the same way.
    */
   @SerializedName("couponBarrier")
   private final Float couponBarrier;
   @SerializedName("coupon")
   private final Float coupon;
   @SerializedName("tenor")
   private final String tenor;
   @SerializedName("couponPeriod")
   private final NoteCouponPeriodData couponPeriod;
   @SerializedName("detailsForm")
   private final DynamicAction detailsForm;

   /**
    * Stores each argument as given, with no null checks and no copying. Nested Money,
    * NoteCouponPeriodData and DynamicAction objects are therefore shared with the caller.
    */
   public NoteAuthData(String isin, String assetType, String issuer, Long updateDate, Boolean favorite, Money currency, String iconUrl, String priceMeasure, String ticker, Float couponBarrier, Float coupon, String tenor, NoteCouponPeriodData couponPeriod, DynamicAction detailsForm) {
      this.isin = isin;
      this.assetType = assetType;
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
      this.detailsForm = detailsForm;
   }

   /**
    * Checks fields in declaration order and returns false at the first mismatch.
    * Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal. Nested
    * objects are compared through their own equals.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NoteAuthData)) {
         return false;
      } else {
         NoteAuthData data = (NoteAuthData)o;
         if (!Intrinsics.areEqual(this.isin, data.isin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.assetType, data.assetType)) {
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
         } else if (!Intrinsics.areEqual(this.detailsForm, data.detailsForm)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Mixes the per-field hashes in the same order equals checks them, using the multiply-by-31
    * scheme, so equal entries always produce equal hashes. A null field adds 0, so an entry with
    * every field null hashes to 0.
    */
   @Override
   public final int hashCode() {
      String text = this.isin;
      // Starts at 0 so the last field needs only a non-null branch, while the other fields get an
      // explicit 0 for null.
      int detailsFormHash = 0;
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

      // Float.hashCode works from the float's bit pattern, which keeps it consistent with
      // Float.equals for NaN and for signed zero.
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

      DynamicAction detailsFormValue = this.detailsForm;
      if (detailsFormValue != null) {
         detailsFormHash = detailsFormValue.hashCode();
      }

      // There are fourteen terms, so isin is multiplied by 31 thirteen times. With only isin set,
      // the result is isin.hashCode() times 31^13, wrapped to int. The overflow is silent and does
      // not affect hashing.
      return ((((((((((((isinHash * 31 + assetTypeHash) * 31 + issuerHash) * 31 + updateDateHash) * 31 + favoriteHash) * 31 + currencyHash) * 31 + iconUrlHash) * 31 + priceMeasureHash) * 31 + tickerHash) * 31 + couponBarrierHash) * 31 + couponHash) * 31 + tenorHash) * 31 + couponPeriodHash) * 31 + detailsFormHash;
   }

   /**
    * Produces NoteAuthData(isin=..., assetType=..., ...) with fields in declaration order.
    * StringBuilder.append writes a null field as the text null and writes nested objects through
    * their own toString.
    */
   @Override
   public final String toString() {
      String isin = this.isin;
      String assetType = this.assetType;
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
      DynamicAction detailsForm = this.detailsForm;
      StringBuilder builder = new StringBuilder();
      builder.append("NoteAuthData(isin=");
      builder.append(isin);
      builder.append(", assetType=");
      builder.append(assetType);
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
      builder.append(", detailsForm=");
      builder.append(detailsForm);
      builder.append(")");
      return builder.toString();
   }

    /**
     * Each getter returns the stored reference directly, so a nested object's state is shared with
     * whoever reads it.
     */
    public final String getIsin() {
        return this.isin;
    }

    public final String getAssetType() {
        return this.assetType;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final Long getUpdateDate() {
        return this.updateDate;
    }

    public final Boolean getFavorite() {
        return this.favorite;
    }

    public final Money getCurrency() {
        return this.currency;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getPriceMeasure() {
        return this.priceMeasure;
    }

    public final String getTicker() {
        return this.ticker;
    }

    public final DynamicAction getDetailsForm() {
        return this.detailsForm;
    }

    public final Float getCouponBarrier() {
        return this.couponBarrier;
    }

    public final Float getCoupon() {
        return this.coupon;
    }

    public final String getTenor() {
        return this.tenor;
    }

    public final NoteCouponPeriodData getCouponPeriod() {
        return this.couponPeriod;
    }
}
