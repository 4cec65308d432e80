/*
 * A card container that stacks a full-size background ImageView under a ConstraintLayout holding
 * its content views. Content is filled through an ElementAdapter created on the first setItems
 * call, and the background image loads just before the next draw. An optional TouchFeedback
 * tracker sees every touch before normal dispatch. On API 33 and later an optional BlurSnapshot
 * attaches and detaches with the window and is drawn before the card's own content; on older
 * versions, turning blur on only clears the background color. Child listing, padding and
 * removeAllViews act on the content layer only.
 */
package ru.ralvoza.finance.core.view.containers.frameContainer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import unnamed.ElementAdapter;
import unnamed.TouchFeedback;
import unnamed.ContainerView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageStorage;
import unnamed.DimensionUtils;
import unnamed.ContainerLayoutChangeListener;
import unnamed.ContainerImageLoadTask;
import unnamed.ItemsCallback;
import unnamed.CompatUtils3;
import unnamed.ContainerIterables;
import kotlin.sequences.SequencesKt;
import androidx.core.view.OneShotPreDrawListener;
import unnamed.ComponentProvider;
import unnamed.ComponentViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import unnamed.BlurSnapshot;

public final class FrameContainerView extends MaterialCardView implements ContainerView {

    public static final int NONE = 0;

    public final ConstraintLayout contentLayout;
    public final ImageView backgroundImage;

    public boolean hasBackgroundImage;
    public BlurSnapshot blurEffect;
    /**
     * Null until the first setItems call, then bound to the first elementUpdater for good; later
     * factories are not used.
     */
    public ElementAdapter itemBinder;
    /**
     * Null until setupTouch is called; only replaced when setupTouch gets a different
     * configuration.
     */
    public TouchFeedback touchListener;

    public void setupTouch(String type, Float xScreenMin, Float xScreenMax, Float xGraphicsMin, Integer startX, Integer startY, Function1 onTouchedCallback) {
        Intrinsics.checkNotNullParameter(onTouchedCallback, "onTouchedCallback");
        TouchFeedback touchTouchTracker = touchListener;
        // instanceof is false for null, so an unset field also lands here as null and leads to a
        // new tracker.
        TouchFeedback currentTouchTouchTracker = !(touchTouchTracker instanceof TouchFeedback) ? null : touchTouchTracker;
        // A tracker with a matching configuration is kept. matches does not look at
        // onTouchedCallback, so a new callback with the same settings is not installed.
        if (currentTouchTouchTracker == null||!currentTouchTouchTracker.matches(type, xScreenMin, xScreenMax, xGraphicsMin, startX, startY)) {
         this.touchListener = new TouchFeedback(this, type, xScreenMin, xScreenMax, xGraphicsMin, startX, startY, onTouchedCallback);
        }

    }

    public FrameContainerView(Context context) {
        this(context, null);
    }

    public FrameContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.contentLayout = new ConstraintLayout(context);
        ImageView background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.backgroundImage = background;

        // The background goes in first so the content layout, added after it, draws on top.
        FrameLayout.LayoutParams backgroundParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(this.backgroundImage, backgroundParams);
        this.addView(this.contentLayout);
        // The listener sits on the content layout, so it reacts to layout changes of the content
        // layer rather than the card itself.
        this.contentLayout.addOnLayoutChangeListener(new ContainerLayoutChangeListener(this, 0));
    }


    public final void setBackgroundImage(String imageUrl, ImageView.ScaleType scaleType, ImageStorage imageLoader, Boolean isNightMode, List<Pair> authTokens) {
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(imageLoader, "imageStorage");
        Intrinsics.checkNotNullParameter(authTokens, "authTokens");
        // The image view is shown only when a URL is given, while hasBackgroundImage is set to
        // true either way.
        DimensionUtils.setViewVisible(this.backgroundImage, imageUrl != null);
        this.backgroundImage.setScaleType(scaleType);
        this.hasBackgroundImage = true;
        // The load waits for the next pre-draw (the view is measured then) instead of running inline.
        OneShotPreDrawListener.add(this, new ContainerImageLoadTask(this, isNightMode, imageUrl, this, imageLoader, authTokens, 0));
    }



    public final void setItems(ComponentViewFactory elementUpdater, List<? extends ComponentProvider> viewModels) {
        Intrinsics.checkNotNullParameter(elementUpdater, "elementUpdater");
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        if (this.itemBinder == null) {
            this.itemBinder = new ElementAdapter(this.contentLayout, elementUpdater);
        }

        // Each update gets a new ItemsCallback over the current list and this view.
        var callback = new ItemsCallback(viewModels, this);
        if (this.itemBinder != null)
            this.itemBinder.update(viewModels, callback);
    }

    private final List<View> getViewList() {
        return SequencesKt.toList(ContainerIterables.asDelegatedContainer(this.contentLayout));
    }

    /**
     * A fresh list of contentLayout's children; backgroundImage is a direct child of the card, so
     * it never appears here.
     */
    public List<View> getContainerViews() {
        return this.getViewList();
    }

    public static final List listViews(FrameContainerView view) {
       return view.getViewList();
    }

    /**
     * The tracker only observes: the result always comes from the normal dispatch, so it cannot
     * consume an event or block children from getting it.
     */
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        TouchFeedback touchListener = this.touchListener;
        if (touchListener != null) {
            touchListener.dispatchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Reattaches the existing snapshot each time the view joins a window; nothing happens below
     * API 33 or when no blur is set.
     */
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BlurSnapshot blur = this.blurEffect;
            if (blur != null) {
                blur.attach();
            }
        }
    }

    public final void onDetachedFromWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BlurSnapshot blur = this.blurEffect;
            if (blur != null) {
                blur.detach();
            }
        }

        super.onDetachedFromWindow();
    }

    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The blur is drawn before super.onDraw, so the card's own drawing lands on top of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BlurSnapshot blur = this.blurEffect;
            if (blur != null) {
                blur.draw(canvas);
            }
        }

        super.onDraw(canvas);
    }

    /**
     * Only content children are removed; the background ImageView and contentLayout themselves
     * stay attached.
     */
    public final void removeAllViews() {
        this.contentLayout.removeAllViews();
    }

    /**
     * On API 33 and later, any existing snapshot is detached before it is replaced or cleared, so
     * at most one is live, and false leaves blurEffect null. Below 33, false changes nothing.
     */
    public final void setBlur(boolean value, View target) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BlurSnapshot blur = this.blurEffect;
            if (blur != null) {
                blur.detach();
            }

            this.blurEffect = !value ? null : new BlurSnapshot(this, target);
        } else if (value) {
            this.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    public final void setContainerPadding(int start, int top, int end, int bottom) {
        // Padding applies to the content layer only; the background image still fills the whole
        // card.
        this.contentLayout.setPadding(start, top, end, bottom);
    }
}
