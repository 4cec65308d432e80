/*
 * Holds one navigation bar entry as an immutable value: its position, badge colours and text, icon
 * URLs and titles for the active and inactive states, and a click handler. equals, hashCode and
 * toString each cover all nine fields in declaration order. The click handler takes part in
 * equality and hashing, so two items with identical text but different handler objects compare
 * unequal unless the handler's own equals says otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NavigationBarItem {
   public final int index;
   public final String badgeColor;
   public final String badgeTextColor;
   public final String badgeText;
   public final String activeIconUrl;
   public final String inactiveIconUrl;
   public final String activeTitleText;
   public final String inactiveTitleText;
   /**
    * Declared as Function0 but set from an IndexedInvoker, so that type must implement Function0.
    */
   public final Function0 onItemClick;

   public NavigationBarItem(int index, String badgeColor, String badgeTextColor, String badgeText, String activeIconUrl, String inactiveIconUrl, String activeTitleText, String inactiveTitleText, IndexedInvoker onItemClick) {
      this.index = index;
      this.badgeColor = badgeColor;
      this.badgeTextColor = badgeTextColor;
      this.badgeText = badgeText;
      this.activeIconUrl = activeIconUrl;
      this.inactiveIconUrl = inactiveIconUrl;
      this.activeTitleText = activeTitleText;
      this.inactiveTitleText = inactiveTitleText;
      this.onItemClick = onItemClick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigationBarItem)) {
         return false;
      } else {
         NavigationBarItem item = (NavigationBarItem)other;
         // The int index is checked first; the string fields follow through Intrinsics.areEqual,
         // which treats two nulls as equal.
         if (this.index != item.index) {
            return false;
         } else if (!Intrinsics.areEqual(this.badgeColor, item.badgeColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.badgeTextColor, item.badgeTextColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.badgeText, item.badgeText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activeIconUrl, item.activeIconUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.inactiveIconUrl, item.inactiveIconUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activeTitleText, item.activeTitleText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.inactiveTitleText, item.inactiveTitleText)) {
            return false;
         } else {
            // The handler is compared last, by its own equals.
            return Intrinsics.areEqual(this.onItemClick, item.onItemClick);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each of the first four steps computes result = (result + fieldHash) * 31, with 0 for a
      // null string. Example: index 2 gives 62, and a null badgeColor then gives (62 + 0) * 31 =
      // 1922.
      int result = this.index * 31;
      String color = this.badgeColor;
      result = (result + (color == null ? 0 : color.hashCode())) * 31;
      String textColor = this.badgeTextColor;
      result = (result + (textColor == null ? 0 : textColor.hashCode())) * 31;
      String text = this.badgeText;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      result = HashUtils.combine(this.activeIconUrl, result, 31);
      result = HashUtils.combine(this.inactiveIconUrl, result, 31);
      result = HashUtils.combine(this.activeTitleText, result, 31);
      result = HashUtils.combine(this.inactiveTitleText, result, 31);
      // The handler hash is added without a further multiply, and it has no null guard, so a null
      // onItemClick throws here even though equals would accept it.
      return this.onItemClick.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Produces text such as NavigationBarItem(index=0, badgeColor=null, ...), with null fields
      // printed as null.
      StringBuilder builder = new StringBuilder();
      builder.append("NavigationBarItem(index=");
      builder.append(this.index);
      builder.append(", badgeColor=");
      builder.append(this.badgeColor);
      builder.append(", badgeTextColor=");
      builder.append(this.badgeTextColor);
      builder.append(", badgeText=");
      builder.append(this.badgeText);
      builder.append(", activeIconUrl=");
      builder.append(this.activeIconUrl);
      builder.append(", inactiveIconUrl=");
      builder.append(this.inactiveIconUrl);
      builder.append(", activeTitleText=");
      builder.append(this.activeTitleText);
      builder.append(", inactiveTitleText=");
      builder.append(this.inactiveTitleText);
      builder.append(", onItemClick=");
      builder.append(this.onItemClick);
      builder.append(")");
      return builder.toString();
   }
}
