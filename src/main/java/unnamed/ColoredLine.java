package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of [ChartSeries], which wraps a `String` color
 * and a `List` of data for the line
 * @property color the `String` color for the entries
 * @property data a `List` of entries to plot
 */
public final class ColoredLine extends ChartSeries {
   public final String color;

   public final List<ChartPoint> data;

   public ColoredLine(String color, List<ChartPoint> data) {
      this.color = color;
      this.data = data;
   }

   /**
    * Equality compares color first, then data; both must agree.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColoredLine)) {
         return false;
      } else {
         ColoredLine line = (ColoredLine)other;
         String otherColor = line.color;
         if (!Intrinsics.areEqual(this.color, otherColor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, line.data);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here. For example, color "a" (hash 97) with an empty list
      // (hash 1) gives 97*31+1 = 3008.
      return this.color.hashCode() * 31 + this.data.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Line(color=");
      builder.append(this.color);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(")");
      return builder.toString();
   }
}
