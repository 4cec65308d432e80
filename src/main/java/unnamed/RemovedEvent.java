/*
 * Immutable event holding one removed item. toString renders it as Removed[item] using the item's
 * own text, or Removed[null].
 */
package unnamed;

public final class RemovedEvent {
   public final FR item;

   public RemovedEvent(FR item) {
      this.item = item;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Removed[");
      builder.append(item);
      builder.append(']');
      return builder.toString();
   }
}
