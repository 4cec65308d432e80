/*
 * Puts a Material TabLayout, found in the view_tab_buttons layout, in front of a horizontal
 * container. A rounded GradientDrawable serves as the selected-tab indicator; the colour and
 * outline setters change that drawable and install it again. setTabItems rebuilds the tabs from
 * TabItemModel items, tags each tab with its item's value, and registers a TabColorListener built
 * from a map keyed by each value's first component. setTabSelectedListener rebuilds the listener
 * list, re-adding that colour listener before the caller's one. getValue and getCurrentTab both
 * read the selected tab's tag.
 */
package ru.ralvoza.finance.core.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView;
import unnamed.BinaryInvoker;
import unnamed.ColorResources2;
import unnamed.CompatUtils2;
import unnamed.DimensionUtils;
import unnamed.HorizontalAlignment;
import unnamed.HtmlText;
import unnamed.IndexedTabListener;
import unnamed.Padding;
import unnamed.PopupLayoutIds;
import unnamed.TabColorListener;
import unnamed.TabItemModel;
import unnamed.TabLayoutView;
import unnamed.ValueView;
import unnamed.VerticalPosition;
import unnamed.ComponentViewFactory;
import unnamed.ViewIds4;

/**
 * The form tab element's "round" strip (TabStyle.Round, made by TabElementFactory): the tabs as pills, the
 * selected one filled with the selected item colour (a rounded indicator stretched to the tab's height),
 * outlined by the indicator colour and height; the labels are the items' HTML texts, swapped between their
 * selected and unselected variants (TabColorListener), and the element's background children lie in a
 * horizontal container under the tabs (view_tab_buttons). The value is the selected tab's value Pair.
 */
public final class TabButtonsRound extends FrameLayout implements TabLayoutView, ValueView {
    public final TabLayout tabLayout;
    public final HorizontalContainerView container;
    public final GradientDrawable selectedPill;
    private TabColorListener colorListener;

