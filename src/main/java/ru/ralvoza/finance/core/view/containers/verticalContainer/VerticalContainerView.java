/*
 * A card that layers a full-size background ImageView under a ConstraintLayout holding the content
 * children, and routes content, touch, background-image and blur settings to them. setViewModels
 * hands the models to an ElementAdapter over contentLayout, together with an ArrangeChildrenAction
 * built from the positions. Touch events pass through an optional TouchFeedback before normal
 * dispatch. On API 33 and up a BlurSnapshot follows window attach and detach and is drawn before
 * the card's own drawing. The child list exposed through ContainerView is read from contentLayout
 * at call time.
 */
package ru.ralvoza.finance.core.view.containers.verticalContainer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.Objects;

import unnamed.ArrangeChildrenAction;
import androidx.core.view.OneShotPreDrawListener;
import unnamed.BlurSnapshot;
import unnamed.ComponentProvider;
import unnamed.CompatUtils3;
import unnamed.ContainerLayoutChangeListener;
import unnamed.ContainerView;
import unnamed.DimensionUtils;
import unnamed.ContainerImageLoadTask;
import unnamed.HorizontalPosition;
import unnamed.ImageStorage;
import unnamed.ContainerIterables;
import kotlin.sequences.SequencesKt;
import unnamed.TouchFeedback;
import kotlin.Pair;
import unnamed.VerticalPosition;
import unnamed.ComponentViewFactory;
import unnamed.ElementAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Контейнер вертикального расположения дочерних {@link View}.
 */
public final class VerticalContainerView extends MaterialCardView implements ContainerView {
    /**
     * Null until setupTouch is first called; replaced only when the gesture parameters change.
     */
    public TouchFeedback touchHandler;
    /**
     * Only assigned on API 33 and up; null while blur is off.
     */
    public BlurSnapshot blurEffect;
    /**
     * Set to true by setBackgroundImage and never reset here.
     */
    public boolean hasBackgroundImage;
    public final ImageView backgroundView;
    /**
     * Parent of the model views; setContainerPadding pads this layout, not the card.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Created on the first setViewModels call and bound to contentLayout.
     */
    public ElementAdapter viewUpdater;

    /**
     * Basic constructors
     */
    public VerticalContainerView(@NonNull Context context) {
        this(context, null, 0);
    }

    public VerticalContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);

        this.contentLayout = new ConstraintLayout(context);
        this.backgroundView = new ImageView(context);
        // Added first so it draws beneath contentLayout; it covers the whole card.
        addView(this.backgroundView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.contentLayout);
        // Layout changes of contentLayout are reported to a ContainerLayoutChangeListener for this
        // card.
        this.contentLayout.addOnLayoutChangeListener(new ContainerLayoutChangeListener(this, 2));
    }

    private List<View> getViewList() {
        // Builds a new list from contentLayout's current children on each call, so a list already
        // returned does not follow later changes.
        return SequencesKt.toList(ContainerIterables.asDelegatedContainer(this.contentLayout));
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // The handler sees every event first, but its result is ignored and
        // super.dispatchTouchEvent still runs, so children still receive the event.
        TouchFeedback handler = this.touchHandler;
        if (handler != null) {
            handler.dispatchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setupTouch(String gesture, Float velocity1x, Float velocity1y, Float deltaX1x, Integer minDistance1px, Integer maxDistance1px, @NonNull Function1 onTouchedCallback) {
        TouchFeedback handler = this.touchHandler;
        // Обработчик пересоздаётся только при изменении параметров жеста.
        if (handler == null || !handler.matches(gesture, velocity1x, velocity1y, deltaX1x, minDistance1px, maxDistance1px)) {
            // onTouchedCallback is not part of the match, so a repeat call with the same gesture
            // values but a new callback keeps the old handler and its old callback.
            this.touchHandler = new TouchFeedback(this, gesture, velocity1x, velocity1y, deltaX1x, minDistance1px, maxDistance1px, onTouchedCallback);
        }

    }

    public final void setContainerPadding(int left, int top, int right, int bottom) {
        this.contentLayout.setPadding(left, top, right, bottom);
    }

    /**
     * The ElementAdapter is built once, on the first call. Any elementUpdater passed on later calls
     * is ignored.
     */
    public final void setViewModels(@NonNull ComponentViewFactory elementUpdater, @NonNull List<? extends ComponentProvider> viewModels, @NonNull HorizontalPosition hAlignment, @NonNull VerticalPosition vAlignment, boolean enabled) {
        if (Objects.equals(this.getTag(), "chatCell")) {
            String col = "TTT";
            Object tag = this.getTag();
            Log.v(col, String.valueOf(tag));
        }

        ElementAdapter viewUpdater;
        if (this.viewUpdater == null) {
            viewUpdater = new ElementAdapter(this.contentLayout, elementUpdater);
            this.viewUpdater = viewUpdater;
        }

        // Non-null here because the branch above fills it; a new ArrangeChildrenAction is built on
        // each call, so the positions and enabled value passed now are the ones applied.
        viewUpdater = this.viewUpdater;
        if (viewUpdater != null) {
            viewUpdater.update(viewModels, new ArrangeChildrenAction(this, viewModels, hAlignment, vAlignment, enabled));
        }

    }

    /**
     * hasBackgroundImage becomes true even when url is null. In that case the background view is
     * only hidden. The actual loading waits for the next pre-draw.
     */
    public final void setBackgroundImage(@Nullable String url, @NonNull ImageView.ScaleType scaleType, @NonNull ImageStorage imageStorage, Boolean mutating, @NonNull List<Pair> authTokens) {
        this.hasBackgroundImage = true;
        ImageView imageView = this.backgroundView;
        // The view is hidden for a null url but its scale type is still set, so a later call with
        // a url shows it with that scale type.
        DimensionUtils.setVisible(imageView, url != null);
        imageView.setScaleType(scaleType);

        // OneShotPreDrawListener runs the task once at the next pre-draw and then removes itself;
        // each call registers its own task, so several calls before one draw each queue a load.
        OneShotPreDrawListener.add(this, new ContainerImageLoadTask(this, mutating, url, this, imageStorage, authTokens, 4));
    }

    public final void setBlur(boolean enabled, View contentLayout) {
        // On API 33 and up the previous snapshot is detached before it is replaced or cleared, so
        // at most one exists; below 33, enabling only makes the card background transparent and
        // disabling changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BlurSnapshot blur = this.blurEffect;
            if (blur != null) {
                blur.detach();
            }

            // The snapshot is given the contentLayout argument, not the field of the same name.
            this.blurEffect = enabled ? new BlurSnapshot(this, contentLayout) : null;
        } else if (enabled) {
            setBackgroundColor(Color.TRANSPARENT);
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attach runs after super here and detach runs before super on detach, so the snapshot's
        // attach and detach bracket the card's time in the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BlurSnapshot blur = this.blurEffect;
            if (blur != null) {
                blur.attach();
            }
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BlurSnapshot blur = this.blurEffect;
            if (blur != null) {
                blur.detach();
            }
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BlurSnapshot it = this.blurEffect;
            if (it != null) {
                it.draw(canvas);
            }
        }

        // The blur is drawn first, so the card's own drawing lands on top of it.
        super.onDraw(canvas);
    }

    @Override
    public List<View> getContainerViews() {
        // Returns the content children only; backgroundView is a child of the card, not of
        // contentLayout, so it is never included.
        return this.getViewList();
    }

    // Доступ к дочерним view для вспомогательных классов контейнера.
    public static final List extractViewList(VerticalContainerView view) {
        return view.getViewList();
    }
}
