/*
 * Wraps a single NoteAuthDetailsData under the JSON key quote, so Gson maps JSON of the form
 * {"quote": {...}} onto it. equals and hashCode delegate to the wrapped record. A null quote
 * hashes to 0 and is equal only to another wrapper whose quote is null.
 */
package ru.ralvoza.finance.network.model.quotes.auth.note;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NoteAuthDetails {
   @SerializedName("quote")
   private final NoteAuthDetailsData quote;

   public NoteAuthDetails(NoteAuthDetailsData quote) {
      this.quote = quote;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NoteAuthDetails)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.quote, ((NoteAuthDetails)o).quote);
      }
   }

   @Override
   public final int hashCode() {
      NoteAuthDetailsData quoteValue = this.quote;
      int quoteHash;
      if (quoteValue == null) {
         quoteHash = 0;
      } else {
         quoteHash = quoteValue.hashCode();
      }

      return quoteHash;
   }

   @Override
   public final String toString() {
      return "NoteAuthDetails(quote=" + this.quote + ")";
   }
}
