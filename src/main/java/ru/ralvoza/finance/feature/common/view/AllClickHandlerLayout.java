/*
 * A FrameLayout that claims every touch it receives, whether or not a child handles it, so touches
 * inside its bounds do not reach views behind it; BaseFragment uses it as the root of each
 * fragment view.
 */
package ru.ralvoza.finance.feature.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AllClickHandlerLayout extends FrameLayout {
    public AllClickHandlerLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AllClickHandlerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AllClickHandlerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Children still see every event through the normal dispatch; its result is dropped and
        // true returned.
        super.dispatchTouchEvent(motionEvent);
        return true;
    }
}
