/*
 * Describes one titled group of quotes for a single asset type, read from JSON. Equality, hashing
 * and text cover all three final fields. The quotes list is stored by reference exactly as the
 * constructor receives it.
 */
package ru.ralvoza.finance.network.model.quotes.auth.favorites;

import java.util.List;

import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

public final class QuotesSortedFavoriteData {
   @SerializedName("assetType")
   private final String assetType;
   @SerializedName("title")
   private final String title;
   @SerializedName("quotes")
   private final List<BaseQuoteAssetData> quotes;

   public QuotesSortedFavoriteData(String assetType, String title, List<BaseQuoteAssetData> quotes) {
      this.assetType = assetType;
      this.title = title;
      this.quotes = quotes;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof QuotesSortedFavoriteData)) return false;
      QuotesSortedFavoriteData that = (QuotesSortedFavoriteData) o;
      // Each field goes through a null-safe equals, so two nulls match and the two quote lists are
      // compared by the List equals contract, element by element in order.
      return Intrinsics.areEqual(assetType, that.assetType) && Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(quotes, that.quotes);
   }

   @Override
   public int hashCode() {
      // Unrolled, this is 961 times the assetType hash plus 31 times the title hash plus the
      // quotes hash, with null as 0; hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
      int result = (assetType == null ? 0 : assetType.hashCode()) * 31;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      return result + (quotes != null ? quotes.hashCode() : 0);
   }

   @Override
   public String toString() {
      return PrimitiveConcat.newBuilderFiveStrings("QuotesSortedFavoriteData(assetType=", assetType, ", title=", title, ", quotes=").append(quotes).append(")").toString();
   }
}
