/*
 * Builds a tab strip over a content row. The inflated layout supplies a TabLayout and a
 * HorizontalContainerView, which the ViewWrapper holds as its secondary view and its container.
 * setTabItems builds the tabs from TabItemModel entries, tags each tab with the entry's value,
 * sets its normal or selected text through HtmlText.htmlToCharSequence, and installs a
 * TabColorListener over a map of those entries. setTabSelectedListener adds a caller's listener
 * alongside that colour listener, getCurrentTab and getValue return the selected tab's tag, and
 * setTabContent fills the content row from view models.
 */
package ru.ralvoza.finance.core.view;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView;

import unnamed.BinaryInvoker;
import unnamed.ColorResources2;
import unnamed.CommonUtils;
import unnamed.HtmlText;
import unnamed.CompatUtils2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DimensionUtils;
import unnamed.HorizontalAlignment;
import unnamed.HtmlTagStyler;
import unnamed.IndexedTabListener;
import kotlin.collections.CollectionsKt;
import unnamed.Padding;
import unnamed.PopupLayoutIds;
import unnamed.TabColorListener;
import unnamed.TabItemModel;
import unnamed.TabLayoutView;
import unnamed.ValueView;
import unnamed.VerticalPosition;
import unnamed.ComponentViewFactory;
import unnamed.ViewIds4;
import unnamed.ViewWrapper;

public final class TabButtonsCommon extends FrameLayout implements TabLayoutView, ValueView {
    public final ViewWrapper views;
    private TabColorListener colorListener;

    public TabButtonsCommon(Context context) {
        this(context, (AttributeSet)null, 6, 0);
    }

