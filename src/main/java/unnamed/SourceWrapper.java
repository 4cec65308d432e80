package unnamed;

/**
 * Wraps one ValuePair that is fixed at construction.
 */
public final class SourceWrapper extends BaseDelegate {
   public final ValuePair source;

   public SourceWrapper(ValuePair valuePair) {
      this.source = valuePair;
   }
}
