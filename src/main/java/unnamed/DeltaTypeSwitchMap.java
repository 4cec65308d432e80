/*
 * A lookup table that turns a DeltaItem.Type ordinal into a switch case number, so code can switch
 * on fixed ints rather than on the enum itself. The fourteen listed types get cases 1 to 14 in the
 * order written, and any other type keeps 0. Each assignment is wrapped in its own catch of
 * NoSuchFieldError. If a constant is missing when the class loads, that slot stays 0 and the class
 * still initializes, instead of the whole table failing.
 */
package unnamed;

import ru.mellelor.android.sdk.impl.items.delta.DeltaItem;

public abstract class DeltaTypeSwitchMap {
  /**
   * Sized to the number of Type constants at class load. The index is the ordinal and the value is
   * the case number.
   */
  public static final int[] $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type = new int[DeltaItem.Type.values().length];

  static {
    try {
      // CHAT is case 1. A caller that reads 0 has a type with no case in this table.
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.CHAT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.CHAT_MESSAGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.CHAT_OPERATOR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.CHAT_OPERATOR_TYPING.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.CHAT_READ_BY_VISITOR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.CHAT_STATE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.CHAT_UNREAD_BY_OPERATOR_SINCE_TIMESTAMP.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.DEPARTMENT_LIST.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.HISTORY_REVISION.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.OPERATOR_RATE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.READ_MESSAGE.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.UNREAD_BY_VISITOR.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.VISIT_SESSION_STATE.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      // SURVEY is the last listed type and gets case 14.
      $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.SURVEY.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
  }
}
