package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tab element's selection callback (the tab strip's TabSelectionHandler calls it with the chosen tab's
 * index and key): the element's state takes that index and key and keeps the tabs' loaded items; its loaded
 * and action flags start over, so a tab whose items are still empty is loaded by its action on the next build.
 */
public final class TabSelectionStateUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final TabButtonsElementState state;

    public TabSelectionStateUpdater(StateUpdater stateUpdater, BaseData baseData, TabButtonsElementState state) {
        super(2);
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.state = state;
    }

    @Override
    public Object invoke(Object index, Object key) {
        String id = this.baseData.key == null ? "" : this.baseData.key;
        FieldParamSource current = this.stateUpdater.getState(id);
        TabButtonsElementState source = current instanceof TabButtonsElementState ? (TabButtonsElementState) current : this.state;
        // Mask 4: only the items come from the source state.
        this.stateUpdater.update(id, TabButtonsElementState.copy$default(source, ((Number) index).intValue(), key, null, false, false, 4));
        return Unit.INSTANCE;
    }
}
