/*
 * Value object holding four integer corner values. equals compares them field by field and
 * hashCode mixes them with factor 31, so equal objects always hash equally.
 */
package unnamed;

public final class RoundCornersDp {
   public final int topLeft;
   public final int bottomLeft;
   public final int topRight;
   public final int bottomRight;

   /**
    * Parameter order is topLeft, bottomLeft, topRight, bottomRight, which is not clockwise.
    * Swapped arguments silently swap corners.
    */
   public RoundCornersDp(int topLeft, int bottomLeft, int topRight, int bottomRight) {
      this.topLeft = topLeft;
      this.bottomLeft = bottomLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoundCornersDp)) {
         return false;
      } else {
         RoundCornersDp corners = (RoundCornersDp)other;
         if (this.topLeft != corners.topLeft) {
            return false;
         } else if (this.bottomLeft != corners.bottomLeft) {
            return false;
         } else if (this.topRight != corners.topRight) {
            return false;
         } else {
            return this.bottomRight == corners.bottomRight;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: corners 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. Large values simply wrap on
      // int overflow.
      return ((this.topLeft * 31 + this.bottomLeft) * 31 + this.topRight) * 31 + this.bottomRight;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The label reads RoundCornersInDp, for example RoundCornersInDp(topLeft=1, bottomLeft=2,
      // topRight=3, bottomRight=4).
      builder.append("RoundCornersInDp(topLeft=");
      builder.append(this.topLeft);
      builder.append(", bottomLeft=");
      builder.append(this.bottomLeft);
      builder.append(", topRight=");
      builder.append(this.topRight);
      builder.append(", bottomRight=");
      builder.append(this.bottomRight);
      builder.append(")");
      return builder.toString();
   }
}
