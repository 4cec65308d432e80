/*
 * Wraps one history payload read from the JSON key data; the field may be null, in which case
 * equals matches only another null and hashCode returns 0.
 */
package ru.ralvoza.finance.network.model.quotes.auth.history;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuoteHistory {
   @SerializedName("data")
   private final QuoteHistoryData data;

   public QuoteHistory(QuoteHistoryData data) {
      this.data = data;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof QuoteHistory)) return false;
      QuoteHistory that = (QuoteHistory) o;
      return Intrinsics.areEqual(data, that.data);
   }

   @Override
   public int hashCode() {
      return data == null ? 0 : data.hashCode();
   }

   @Override
   public String toString() {
      return "QuoteHistory(data=" + data + ")";
   }
}
