/*
 * Handles a tap on a bottom navigation bar item, given the item's index. It stores a new
 * BottomNavBarClientState with that index under the bar's key, then runs the item's action through
 * the mapper's callback handler if the item has one. The state update comes first, so the
 * selection is recorded even if the action throws.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.NavBarItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavItemClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final BaseData baseData;
    final NavBarItem item;
    final BottomNavBarMapper mapper;
    final BottomNavBarClientState state;
    final StateUpdater stateUpdater;

    public NavItemClickHandler(BottomNavBarClientState bottomNavBarClientState, StateUpdater stateUpdater, BaseData baseData, NavBarItem navBarItem, BottomNavBarMapper bottomNavBarMapper) {
        super(1);
        this.state = bottomNavBarClientState;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.item = navBarItem;
        this.mapper = bottomNavBarMapper;
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed argument must be a Number; for example, Integer 2 becomes index 2.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // This only null-checks state; its contents are never read, and a fresh state carries the
        // new index.
        this.state.getClass();
        BottomNavBarClientState bottomNavBarClientState = new BottomNavBarClientState(i);
        StateUpdater stateUpdater = this.stateUpdater;
        String str = this.baseData.key;
        if (str == null) {
            // A missing key falls back to the empty string rather than skipping the update.
            str = "";
        }
        stateUpdater.update(str, bottomNavBarClientState);
        DynamicAction action = this.item.getAction();
        if (action != null) {
            BottomNavBarMapper bottomNavBarMapper = this.mapper;
            ViewUtils.invokeAction(bottomNavBarMapper.callbackHandler, action);
        }
    }
}
