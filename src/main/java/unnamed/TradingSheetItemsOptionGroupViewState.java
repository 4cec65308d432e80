package unnamed;

import java.util.Iterator;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of TradingSheetItemsOptionGroupView: a row's chosen mark and the submit state are kept (per row / the
 * last), a tap reaches only the views attached then.
 */
public class TradingSheetItemsOptionGroupViewState extends MvpViewState<TradingSheetItemsOptionGroupView>
        implements TradingSheetItemsOptionGroupView {

    @Override
    public void setItemValue(int position, boolean value) {
        SetItemValueCommand command = new SetItemValueCommand(position, value);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingSheetItemsOptionGroupView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setItemValue(position, value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onItemClicked(int position) {
        OnItemClickedCommand command = new OnItemClickedCommand(position);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingSheetItemsOptionGroupView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().onItemClicked(position);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        SetSubmitEnabledCommand command = new SetSubmitEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<TradingSheetItemsOptionGroupView> iterator = views.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSubmitEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    public static class SetItemValueCommand extends ViewCommand<TradingSheetItemsOptionGroupView> {
        public final int position;
        public final boolean value;

        SetItemValueCommand(int position, boolean value) {
            super("setItemValue" + position, AddToEndSingleTagStrategy.class);
            this.position = position;
            this.value = value;
        }

        @Override
        public void apply(TradingSheetItemsOptionGroupView mvpView) {
            mvpView.setItemValue(position, value);
        }
    }

    public static class OnItemClickedCommand extends ViewCommand<TradingSheetItemsOptionGroupView> {
        public final int position;

        OnItemClickedCommand(int position) {
            super("onItemClicked", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(TradingSheetItemsOptionGroupView mvpView) {
            mvpView.onItemClicked(position);
        }
    }

    public static class SetSubmitEnabledCommand extends ViewCommand<TradingSheetItemsOptionGroupView> {
        public final boolean enabled;

        SetSubmitEnabledCommand(boolean enabled) {
            super("setSubmitEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(TradingSheetItemsOptionGroupView mvpView) {
            mvpView.setSubmitEnabled(enabled);
        }
    }
}
