package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The radio selector's onSelectedItemChanged (the view passes the chosen RadioSelectorItem): the element's
 * client state becomes the item's position in the element's items and its key, stored under the element's
 * state key.
 */
public final class SelectionChangeHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final RadioSelectorElement element;
    final RadioSelectorClientState state;
    final StateUpdater stateUpdater;
    final BaseData baseData;

    public SelectionChangeHandler(RadioSelectorElement element, RadioSelectorClientState state, StateUpdater stateUpdater, BaseData baseData) {
        super(1);
        this.element = element;
        this.state = state;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
    }

    @Override
    public Object invoke(Object value) {
        RadioSelectorItem item = (RadioSelectorItem) value;
        List<RadioSelectorItem> items = this.element.getItems();
        int index = items != null ? items.indexOf(item) : -1;
        String key = this.baseData.stateKey;
        this.stateUpdater.update(key != null ? key : "",
                new RadioSelectorClientState(index, item != null ? item.getKey() : null));
        return Unit.INSTANCE;
    }
}
