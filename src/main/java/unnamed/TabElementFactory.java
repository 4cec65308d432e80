/*
 * Element factory for tab bars. It creates a TabButtonsView, gives it full-width layout params, a
 * background and margins, and binds a TabViewModel to it. Binding rebuilds the inner tab layout,
 * round or common, only when the style differs. It then passes content, scroll mode, colors,
 * indicator and items to that layout, and attaches a new selection handler last. The FieldContext
 * built in the constructor is reused by every bind for tab content. Margins are stored on the
 * TabButtonsView, so an inner layout created later still receives them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ru.ralvoza.finance.core.view.TabButtonsCommon;
import ru.ralvoza.finance.core.view.TabButtonsRound;
import ru.ralvoza.finance.core.view.TabButtonsView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class TabElementFactory extends AbstractElementFactory implements RubberViewContainer {
    public final ViewStubProvider viewFactory;
    public final ElementsFactory elementsFactory;
    public final FieldContext elementUpdater;

    public TabElementFactory(ViewStubProvider sideSheetHolder, ElementsFactory formConfig) {
        Intrinsics.checkNotNullParameter(formConfig, "elementsFactory");
        this.viewFactory = sideSheetHolder;
        this.elementsFactory = formConfig;
        // Built once with this factory as an argument and shared by every bindView call as the
        // updater for tab content.
        this.elementUpdater = new FieldContext(8, this);
    }

    @Override
    public final ViewStubProvider getViewFactory() {
        return this.viewFactory;
    }

    @Override
    public final void setBackground(View view, ComponentProvider componentProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(componentProvider, "viewModel");
        // An absent background color gives 0, which is fully transparent; a string that cannot be
        // resolved gives 0 as well.
        String str = componentProvider.getSecondary().backgroundColor;
        int color = 0;
        if (str != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            Integer resolveColor = AppUtils2.resolveColor(context, str);
            color = resolveColor != null ? resolveColor.intValue() : 0;
        }
        view.setBackgroundColor(color);
    }

    @Override
    public final void setMargins(View view, Padding padding) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "margins");
        // Other view types are ignored. Margins are stored before they are applied so that
        // bindView can reapply them to an inner layout created later; with no inner layout yet,
        // storing them is all that happens.
        if (view instanceof TabButtonsView) {
            TabButtonsView view2 = (TabButtonsView) view;
            view2.margins = padding;
            FrameLayout frameLayout = view2.tabButtons;
            if (frameLayout != null) {
                ((TabLayoutView) frameLayout).addCustomTabView(frameLayout, padding);
            }
        }
    }

    @Override
    public final ViewGroup.MarginLayoutParams createLayoutParams(View view, ComponentProvider componentProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(componentProvider, "viewModel");
        return CompatUtils2.createMarginParams(-1, 0, 47, view);
    }

    @Override
    public final View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new TabButtonsView(context, null, 6, 0);
    }

    @Override
    public final String getViewType() {
        return "TabView";
    }

    @Override
    public final String getViewName() {
        return "TabButtonsView";
    }

    @Override
    public final void bindView(View view, ComponentProvider componentProvider, View view2) {
        // These casts throw ClassCastException unless the view was made by createView and the
        // model is a TabViewModel.
        TabButtonsView tabButtonsView = (TabButtonsView) view;
        TabViewModel tabViewModel = (TabViewModel) componentProvider;
        Intrinsics.checkNotNullParameter(tabButtonsView, "view");
        Intrinsics.checkNotNullParameter(tabViewModel, "viewModel");
        TabStyle style = tabViewModel.style;
        Intrinsics.checkNotNullParameter(style, "style");
        // The inner tab layout is recreated only when the style changes.
        if (tabButtonsView.style != style) {
            // Removing all children drops the previous inner layout before the new one is added,
            // so the view holds only one.
            tabButtonsView.removeAllViews();
            tabButtonsView.style = style;
            FrameLayout frameLayout;
            TabLayoutView tabLayoutView;
            switch (style) {
                case Round: {
                    Context context = tabButtonsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    TabButtonsRound tabButtonsRound = new TabButtonsRound(context, null, 6, 0);
                    frameLayout = tabButtonsRound;
                    tabLayoutView = tabButtonsRound;
                    break;
                }
                case Common: {
                    Context context2 = tabButtonsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    TabButtonsCommon tabButtonsCommon = new TabButtonsCommon(context2, null, 6, 0);
                    frameLayout = tabButtonsCommon;
                    tabLayoutView = tabButtonsCommon;
                    break;
                }
                default:
                    // Any style other than Round or Common throws here.
                    throw new NoWhenBranchMatchedException();
            }
            tabButtonsView.addView(frameLayout);
            tabButtonsView.tabButtons = frameLayout;
            // Reapplies margins stored earlier by setMargins, because the freshly built inner
            // layout has not received them yet.
            Padding padding = tabButtonsView.margins;
            if (padding != null) {
                tabLayoutView.addCustomTabView(frameLayout, padding);
            }
        }
        FieldContext multiAdapter = this.elementUpdater;
        Intrinsics.checkNotNullParameter(multiAdapter, "elementUpdater");
        List viewModels = tabViewModel.backgroundContainer;
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        FrameLayout frameLayout2 = tabButtonsView.tabButtons;
        if (frameLayout2 != null) {
            ((TabLayoutView) frameLayout2).setTabContent(multiAdapter, viewModels);
        }
        // Clearing the listener first means any selection change caused by the setup below reaches
        // no handler; the handler for this model is attached only once setup is finished.
        tabButtonsView.setTabSelectedListener(null);
        tabButtonsView.setScrollable(tabViewModel.scrollable);
        Context context3 = tabButtonsView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        // The selected item color string feeds both the selected text color and the selected item
        // color; an absent or unresolvable color becomes 0 for each.
        String str2 = tabViewModel.selectedItemColor;
        Integer resolveColor = AppUtils2.resolveColor(context3, str2);
        tabButtonsView.setSelectedTextColor(resolveColor != null ? resolveColor.intValue() : 0);
        Context context4 = tabButtonsView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        Integer resolveColor2 = AppUtils2.resolveColor(context4, str2);
        tabButtonsView.setSelectedItemColor(resolveColor2 != null ? resolveColor2.intValue() : 0);
        Context context5 = tabButtonsView.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        Integer resolveColor3 = AppUtils2.resolveColor(context5, tabViewModel.selectedIndicatorColor);
        int intValue = resolveColor3 != null ? resolveColor3.intValue() : 0;
        Context context6 = tabButtonsView.getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "context");
        // The indicator height from the model is converted to pixels with DimensionUtils.toPx
        // before it is passed on with the indicator color.
        tabButtonsView.setTabIndicator(intValue, DimensionUtils.toPx(context6, tabViewModel.selectedIndicatorHeight));
        List items = tabViewModel.items;
        Intrinsics.checkNotNullParameter(items, "items");
        FrameLayout frameLayout3 = tabButtonsView.tabButtons;
        // Items and the selected index reach the inner layout only if one has been built;
        // otherwise nothing is set.
        if (frameLayout3 != null) {
            ((TabLayoutView) frameLayout3).setTabItems(tabViewModel.itemIndex, items);
        }
        // A new handler wraps this model, so selections report to the model bound last.
        tabButtonsView.setTabSelectedListener(new TabSelectionHandler(tabViewModel));
    }
}
