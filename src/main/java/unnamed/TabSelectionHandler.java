package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The form tab element's selection listener (TabElementFactory): when the user selects a tab, the model's
 * onTabSelectedItemsChanged callback gets the tab's index and key (the second part of its value Pair), which
 * updates the element's state, and then the element's own action (onClickAction) runs.
 */
public final class TabSelectionHandler extends kotlin.jvm.internal.Lambda<Object> implements BinaryInvoker {
    public final TabViewModel viewModel;

    public TabSelectionHandler(TabViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object index, Object tag) {
        Object key = tag instanceof Pair ? ((Pair) tag).getSecond() : null;
        ActionHandler onChanged = viewModel.onTabSelectedItemsChanged;
        if (onChanged != null && onChanged.callback instanceof Function2) {
            ((Function2) onChanged.callback).invoke(index, key);
        }
        ActionHandler onClick = viewModel.onClickAction;
        if (onClick != null && onClick.callback instanceof Function0) {
            ((Function0) onClick.callback).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