    public TabButtonsRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attach false and then added explicitly, so the layout's root becomes a
        // child of this frame.
        View inflate = LayoutInflater.from(context).inflate(PopupLayoutIds.view_tab_buttons, (ViewGroup) this, false);
        addView(inflate);
        int id = ViewIds4.bgContainer;
        HorizontalContainerView bgContainer = (HorizontalContainerView) ViewBindings.findChildViewById(inflate, id);
        // The tab layout is looked up only after the container is found. That way id names
        // whichever required view was missing first, and the exception message reports that
        // resource name.
        TabLayout tabs = null;
        if (bgContainer != null) {
            id = ViewIds4.tabLayout;
            tabs = (TabLayout) ViewBindings.findChildViewById(inflate, id);
        }
        if (bgContainer == null || tabs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        this.container = bgContainer;
        this.tabLayout = tabs;
        // GradientDrawable limits the corner radius to half the shorter side, so a 100dp radius
        // gives fully round ends on any tab up to 200dp tall.
        float radius = DimensionUtils.dpToPx(context, 100);
        this.selectedPill = new GradientDrawable();
        this.selectedPill.setShape(GradientDrawable.RECTANGLE);
        this.selectedPill.setCornerRadius(radius);
        tabs.setSelectedTabIndicator(this.selectedPill);
        // Stretch gravity makes the indicator fill the whole tab height, and full width makes it
        // span the tab rather than its label, so the pill sits behind the text. Setting a null
        // ripple colour removes the touch ripple.
        tabs.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH);
        tabs.setTabIndicatorFullWidth(true);
        tabs.setTabRippleColor(null);
    }

    // Default-arguments bridge: bit 2 of the mask drops the attribute set.
    public TabButtonsRound(Context context, AttributeSet attrs, int mask, int unused) {
        // Example: mask 2 calls this(context, null, 0), while mask 0 keeps attrs; the default
        // style attribute passed on is 0 either way.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public void addCustomTabView(View view, Padding padding) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(padding, "margins");
        // Applies the padding's four values as the margins of this strip itself, in left, top,
        // right, bottom order.
        CompatUtils2.setViewMargins(this, padding.left, padding.top, padding.right, padding.bottom);
    }

    @Override
    public Object getCurrentTab() {
        // With no selected tab, getSelectedTabPosition returns -1 and getTabAt returns null, so
        // the result is null. Otherwise it is the tag setTabItems stored, which is the item's
        // value Pair.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        return tab != null ? tab.getTag() : null;
    }

    @Override
    public Object getValue() {
        return getCurrentTab();
    }

    @Override
    public void setScrollable(boolean scrollable) {
        tabLayout.setTabMode(scrollable ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    @Override
    public void setSelectedItemColor(int color) {
        selectedPill.setColor(color);
        // The same drawable is installed again after its fill changes so the TabLayout redraws the
        // indicator with the new colour.
        tabLayout.setSelectedTabIndicator(selectedPill);
    }

    @Override
    public void setSelectedTab(int index) {
        // An index equal to or greater than the tab count is ignored, leaving the current
        // selection unchanged.
        if (index < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(index), false);
        }
    }

    @Override
    public void setSelectedTextColor(int color) {
        // Unselected labels use the primary_black_300 colour resource; only the selected label
        // colour comes from the argument.
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), ColorResources2.primary_black_300), color);
    }

    @Override
    public void setTabContent(ComponentViewFactory elementUpdater, List viewModels) {
        Intrinsics.checkNotNullParameter(elementUpdater, "elementUpdater");
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        container.setViewModels(elementUpdater, viewModels, HorizontalAlignment.LEFT, VerticalPosition.TOP, false);
    }

    /** The pill's outline: the indicator colour, as wide as the indicator height (0: none). */
    @Override
    public void setTabIndicator(int color, int height) {
        selectedPill.setStroke(height, color);
        tabLayout.setSelectedTabIndicator(selectedPill);
    }

    /** Rebuilds the tabs; the tab at selectedIndex is added selected with its selected label. */
    @Override
    public void setTabItems(int selectedIndex, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Removes the old tabs and detaches the previous colour listener, so repeated rebuilds do
        // not stack colour listeners.
        tabLayout.removeAllTabs();
        if (colorListener != null) {
            tabLayout.removeOnTabSelectedListener(colorListener);
        }
        LinkedHashMap labels = new LinkedHashMap();
        int index = 0;
        for (Object element : items) {
            TabItemModel item = (TabItemModel) element;
            // Example: two items whose values share a first component leave one map entry; the
            // later item replaces the earlier one, and the LinkedHashMap keeps the entry at its
            // first position.
            labels.put(item.value.getFirst(), item);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(HtmlText.htmlToCharSequence(getContext(), index == selectedIndex ? item.selectedText : item.text));
            tab.setTag(item.value);
            // Each tab is appended at the end, and only the tab whose index equals selectedIndex
            // is added selected. Example: selectedIndex 1 with three items selects the second tab,
            // labelled with its selectedText; an index of -1 or past the list selects none here.
            tabLayout.addTab(tab, tabLayout.getTabCount(), index == selectedIndex);
            index++;
        }
        // The colour listener is built after the map is complete and attached only after all tabs
        // are added, so adding the initially selected tab does not go through it.
        colorListener = new TabColorListener(labels, this);
        tabLayout.addOnTabSelectedListener(colorListener);
    }

    @Override
    public void setTabSelectedListener(BinaryInvoker listener) {
        // Clearing every listener drops any earlier caller listener. Re-adding the colour listener
        // first keeps it ahead of the new one, and a null listener leaves only the colour
        // listener.
        tabLayout.clearOnTabSelectedListeners();
        if (colorListener != null) {
            tabLayout.addOnTabSelectedListener(colorListener);
        }
        if (listener != null) {
            tabLayout.addOnTabSelectedListener(new IndexedTabListener(1, listener));
        }
    }
}