    public TabButtonsCommon(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public TabButtonsCommon(Context context, AttributeSet set, int n) {
        super(context, set, n);
        Intrinsics.checkNotNullParameter(context, "context");
        final View inflate = LayoutInflater.from(context).inflate(PopupLayoutIds.view_tab_buttons, (ViewGroup)this, false);
        this.addView(inflate);
        // Both child views are required; a missing one aborts construction with an exception
        // naming its resource ID.
        final HorizontalContainerView horizontalContainerView = (HorizontalContainerView)ViewBindings.findChildViewById(inflate, ViewIds4.bgContainer);
        if (horizontalContainerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(ViewIds4.bgContainer)));
        }
        else {
            final FrameLayout frameLayout = (FrameLayout)inflate;
            final TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(inflate, ViewIds4.tabLayout);
            if (tabLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(ViewIds4.tabLayout)));
            }
            else {
                // From here on, secondaryView is the TabLayout and container is the
                // HorizontalContainerView, and every method below casts them that way.
                this.views = new ViewWrapper(frameLayout, tabLayout, horizontalContainerView, 9);
            }
        }
    }

    // Default-arguments bridge: bit 2 of the mask drops the attribute set.
    public TabButtonsCommon(Context context, AttributeSet set, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : set, 0);
    }

    @Override
    public void addCustomTabView(final View view, final Padding padding) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "margins");
        // The margins are applied to this whole view, using the padding's left, top, right and
        // bottom values.
        CompatUtils2.setViewMargins(this, padding.left, padding.top, padding.right, padding.bottom);
    }

    @Override
    public Object getCurrentTab() {
        final TabLayout tabLayout = (TabLayout)this.views.secondaryView;
        // With nothing selected the position is -1, getTabAt returns null, and so does this
        // method.
        final Tab i = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (i != null) {
            // The tag is the TabItemModel value that setTabItems stored.
            return i.getTag();
        }
        return null;
    }

    @Override
    public Object getValue() {
        return this.getCurrentTab();
    }

    @Override
    public void setScrollable(final boolean b) {
        ((TabLayout)this.views.secondaryView).setTabMode(b ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    @Override
    public void setSelectedItemColor(final int selectedTabIndicatorColor) {
        ((TabLayout)this.views.secondaryView).setSelectedTabIndicatorColor(selectedTabIndicatorColor);
    }

    @Override
    public void setSelectedTab(final int n) {
        // An index at or beyond the tab count is ignored: with three tabs, 3 does nothing.
        if (n < ((TabLayout)this.views.secondaryView).getTabCount()) {
            final TabLayout tabLayout = (TabLayout)this.views.secondaryView;
            tabLayout.selectTab(tabLayout.getTabAt(n), false);
        }
    }

    /**
     * Unselected tabs use the primary_black_300 colour resource, and the selected tab uses the
     * given colour.
     */
    @Override
    public void setSelectedTextColor(final int n) {
        ((TabLayout)this.views.secondaryView).setTabTextColors(ContextCompat.getColor(this.getContext(), ColorResources2.primary_black_300), n);
    }

    @Override
    public void setTabContent(final ComponentViewFactory viewFactory, final List list) {
        Intrinsics.checkNotNullParameter(viewFactory, "elementUpdater");
        Intrinsics.checkNotNullParameter(list, "viewModels");
        ((HorizontalContainerView)this.views.container).setViewModels(viewFactory, list, HorizontalAlignment.LEFT, VerticalPosition.TOP, false);
    }

    @Override
    public void setTabIndicator(final int n, final int selectedTabIndicatorHeight) {
        final TabLayout tabLayout = (TabLayout)this.views.secondaryView;
        tabLayout.setSelectedTabIndicatorColor(n);
        tabLayout.setSelectedTabIndicatorHeight(selectedTabIndicatorHeight);
    }

    @Override
    public void setTabItems(final int n, final List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        ((TabLayout)this.views.secondaryView).removeAllTabs();
        // The previous TabColorListener is removed first, so adding the new tabs runs no listener of the old map.
        if (this.colorListener != null) {
            ((TabLayout)this.views.secondaryView).removeOnTabSelectedListener(this.colorListener);
        }
        // Maps each entry's value.getFirst() to the entry in list order. If a key repeats, the
        // later entry replaces the earlier one in the map, though both entries still get a tab.
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        int n2 = 0;
        for (final Object element : list) {
            final int n3 = n2 + 1;
            // Guards against the index counter wrapping past Integer.MAX_VALUE.
            if (n2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final TabItemModel entry = (TabItemModel)element;
            linkedHashMap.put(entry.value.getFirst(), entry);
            final Tab j = ((TabLayout)this.views.secondaryView).newTab();
            final Map headerScales = HtmlTagStyler.headerScales;
            final Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Only the tab at index n shows selectedText: with n = 1 and three items, tabs 0 and 2
            // show text and tab 1 shows selectedText.
            j.setText(HtmlText.htmlToCharSequence(context, (n2 == n) ? entry.selectedText : entry.text));
            j.setTag(entry.value);
            final TabLayout tabLayout = (TabLayout)this.views.secondaryView;
            // Each tab is appended at the end and is selected only when its index equals n; if n
            // is outside the list, every tab is added with false.
            tabLayout.addTab(j, tabLayout.getTabCount(), n2 == n);
            n2 = n3;
        }
        final TabLayout tabLayout2 = (TabLayout)this.views.secondaryView;
        // A new TabColorListener replaces the previous one on every call, built over the map for this item list.
        this.colorListener = new TabColorListener(linkedHashMap, this);
        // The colour listener is registered only after all tabs are added, so the selection made
        // while adding them does not reach it. Listeners added through setTabSelectedListener stay
        // attached during the rebuild.
        tabLayout2.addOnTabSelectedListener(this.colorListener);
    }

    @Override
    public void setTabSelectedListener(final BinaryInvoker binaryInvoker) {
        final TabLayout tabLayout = (TabLayout)this.views.secondaryView;
        // Clearing removes every listener, including the colour listener, so that one is added
        // back to keep the tab colours updating. Each call also drops the caller listener from the
        // previous call.
        tabLayout.clearOnTabSelectedListeners();
        if (this.colorListener != null) {
            tabLayout.addOnTabSelectedListener(this.colorListener);
        }
        // A null invoker adds no selection listener.
        if (binaryInvoker != null) {
            ((TabLayout)this.views.secondaryView).addOnTabSelectedListener(new IndexedTabListener(1, binaryInvoker));
        }
    }
}
