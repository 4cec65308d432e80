/*
 * Tab listener that relabels tabs from HTML styles. Each callback reads the tab's tag and expects
 * a Pair whose first element is a key in tabStyles. The tab text is set to the style's
 * selectedLabel on selection or reselection, and to its defaultLabel when the tab is unselected.
 * Tabs that are null, lack a Pair tag or have no style entry are left unchanged. Labels are parsed
 * as HTML with the tab buttons' context.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.ralvoza.finance.core.view.TabButtonsRound;
import ru.ralvoza.finance.core.view.tabs.TabItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class TabIconUpdater implements ot0 {
    /**
     * Keyed by the first element of each tab's Pair tag.
     */
    public final Map tabStyles;
    public final TabButtonsRound tabButtons;

    public TabIconUpdater(LinkedHashMap tabStyles, TabButtonsRound tabButtons) {
        this.tabStyles = tabStyles;
        this.tabButtons = tabButtons;
    }

    @Override
    public final void onTabSelected(final TabItem tab) {
        Object tabTag;
        if (tab != null) {
            tabTag = tab.tag;
        } else {
            tabTag = null;
        }
        // Any tag that is not a Pair, including the null tag taken from a null tab, skips the
        // update.
        Pair tag = tabTag instanceof Pair ? (Pair) tabTag : null;
        if (tag != null) {
            StateStyle style = (StateStyle) this.tabStyles.get(tag.getFirst());
            if (style != null) {
                Map headerScales = HtmlTagStyler.headerScales;
                Context context = this.tabButtons.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Selection shows selectedLabel; onTabUnselected below shows defaultLabel for the
                // same key.
                tab.setText(HtmlText.htmlToCharSequence(context, style.selectedLabel));
            }
        }
    }

    @Override
    public final void onTabUnselected(final TabItem tab) {
        Object tabTag;
        if (tab != null) {
            tabTag = tab.tag;
        } else {
            tabTag = null;
        }
        Pair tag = tabTag instanceof Pair ? (Pair) tabTag : null;
        if (tag != null) {
            StateStyle style = (StateStyle) this.tabStyles.get(tag.getFirst());
            if (style != null) {
                Map headerScales = HtmlTagStyler.headerScales;
                Context context = this.tabButtons.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                tab.setText(HtmlText.htmlToCharSequence(context, style.defaultLabel));
            }
        }
    }

    @Override
    public final void onTabReselected(final TabItem tab) {
        Object tabTag;
        if (tab != null) {
            tabTag = tab.tag;
        } else {
            tabTag = null;
        }

        Pair tag = tabTag instanceof Pair ? (Pair) tabTag : null;
        if (tag != null) {
            StateStyle style = (StateStyle) this.tabStyles.get(tag.getFirst());
            if (style != null) {
                // A reselected tab must have a view; a null view throws NullPointerException
                // before the text changes.
                Intrinsics.checkNotNullExpressionValue(tab.view, "tab.view");
                Map headerScales = HtmlTagStyler.headerScales;
                TabButtonsRound buttons = this.tabButtons;
                Context context = buttons.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Reselection applies the same selectedLabel that selection does.
                tab.setText(HtmlText.htmlToCharSequence(context, style.selectedLabel));
                buttons.getDefaultTabSelector();
            }
        }

    }
}
