/*
 * Holds one tab's data and links to its TabView. setText keeps the view's accessibility
 * description and content in step with the text.
 */
package ru.ralvoza.finance.core.view.tabs;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

public final class TabItem {
    public Object tag;
    public Drawable icon;
    public CharSequence text;
    public CharSequence contentDescription;
    public int position;
    public View customView;
    public TabLayoutCustomLine parentLayout;
    public TabLayoutCustomLine.TabView tabView;
    public int index;

    public final void setText(CharSequence text) {
        // The view's description is filled only when none was set and the new text is non-empty.
        // The contentDescription field itself stays empty, so each later call overwrites the
        // view's description again.
        if (this.tabView != null && TextUtils.isEmpty(this.contentDescription) && !TextUtils.isEmpty(text)) {
            this.tabView.setContentDescription(text);
        }
        this.text = text;
        TabLayoutCustomLine.TabView view = this.tabView;
        if (view != null) {
            view.updateContent();
        }
    }
}
