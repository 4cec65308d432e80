/*
 * Holds one history point, a timestamp and a price, both boxed and nullable, with equality,
 * hashing and text built from those two values.
 */
package ru.ralvoza.finance.network.model.quotes.auth.history;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuoteHistoryTimestamps {
   @SerializedName("timestamp")
   private final Long timestamp;
   @SerializedName("price")
   private final Double price;

   public QuoteHistoryTimestamps(Long timestamp, Double price) {
      this.timestamp = timestamp;
      this.price = price;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof QuoteHistoryTimestamps)) return false;
      QuoteHistoryTimestamps that = (QuoteHistoryTimestamps) o;
      // Long.equals and Double.equals run inside a null-safe check, so NaN prices match each other
      // but 0.0 and -0.0 do not.
      return Intrinsics.areEqual(timestamp, that.timestamp) && Intrinsics.areEqual(price, that.price);
   }

   @Override
   public int hashCode() {
      // Gives 31 times the timestamp hash plus the price hash, with null as 0.
      return (timestamp == null ? 0 : timestamp.hashCode()) * 31 + (price != null ? price.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "QuoteHistoryTimestamps(timestamp=" + timestamp + ", price=" + price + ")";
   }
}
