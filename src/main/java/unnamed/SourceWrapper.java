package unnamed;

import kotlin.Pair;

/**
 * Wraps one Pair that is fixed at construction.
 */
public final class SourceWrapper extends BaseDelegate {
   public final Pair source;

   public SourceWrapper(Pair valuePair) {
      this.source = valuePair;
   }
}
