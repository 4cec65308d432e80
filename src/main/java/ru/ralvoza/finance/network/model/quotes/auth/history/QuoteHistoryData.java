/*
 * Models a price-history payload: a currency, an absolute and a percent change, a price measure
 * and a list of timestamped points, all final and nullable. Equality, hashing and text cover the
 * five fields in declaration order.
 */
package ru.ralvoza.finance.network.model.quotes.auth.history;

import java.util.List;

import ru.ralvoza.finance.network.model.quotes.auth.base.Money;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuoteHistoryData {
   @SerializedName("currency")
   private final Money currency;
   /**
    * Declared as a boxed Double rather than a double, so an absent change can stay null instead of
    * reading 0.0.
    */
   @SerializedName("deltaChange")
   private final Double deltaChange;
   @SerializedName("deltaChangePercent")
   private final Double deltaChangePercent;
   @SerializedName("priceMeasure")
   private final String priceMeasure;
   @SerializedName("quotes")
   private final List<QuoteHistoryTimestamps> quotes;

   public QuoteHistoryData(Money currency, Double deltaChange, Double deltaChangePercent, String priceMeasure, List<QuoteHistoryTimestamps> quotes) {
      this.currency = currency;
      this.deltaChange = deltaChange;
      this.deltaChangePercent = deltaChangePercent;
      this.priceMeasure = priceMeasure;
      this.quotes = quotes;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof QuoteHistoryData)) return false;
      QuoteHistoryData that = (QuoteHistoryData) o;
      // The Double fields compare through Double.equals inside the null-safe check, so NaN matches
      // NaN while 0.0 and -0.0 do not match.
      return Intrinsics.areEqual(currency, that.currency) && Intrinsics.areEqual(deltaChange, that.deltaChange) && Intrinsics.areEqual(deltaChangePercent, that.deltaChangePercent) && Intrinsics.areEqual(priceMeasure, that.priceMeasure) && Intrinsics.areEqual(quotes, that.quotes);
   }

   @Override
   public int hashCode() {
      // Unrolled, the hash is 923521 times currency plus 29791 times deltaChange plus 961 times
      // deltaChangePercent plus 31 times priceMeasure plus quotes, with nulls as 0; with every
      // field null it is 0.
      int result = (currency == null ? 0 : currency.hashCode()) * 31;
      result = (result + (deltaChange == null ? 0 : deltaChange.hashCode())) * 31;
      result = (result + (deltaChangePercent == null ? 0 : deltaChangePercent.hashCode())) * 31;
      result = (result + (priceMeasure == null ? 0 : priceMeasure.hashCode())) * 31;
      return result + (quotes != null ? quotes.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "QuoteHistoryData(currency=" + currency + ", deltaChange=" + deltaChange + ", deltaChangePercent=" + deltaChangePercent + ", priceMeasure=" + priceMeasure + ", quotes=" + quotes + ")";
   }
}
