/*
 * Listener that swaps a tab's label between two HTML strings as the tab is selected, unselected or
 * reselected. All three callbacks follow the same path: read the tab's tag, require a Pair, look
 * up its first element in colorMap, then convert the chosen string with HtmlText using the context
 * of tabButtons.
 */
package unnamed;

import kotlin.Pair;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses the selected or unselected value from colorMap, keyed by the first element of a
 * Pair read from the tab. The value is converted from HTML and passed back to the tab.
 */
public final class TabColorListener
        implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {


    /**
     * colorMap keys must equal the first element of the Pair tags for a lookup to hit. tabButtons
     * is used only to get a Context.
     */
    public TabColorListener(final LinkedHashMap<?, TabItemModel> colorMap,
                            final View tabButtons) {

        this.colorMap   = colorMap;
        this.tabButtons = tabButtons;
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        final Object tag;
        if(tab != null) {
            tag = tab.getTag();
        } else {
            tag = null;
        }

        Pair item = null;
        // A null tab, or a tab whose value is not a Pair, is ignored.
        if(tag instanceof Pair) {
            item = (Pair) tag;
        }

        if(item == null) {
            return;
        }

        // A key missing from colorMap leaves the tab text unchanged.
        TabItemModel colors = this.colorMap.get(item.getFirst());
        if(colors == null) {
            return;
        }

        Map scales = HtmlTagStyler.headerScales;
        Context context = this.tabButtons.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        tab.setText(HtmlText.htmlToCharSequence(context, colors.selectedText));
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
        final Object tag;
        if(tab != null) {
            tag = tab.getTag();
        } else {
            tag = null;
        }

        Pair item = null;
        if(tag instanceof Pair) {
            item = (Pair) tag;
        }

        if(item == null) {
            return;
        }

        TabItemModel colors = this.colorMap.get(item.getFirst());
        if(colors == null) {
            return;
        }

        Map scales = HtmlTagStyler.headerScales;
        Context context = this.tabButtons.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        tab.setText(HtmlText.htmlToCharSequence(context, colors.text));
    }

    @Override
    public final void onTabReselected(final com.google.android.material.tabs.TabLayout.Tab tab) {
        Object tag;
        if(tab != null) {
            tag = tab.getTag();
        } else {
            tag = null;
        }

        Pair item = null;
        if(tag instanceof Pair) {
            item = (Pair) tag;
        }

        if(item == null) {
            return;
        }

        TabItemModel colors = this.colorMap.get(item.getFirst());
        if(colors == null) {
            return;
        }

        final Map scales = HtmlTagStyler.headerScales;
        Context context = this.tabButtons.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        tab.setText(HtmlText.htmlToCharSequence(context, colors.selectedText));
    }

    public final Map<?, TabItemModel> colorMap;

    public final View tabButtons;

}
