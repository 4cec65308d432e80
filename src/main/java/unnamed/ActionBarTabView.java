/*
 * A tab view laid out as a LinearLayout and tied to a ScrollingTabContainerView, whose maxTabWidth
 * caps the tab's measured width. The constructor takes the background from the actionBarTabStyle
 * theme attribute when one is set. Accessibility events and node info report the ActionBar$Tab
 * class name. A change from unselected to selected is announced to accessibility services.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class ActionBarTabView extends LinearLayout {
    public final ScrollingTabContainerView tabContainer;

    public ActionBarTabView(ScrollingTabContainerView scrollingTabContainerView, Context context) {
        super(context, null, AttrResources2.actionBarTabStyle);
        this.tabContainer = scrollingTabContainerView;
        // Requests only android:background, resolved through the actionBarTabStyle attribute, so
        // index 0 below refers to it.
        PrimitiveSet attributes = PrimitiveSet.obtain(context, null, new int[]{android.R.attr.background}, AttrResources2.actionBarTabStyle, 0);

        if (((TypedArray) attributes.typedArray).hasValue(0)) {
            setBackgroundDrawable(attributes.getDrawable(0));
        }
        // Recycled after the last read, since the drawable has already been taken out.
        attributes.recycle();
        setGravity(8388627);
        throw null;
    }
    @Override // android.view.View
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName("androidx.appcompat.app.ActionBar$Tab");
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName("androidx.appcompat.app.ActionBar$Tab");
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ScrollingTabContainerView tabView = this.tabContainer;
        // A cap of zero or less means no limit, and a first measurement that already fits needs no
        // second pass. Example: cap 300, measured 420, so the tab is remeasured.
        if (tabView.maxTabWidth <= 0 || getMeasuredWidth() <= tabView.maxTabWidth) {
            return;
        }
        // Remeasures at an exact width equal to the cap (1073741824 is MeasureSpec.EXACTLY) and
        // keeps the caller's height spec, so a 420-pixel tab comes out 300 wide.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(tabView.maxTabWidth, 1073741824), heightMeasureSpec);
    }

    @Override // android.view.View
    public final void setSelected(boolean selected) {
        // Read before super changes the state, so only a real transition counts.
        boolean z = isSelected() != selected;
        super.setSelected(selected);
        if (z && selected) {
            // Event type 4 is TYPE_VIEW_SELECTED. It is sent only on a change to selected, never
            // on deselecting or on repeating the same state.
            sendAccessibilityEvent(4);
        }
    }
}
