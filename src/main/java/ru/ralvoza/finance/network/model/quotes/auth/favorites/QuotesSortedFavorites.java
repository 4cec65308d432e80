/*
 * Wraps the favorite groups and keeps that list non-null through every constructor, so hashCode
 * can call groups.hashCode without a null check.
 */
package ru.ralvoza.finance.network.model.quotes.auth.favorites;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class QuotesSortedFavorites {
   @SerializedName("groups")
   private List<QuotesSortedFavoriteData> groups;

   public QuotesSortedFavorites() {
      this(null, 1, null);
   }

   public QuotesSortedFavorites(List<QuotesSortedFavoriteData> groups) {
      // Throws through Intrinsics.checkNotNullParameter before the field is set, so a null list
      // never reaches groups.
      Intrinsics.checkNotNullParameter(groups, "groups");
      this.groups = groups;
   }

   /**
    * Bit 1 of mask picks the default: mask 1 gives 1 & 1 = 1, so EmptyList.INSTANCE replaces list,
    * while mask 0 passes list on to the constructor that rejects null.
    */
   public QuotesSortedFavorites(List list, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof QuotesSortedFavorites)) return false;
      QuotesSortedFavorites that = (QuotesSortedFavorites) o;
      return Intrinsics.areEqual(groups, that.groups);
   }

   @Override
   public int hashCode() {
      return groups.hashCode();
   }

   @Override
   public String toString() {
      return "QuotesSortedFavorites(groups=" + groups + ")";
   }
}
