/*
 * Built once at class load: an array indexed by MethodType ordinal, holding the case numbers 1 to
 * 7 that a switch over MethodType uses. Slots left at 0 match no case.
 */
package unnamed;

// Maps MethodType ordinals to the case indexes used by switch statements.
public abstract class MethodTypeOrdinalMap {
  /**
   * Sizing from the loaded enum means every ordinal has a slot, even if constants are added.
   */
  public static final int[] $SwitchMap$unnamed$MethodType = new int[MethodType.values().length];

  static {
    // Each store has its own try, so a constant absent from the loaded MethodType
    // (NoSuchFieldError) leaves only that slot at 0 instead of failing class initialization.
    try {
      $SwitchMap$unnamed$MethodType[MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$MethodType[MethodType.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$MethodType[MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$MethodType[MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$MethodType[MethodType.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$MethodType[MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$MethodType[MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
