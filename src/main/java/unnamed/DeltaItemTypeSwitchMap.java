/*
 * Builds a lookup table from each DeltaItem.Type constant's ordinal to a fixed case number from 1
 * to 12, so code can branch on a delta type with a switch over small stable integers instead of
 * raw ordinals. The array is sized to the number of Type constants that exist when the class
 * loads, and the static initializer fills it once. Any ordinal that gets no assignment stays 0.
 */
package unnamed;

import ru.mellelor.android.sdk.impl.items.delta.DeltaItem;

public abstract class DeltaItemTypeSwitchMap {
    /**
     * Indexed by ordinal: the slot at CHAT's ordinal holds 1, and the slot at SURVEY's ordinal
     * holds 12.
     */
    public static final int[] $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type = new int[DeltaItem.Type.values().length];

    static {
        // Each assignment sits in its own try block. If a constant is absent from the
        // DeltaItem.Type present at run time, the NoSuchFieldError affects only that entry: its
        // slot stays 0 and the remaining entries are still filled.
        try {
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
            $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.DEPARTMENT_LIST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.HISTORY_REVISION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.OPERATOR_RATE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.UNREAD_BY_VISITOR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.VISIT_SESSION_STATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$mellelor$android$sdk$impl$items$delta$DeltaItem$Type[DeltaItem.Type.SURVEY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
