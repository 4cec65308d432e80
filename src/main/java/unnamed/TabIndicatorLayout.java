/*
 * Holds the row of tab views inside a tab host and draws the selected-tab indicator drawable
 * beneath them. One class serves two hosts, a TabLayout and a TabLayoutCustomLine. Every method
 * switches on the variant, casts the host, and reads or writes that host's indicator drawable,
 * stored indicator position, gravity and mode fields. onLayout snaps the indicator to the stored
 * position through jumpIndicatorToPosition, or retargets a running animation.
 * animateIndicatorToPosition moves the stored position and drives a ValueAnimator from 0 to 1 with
 * a TabIndicatorUpdateListener. tweenIndicatorPosition sets the horizontal bounds for a fraction
 * between two tabs, and draw then fixes the vertical bounds from gravity and paints the drawable.
 * onMeasure makes the tabs equally wide when they fit, or switches the host's mode and measures
 * again.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import ru.ralvoza.finance.core.view.tabs.TabLayoutCustomLine;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_CONSTANT = 0;

    /**
     * Holds the last animator created by animateIndicatorToPosition; it stays null until the first
     * animated move. A later call with animated false reuses it by swapping its listener, and
     * onLayout only makes that call while this animator is running.
     */
    public ValueAnimator animator;
    // 0 when the host is a TabLayout, 1 when it is a TabLayoutCustomLine
    public final int variant;
    /**
     * The tab host that owns the indicator drawable and position fields; each method casts it
     * according to the variant.
     */
    public final HorizontalScrollView host;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabIndicatorLayout(TabLayout tabLayout, Context context) {
        super(context);
        this.variant = 0;
        this.host = tabLayout;
        // A ViewGroup skips its own draw pass by default, and the indicator is painted in draw, so
        // drawing has to be enabled here.
        setWillNotDraw(false);
    }

    public TabIndicatorLayout(TabLayoutCustomLine tabLayoutCustomLine, Context context) {
        super(context);
        this.variant = 1;
        this.host = tabLayoutCustomLine;
        // Enables draw for the same reason, so the custom host's indicator is painted.
        setWillNotDraw(false);
    }

    /**
     * Snaps the indicator onto the tab at position with no animation and records position as the
     * host's indicator position. It does nothing unless the host's i0 field (scrollState for the
     * custom host) is 0, which leaves the current indicator bounds alone in any other state.
     */
    public final void jumpIndicatorToPosition(int position) {
        int variant = this.variant;
        HorizontalScrollView scrollView = this.host;
        switch (variant) {
            case 0:
                TabLayout tabLayout = (TabLayout) scrollView;
                if (tabLayout.i0 == 0) {
                    View tab = getChildAt(position);
                    com.google.android.material.tabs.a interpolator = tabLayout.V;
                    Drawable drawable = tabLayout.B;
                    // getClass() on the helper only forces a null check before the static bounds
                    // calculation.
                    interpolator.getClass();
                    RectF bounds = com.google.android.material.tabs.a.a(tabLayout, tab);
                    // Only left and right come from the computed rect; the current top and bottom
                    // are kept, because draw recomputes them from gravity on every frame.
                    drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
                    tabLayout.a = position;
                    return;
                }
                return;
            default:
                TabLayoutCustomLine tabLayoutCustomLine = (TabLayoutCustomLine) scrollView;
                // Same snap for the custom host, gated on scrollState being 0 and storing
                // indicatorPosition.
                if (tabLayoutCustomLine.scrollState == 0) {
                    View tab2 = getChildAt(position);
                    TabIndicatorRects tabIndicatorRects = tabLayoutCustomLine.indicatorRects;
                    Drawable drawable2 = tabLayoutCustomLine.selectedIndicator;
                    tabIndicatorRects.getClass();
                    RectF bounds2 = TabIndicatorRects.calculateIndicatorBounds(tabLayoutCustomLine, tab2);
                    drawable2.setBounds((int) bounds2.left, drawable2.getBounds().top, (int) bounds2.right, drawable2.getBounds().bottom);
                    tabLayoutCustomLine.indicatorPosition = position;
                    return;
                }
                return;
        }
    }

    /**
     * Sets the indicator's vertical span to 0..height and keeps its left and right. The top of 0
     * is provisional, because draw keeps only the height and repositions the span by gravity. For
     * example, a height of 6 in a 48px strip with bottom gravity ends up drawn at 42..48.
     */
    public final void setIndicatorHeight(int height) {
        int variant = this.variant;
        HorizontalScrollView scrollView = this.host;
        switch (variant) {
            case 0:
                TabLayout tabLayout = (TabLayout) scrollView;
                Rect bounds = tabLayout.B.getBounds();
                tabLayout.B.setBounds(bounds.left, 0, bounds.right, height);
                // requestLayout leads to onLayout, which re-snaps or retargets the indicator after
                // the height change.
                requestLayout();
                return;
            default:
                TabLayoutCustomLine tabLayoutCustomLine = (TabLayoutCustomLine) scrollView;
                Rect bounds2 = tabLayoutCustomLine.selectedIndicator.getBounds();
                tabLayoutCustomLine.selectedIndicator.setBounds(bounds2.left, 0, bounds2.right, height);
                requestLayout();
                return;
        }
    }

    /**
     * Places the indicator a fraction of the way from startTab to endTab. The host's helper (V.b,
     * or indicatorRects.updateIndicatorForOffset) computes the bounds and writes them into the
     * drawable. A missing or zero-width startTab collapses the indicator instead.
     */
    public final void tweenIndicatorPosition(View startTab, View endTab, float fraction) {
        int variant = this.variant;
        HorizontalScrollView scrollView = this.host;
        switch (variant) {
            case 0:
                TabLayout tabLayout = (TabLayout) scrollView;
                if (startTab == null || startTab.getWidth() <= 0) {
                    Drawable drawable = tabLayout.B;
                    // Setting both left and right to -1 gives a width of 0, so draw skips painting
                    // the indicator until a real tab is measured.
                    drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.B.getBounds().bottom);
                } else {
                    tabLayout.V.b(tabLayout, startTab, endTab, fraction, tabLayout.B);
                }
                // Invalidating on the next animation frame lets draw show the new bounds in step
                // with the animator.
                ViewCompat.postInvalidateOnAnimation(this);
                return;
            default:
                TabLayoutCustomLine tabLayoutCustomLine = (TabLayoutCustomLine) scrollView;
                if (startTab == null || startTab.getWidth() <= 0) {
                    Drawable drawable2 = tabLayoutCustomLine.selectedIndicator;
                    drawable2.setBounds(-1, drawable2.getBounds().top, -1, tabLayoutCustomLine.selectedIndicator.getBounds().bottom);
                } else {
                    tabLayoutCustomLine.indicatorRects.updateIndicatorForOffset(tabLayoutCustomLine, startTab, endTab, fraction, tabLayoutCustomLine.selectedIndicator);
                }
                ViewCompat.postInvalidateOnAnimation(this);
                return;
        }
    }

    /**
     * Returns at once when position already equals the stored indicator position. If no child
     * exists at position, it snaps to the selected tab instead. Otherwise it stores position and
     * builds a listener that runs from the selected tab's view to the target view. With animated
     * true, a new animator goes from 0 to 1 using the host's interpolator and duration. With
     * animated false, the listener replaces the one on the existing animator, so the move
     * continues toward the new target in the time that remains.
     */
    public final void animateIndicatorToPosition(int position, boolean animated, int duration) {
        int variant = this.variant;
        HorizontalScrollView scrollView = this.host;
        switch (variant) {
            case 0:
                TabLayout tabLayout = (TabLayout) scrollView;
                if (tabLayout.a == position) {
                    return;
                }
                // The start view is the child at the selected tab position, not the child at the
                // stored indicator position.
                View currentTab = getChildAt(tabLayout.getSelectedTabPosition());
                View targetTab = getChildAt(position);
                // An out-of-range position has no child view, so the indicator falls back to the
                // selected tab without animating.
                if (targetTab == null) {
                    jumpIndicatorToPosition(tabLayout.getSelectedTabPosition());
                    return;
                }
                // Storing the position before the animation starts makes repeated calls for the
                // same target return early at the check above.
                tabLayout.a = position;
                TabIndicatorUpdateListener tabIndicatorUpdateListener = new TabIndicatorUpdateListener(this, currentTab, targetTab, 1);
                if (animated) {
                    ValueAnimator valueAnimator = new ValueAnimator();
                    this.animator = valueAnimator;
                    valueAnimator.setInterpolator(tabLayout.W);
                    valueAnimator.setDuration(duration);
                    valueAnimator.setFloatValues(0.0f, 1.0f);
                    valueAnimator.addUpdateListener(tabIndicatorUpdateListener);
                    valueAnimator.start();
                    return;
                }
                // Retarget the running animation instead of starting a new one
                this.animator.removeAllUpdateListeners();
                this.animator.addUpdateListener(tabIndicatorUpdateListener);
                return;
            default:
                TabLayoutCustomLine tabLayoutCustomLine = (TabLayoutCustomLine) scrollView;
                // Same flow for the custom host, using indicatorPosition, indicatorInterpolator
                // and listener kind 2.
                if (tabLayoutCustomLine.indicatorPosition == position) {
                    return;
                }
                View currentTab2 = getChildAt(tabLayoutCustomLine.getSelectedTabPosition());
                View targetTab2 = getChildAt(position);
                if (targetTab2 == null) {
                    jumpIndicatorToPosition(tabLayoutCustomLine.getSelectedTabPosition());
                    return;
                }
                tabLayoutCustomLine.indicatorPosition = position;
                TabIndicatorUpdateListener tabIndicatorUpdateListener2 = new TabIndicatorUpdateListener(this, currentTab2, targetTab2, 2);
                if (animated) {
                    ValueAnimator valueAnimator2 = new ValueAnimator();
                    this.animator = valueAnimator2;
                    valueAnimator2.setInterpolator(tabLayoutCustomLine.indicatorInterpolator);
                    valueAnimator2.setDuration(duration);
                    valueAnimator2.setFloatValues(0.0f, 1.0f);
                    valueAnimator2.addUpdateListener(tabIndicatorUpdateListener2);
                    valueAnimator2.start();
                    return;
                }
                this.animator.removeAllUpdateListeners();
                this.animator.addUpdateListener(tabIndicatorUpdateListener2);
                return;
        }
    }

    /**
     * Sets the indicator's top and bottom from its height and the host's gravity and keeps the
     * horizontal bounds set elsewhere. The indicator is painted first and the children afterwards,
     * so the tabs appear on top of it.
     */
    @Override // android.view.View
    public final void draw(Canvas canvas) {
        int variant = this.variant;
        HorizontalScrollView scrollView = this.host;
        switch (variant) {
            case 0:
                TabLayout tabLayout = (TabLayout) scrollView;
                int height = tabLayout.B.getBounds().height();
                // A negative bounds height falls back to the drawable's intrinsic height.
                if (height < 0) {
                    height = tabLayout.B.getIntrinsicHeight();
                }
                // Indicator gravity: 0 bottom, 1 centre, 2 top, 3 full height
                int gravity = tabLayout.O;
                int top;
                int bottom;
                if (gravity != 0) {
                    if (gravity == 1) {
                        // With centre gravity, a 48px strip and a 4px indicator give top (48-4)/2
                        // = 22 and bottom (48+4)/2 = 26.
                        top = (getHeight() - height) / 2;
                        bottom = (getHeight() + height) / 2;
                    } else {
                        top = 0;
                        if (gravity == 2) {
                            bottom = height;
                        } else if (gravity != 3) {
                            bottom = 0;
                        } else {
                            bottom = getHeight();
                        }
                    }
                } else {
                    top = getHeight() - height;
                    bottom = getHeight();
                }
                // A zero or negative width, such as the -1..-1 set by tweenIndicatorPosition,
                // skips painting entirely.
                if (tabLayout.B.getBounds().width() > 0) {
                    Rect bounds = tabLayout.B.getBounds();
                    tabLayout.B.setBounds(bounds.left, top, bounds.right, bottom);
                    tabLayout.B.draw(canvas);
                }
                // The children are drawn after the indicator so they paint over it.
                super.draw(canvas);
                return;
            default:
                // Identical placement for the custom host, using selectedIndicator and
                // indicatorGravity.
                TabLayoutCustomLine tabLayoutCustomLine = (TabLayoutCustomLine) scrollView;
                int height2 = tabLayoutCustomLine.selectedIndicator.getBounds().height();
                if (height2 < 0) {
                    height2 = tabLayoutCustomLine.selectedIndicator.getIntrinsicHeight();
                }
                int gravity2 = tabLayoutCustomLine.indicatorGravity;
                int top2;
                int bottom2;
                if (gravity2 != 0) {
                    if (gravity2 == 1) {
                        top2 = (getHeight() - height2) / 2;
                        bottom2 = (getHeight() + height2) / 2;
                    } else {
                        top2 = 0;
                        if (gravity2 == 2) {
                            bottom2 = height2;
                        } else if (gravity2 != 3) {
                            bottom2 = 0;
                        } else {
                            bottom2 = getHeight();
                        }
                    }
                } else {
                    top2 = getHeight() - height2;
                    bottom2 = getHeight();
                }
                if (tabLayoutCustomLine.selectedIndicator.getBounds().width() > 0) {
                    Rect bounds2 = tabLayoutCustomLine.selectedIndicator.getBounds();
                    tabLayoutCustomLine.selectedIndicator.setBounds(bounds2.left, top2, bounds2.right, bottom2);
                    tabLayoutCustomLine.selectedIndicator.draw(canvas);
                }
                super.draw(canvas);
                return;
        }
    }

    /**
     * After the children are laid out, tab positions may have shifted. If an animation is running,
     * the indicator is retargeted toward the selected tab with animated false; the -1 duration
     * goes unused on that path. Otherwise the indicator snaps to the stored position.
     */
    @Override // android.widget.LinearLayout, android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int variant = this.variant;
        HorizontalScrollView scrollView = this.host;
        switch (variant) {
            case 0:
                super.onLayout(changed, left, top, right, bottom);
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    animateIndicatorToPosition(((TabLayout) scrollView).getSelectedTabPosition(), false, -1);
                    return;
                }
                TabLayout tabLayout = (TabLayout) scrollView;
                // A stored position of -1 means none has been recorded yet, so the selected tab
                // position is used as the seed.
                if (tabLayout.a == -1) {
                    tabLayout.a = tabLayout.getSelectedTabPosition();
                }
                jumpIndicatorToPosition(tabLayout.a);
                return;
            default:
                super.onLayout(changed, left, top, right, bottom);
                ValueAnimator valueAnimator2 = this.animator;
                if (valueAnimator2 != null && valueAnimator2.isRunning()) {
                    animateIndicatorToPosition(((TabLayoutCustomLine) scrollView).getSelectedTabPosition(), false, -1);
                    return;
                }
                TabLayoutCustomLine tabLayoutCustomLine = (TabLayoutCustomLine) scrollView;
                if (tabLayoutCustomLine.indicatorPosition == -1) {
                    tabLayoutCustomLine.indicatorPosition = tabLayoutCustomLine.getSelectedTabPosition();
                }
                jumpIndicatorToPosition(tabLayoutCustomLine.indicatorPosition);
                return;
        }
    }

    /**
     * Runs only when the width spec is EXACTLY and the host has M equal to 1 or P equal to 2
     * (tabGravity 1 or tabMode 2 for the custom host). In that case it tries to give every tab the
     * width of the widest visible tab. If the tabs fit, each child gets that width and weight 0.
     * If they don't fit, the host's M or tabGravity is set to 0 and the children are measured
     * again.
     */
    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int variant = this.variant;
        HorizontalScrollView scrollView = this.host;
        boolean remeasure = false;
        switch (variant) {
            case 0:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // 1073741824 is MeasureSpec.EXACTLY
                if (View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824) {
                    TabLayout tabLayout = (TabLayout) scrollView;
                    if (tabLayout.M == 1 || tabLayout.P == 2) {
                        int childCount = getChildCount();
                        int maxWidth = 0;
                        // Only visible children set the maximum width, but childCount counts every
                        // child, hidden ones included, in the fit test below.
                        for (int index = 0; index < childCount; index++) {
                            View child = getChildAt(index);
                            if (child.getVisibility() == 0) {
                                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                            }
                        }
                        // A maximum of 0, meaning no visible child has a measured width, leaves
                        // all layout params untouched.
                        if (maxWidth > 0) {
                            // Two 16dp margins are reserved. At density 2 that is 64px, so a 400px
                            // strip holds 4 tabs of 80px (320 <= 336) but not 4 tabs of 90px (360
                            // > 336).
                            if (maxWidth * childCount <= getMeasuredWidth() - (((int) ColorStateListCache.dpToPx(getContext(), 16)) * 2)) {
                                boolean changed = false;
                                for (int index = 0; index < childCount; index++) {
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(index).getLayoutParams();
                                    // Only params that differ are rewritten, so a second measure
                                    // pass happens only when something actually changed.
                                    if (layoutParams.width != maxWidth || layoutParams.weight != 0.0f) {
                                        layoutParams.width = maxWidth;
                                        layoutParams.weight = 0.0f;
                                        changed = true;
                                    }
                                }
                                remeasure = changed;
                            } else {
                                // The tabs don't fit side by side, so M becomes 0 and n(false) is
                                // called, and the children are measured again.
                                tabLayout.M = 0;
                                tabLayout.n(false);
                                remeasure = true;
                            }
                            if (remeasure) {
                                // Measures again so the rewritten layout params or the changed
                                // host mode take effect.
                                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                if (View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824) {
                    // Same equal-width logic for the custom host, driven by tabGravity and tabMode
                    // and falling back through updateTabViews(false).
                    TabLayoutCustomLine tabLayoutCustomLine = (TabLayoutCustomLine) scrollView;
                    if (tabLayoutCustomLine.tabGravity == 1 || tabLayoutCustomLine.tabMode == 2) {
                        int childCount2 = getChildCount();
                        int maxWidth2 = 0;
                        for (int index = 0; index < childCount2; index++) {
                            View child2 = getChildAt(index);
                            if (child2.getVisibility() == 0) {
                                maxWidth2 = Math.max(maxWidth2, child2.getMeasuredWidth());
                            }
                        }
                        if (maxWidth2 > 0) {
                            if (maxWidth2 * childCount2 <= getMeasuredWidth() - (((int) ColorStateListCache.dpToPx(getContext(), 16)) * 2)) {
                                boolean changed2 = false;
                                for (int index = 0; index < childCount2; index++) {
                                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) getChildAt(index).getLayoutParams();
                                    if (layoutParams2.width != maxWidth2 || layoutParams2.weight != 0.0f) {
                                        layoutParams2.width = maxWidth2;
                                        layoutParams2.weight = 0.0f;
                                        changed2 = true;
                                    }
                                }
                                remeasure = changed2;
                            } else {
                                tabLayoutCustomLine.tabGravity = 0;
                                tabLayoutCustomLine.updateTabViews(false);
                                remeasure = true;
                            }
                            if (remeasure) {
                                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
