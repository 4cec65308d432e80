/*
 * Wraps another ItemCollection with a count that must not be negative, and hands iteration to a
 * new TakeSequenceIterator on each call.
 */
package unnamed;

import java.util.Iterator;

public final class TakeSequence implements ItemCollection {
   public final ItemCollection sequence;
   public final int count;

   public TakeSequence(ItemCollection sequence, int count) {
      super();
      this.sequence = sequence;
      this.count = count;
      // Zero is allowed; a negative count throws even though the fields are already set.
      if (count < 0) {
         String message = "count must be non-negative, but was " + count + '.';
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final Iterator iterator() {
      return new TakeSequenceIterator(this);
   }
}
