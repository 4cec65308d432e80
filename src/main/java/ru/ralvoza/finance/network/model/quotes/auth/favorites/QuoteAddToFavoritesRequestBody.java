/*
 * Carries an isin and an asset type, written as JSON under the annotated keys; both final fields
 * may be null, and equals, hashCode and toString use only these two fields.
 */
package ru.ralvoza.finance.network.model.quotes.auth.favorites;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

public final class QuoteAddToFavoritesRequestBody {
   @SerializedName("isin")
   private final String isin;
   @SerializedName("assetType")
   private final String assetType;

   public QuoteAddToFavoritesRequestBody(String isin, String assetType) {
      this.isin = isin;
      this.assetType = assetType;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof QuoteAddToFavoritesRequestBody)) return false;
      QuoteAddToFavoritesRequestBody that = (QuoteAddToFavoritesRequestBody) o;
      return Intrinsics.areEqual(isin, that.isin) && Intrinsics.areEqual(assetType, that.assetType);
   }

   @Override
   public int hashCode() {
      // A null field counts as 0, so the hash is 31 times the isin hash plus the assetType hash;
      // for example, hashes 2 and 5 give 62 + 5 = 67.
      return (isin == null ? 0 : isin.hashCode()) * 31 + (assetType != null ? assetType.hashCode() : 0);
   }

   @Override
   public String toString() {
      return PrimitiveConcat.concatFiveStrings("QuoteAddToFavoritesRequestBody(isin=", isin, ", assetType=", assetType, ")");
   }
}
