package unnamed;

// Maps Direction ordinals to the case indexes used by switch statements.
public abstract class DirectionOrdinalMap {
  public static final int[] $SwitchMap$unnamed$Direction;

  static {
    int[] ordinals = new int[Direction.values().length];
    // A constant missing at runtime throws NoSuchFieldError; the catch leaves its slot 0, which no
    // case uses, so a switch falls to default.
    try {
      ordinals[Direction.Forward.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Direction.Backward.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Direction.Layout.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$Direction = ordinals;
  }
}
