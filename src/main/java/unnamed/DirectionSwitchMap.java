package unnamed;

/**
 * Switch table for {@link HorizontalDirection}.
 */
public abstract class DirectionSwitchMap {
  public static final int[] $SwitchMap$unnamed$HorizontalDirection;

  static {
    // Ordinals map to case labels starting at 1, and 0 means unmapped. Each guard tolerates a
    // missing constant.
    int[] table = new int[HorizontalDirection.values().length];
    try {
      table[HorizontalDirection.LEFT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      table[HorizontalDirection.RIGHT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$HorizontalDirection = table;
  }
}
