package ru.ralvoza.finance.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BinaryInvoker;
import unnamed.Padding;
import unnamed.TabLayoutView;
import unnamed.TabStyle;
import unnamed.ValueView;

/**
 * The form tab element's view (TabElementFactory): a frame holding one tab strip, TabButtonsRound or
 * TabButtonsCommon by the element's style (the factory swaps it when the style changes). Selection listener,
 * scrolling, colours and indicator go to that strip; before it exists they are dropped (the factory always
 * creates it first). Margins are kept for a strip created later. The field value is the selected tab's value.
 */
public final class TabButtonsView extends FrameLayout implements ValueView {
    /** Margins given before the inner strip existed (TabElementFactory.setMargins). */
    public Padding margins;
    /** The inner strip: a FrameLayout that is a TabLayoutView. */
    public FrameLayout tabButtons;
    /** Style of the inner strip, null until the first bind. */
    public TabStyle style;

    public TabButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Default-arguments bridge: bit 2 of the mask drops the attribute set.
    public TabButtonsView(Context context, AttributeSet attrs, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    private TabLayoutView strip() {
        return (TabLayoutView) this.tabButtons;
    }

    public final void setTabSelectedListener(BinaryInvoker listener) {
        if (this.tabButtons != null) {
            strip().setTabSelectedListener(listener);
        }
    }

    public final void setScrollable(boolean scrollable) {
        if (this.tabButtons != null) {
            strip().setScrollable(scrollable);
        }
    }

    public final void setSelectedTextColor(int color) {
        if (this.tabButtons != null) {
            strip().setSelectedTextColor(color);
        }
    }

    public final void setSelectedItemColor(int color) {
        if (this.tabButtons != null) {
            strip().setSelectedItemColor(color);
        }
    }

    public final void setTabIndicator(int color, int height) {
        if (this.tabButtons != null) {
            strip().setTabIndicator(color, height);
        }
    }

    @Override
    public Object getValue() {
        return this.tabButtons != null ? strip().getValue() : null;
    }
}
