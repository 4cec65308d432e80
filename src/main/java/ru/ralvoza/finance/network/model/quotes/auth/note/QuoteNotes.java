/*
 * Models one page of note entries that Gson reads from JSON: the content list plus totalElements
 * and the first and last flags. content must be non-null when built through either constructor,
 * while the count and both flags may be null. equals, hashCode and toString cover all four fields
 * in declaration order under Kotlin data-class rules.
 */
package ru.ralvoza.finance.network.model.quotes.auth.note;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class QuoteNotes {
   @SerializedName("content")
   private List<NoteAuthData> content;
   @SerializedName("totalElements")
   private final Long totalElements;
   @SerializedName("first")
   private final Boolean first;
   @SerializedName("last")
   private final Boolean last;

   public QuoteNotes(List<NoteAuthData> content, Long totalElements, Boolean first, Boolean last) {
      // Throws at once if content is null. This is what lets hashCode call content.hashCode()
      // without a null branch.
      Intrinsics.checkNotNullParameter(content, "content");
      this.content = content;
      this.totalElements = totalElements;
      this.first = first;
      this.last = last;
   }

   // Default-arguments constructor: bit 0 of the mask replaces content with an empty list.
   public QuoteNotes(List content, Long totalElements, Boolean first, Boolean last, int mask, DefaultConstructorMarker marker) {
      // When bit 0 is set, the content argument is ignored even if it is non-null. Other mask bits
      // change nothing here.
      this((mask & 1) != 0 ? EmptyList.INSTANCE : content, totalElements, first, last);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof QuoteNotes)) {
         return false;
      } else {
         QuoteNotes notes = (QuoteNotes)o;
         // Short-circuits in field order. The list is compared element by element, so the same
         // entries in another order make two pages unequal.
         return !Intrinsics.areEqual(this.content, notes.content) ? false : (!Intrinsics.areEqual(this.totalElements, notes.totalElements) ? false : (!Intrinsics.areEqual(this.first, notes.first) ? false : Intrinsics.areEqual(this.last, notes.last)));
      }
   }

   @Override
   public final int hashCode() {
      List contentList = this.content;
      int contentHash = contentList.hashCode();
      Object value = this.totalElements;
      int lastHash = 0;
      int totalElementsHash;
      if (value == null) {
         totalElementsHash = 0;
      } else {
         totalElementsHash = value.hashCode();
      }

      value = this.first;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.last;
      if (value != null) {
         lastHash = value.hashCode();
      }

      // With empty content and the other three fields null, the result is 1 * 31^3 = 29791,
      // because an empty list hashes to 1.
      return ((contentHash * 31 + totalElementsHash) * 31 + firstHash) * 31 + lastHash;
   }

   @Override
   public final String toString() {
      List content = this.content;
      Long totalElements = this.totalElements;
      Boolean first = this.first;
      Boolean last = this.last;
      StringBuilder builder = new StringBuilder();
      builder.append("QuoteNotes(content=");
      builder.append(content);
      builder.append(", totalElements=");
      builder.append(totalElements);
      builder.append(", first=");
      builder.append(first);
      builder.append(", last=");
      builder.append(last);
      builder.append(")");
      return builder.toString();
   }

    public final List<NoteAuthData> getContent() {
        return this.content;
    }

    /**
     * Returns the stored Boolean as is, so callers can receive null as well as true and false.
     */
    public final Boolean getLast() {
        return this.last;
    }
}
