/*
 * Maps each Visibility constant's ordinal to a switch case number: VISIBLE to 1, INVISIBLE to 2,
 * GONE to 3.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;

// Таблица соответствия для switch по Visibility
public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$ru$aton$finance$feature$network$dynamicForm$elements$Visibility;

    static {
        int[] values = new int[Visibility.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime is skipped and
        // its slot stays 0, like any unlisted constant.
        try {
            values[Visibility.VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[Visibility.INVISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[Visibility.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$aton$finance$feature$network$dynamicForm$elements$Visibility = values;
    }
}
