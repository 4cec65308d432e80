/*
 * A horizontal RecyclerView that takes part in the ContainerView interface. The constructor sets
 * up a horizontal LinearLayoutManager, the gesture helpers and the item animator.
 * createLayoutManager turns a SnapAlignment into a mode number for an AlignmentLayoutManager.
 * getContainerViews returns an empty list in every case, so this container exposes no child views
 * through that interface.
 */
package ru.ralvoza.finance.core.view.containers.horizontalScrollContainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import java.util.List;

import unnamed.AdapterWrapper;
import unnamed.FocusTouchListener;
import unnamed.AlignmentLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.SnapAlignment;
import unnamed.ContainerView;
import kotlin.NoWhenBranchMatchedException;
import android.view.GestureDetector;
import unnamed.FlingListener;
import unnamed.HorizontalScrollListener;
import kotlin.collections.EmptyList;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Контейнер горизонтальной прокрутки дочерних {@link RecyclerView.ViewHolder}.
 */
public final class HorizontalScrollContainerView extends RecyclerView implements ContainerView {

    public final HorizontalScrollListener gestureDetector;
    public final GestureDetector flingDetector;

    public final FocusTouchListener itemTouch;
    public LinearSnapHelper scrollListener;
    public View emptyView;
    public AdapterWrapper adapterWrapper;

    public Integer pendingPosition;
    public boolean hasPendingScroll;
    public boolean isSnapEnabled;
    public Function0 gestureListener;
    public Function1 selectionCallback;
    public Function1 touchCallback;
    public RecyclerView.ItemDecoration itemDecoration;
    public LinearSmoothScroller scrollHelper;

    /**
     * Basic constructors
     */
    public HorizontalScrollContainerView(@NonNull Context context) {
        this(context, null, 0);
    }

    public HorizontalScrollContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);

        // Both helpers are built with this view; flingDetector wraps a FlingListener in the
        // platform GestureDetector, while gestureDetector is a HorizontalScrollListener.
        gestureDetector = new HorizontalScrollListener(this, context);
        flingDetector = new GestureDetector(context, new FlingListener(this, context));
        itemTouch = new FocusTouchListener(this);

        // Horizontal and not reversed, so the first adapter item sits at the start edge.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // Подавляем анимации RecyclerView, чтобы например ImageView не мигал при изменении данных
        ItemAnimator animator = getItemAnimator();
        DefaultItemAnimator androidAnimator = null;
        // Only a DefaultItemAnimator is changed; a null or different animator is left as it is.
        if (animator instanceof DefaultItemAnimator) {
            androidAnimator = (DefaultItemAnimator) animator;
        }
        if (androidAnimator != null) {
            // With change animations off, an updated item is rebound in place rather than
            // cross-faded between holders.
            androidAnimator.setSupportsChangeAnimations(false);
        }
    }

    /**
     * Создаёт объект с режимом, выбранным по выравниванию контейнера
     */
    public final LinearSmoothScroller createLayoutManager(SnapAlignment alignment) {
        int byAlignmentInt;
        if (alignment != null) {
            // null maps to -1 and any constant to its ordinal plus one, giving the case keys
            // below.
            byAlignmentInt = alignment.ordinal() + 1;
        } else {
            byAlignmentInt = -1;
        }
        int selected;
        // Mode 0 is chosen for null and the second constant, 1 for the first and 2 for the third;
        // a fourth or later constant throws NoWhenBranchMatchedException. Example: ordinal 2 gives
        // key 3 and mode 2.
        switch (byAlignmentInt) {
            case -1:
                selected = 0;
                break;
            case 1:
                selected = 1;
                break;
            case 2:
                selected = 0;
                break;
            case 3:
                selected = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The result is an AlignmentLayoutManager returned as a LinearSmoothScroller, built with
        // this view's context.
        return new AlignmentLayoutManager(getContext(), selected);
    }

    @NonNull
    @Override
    public List<View> getContainerViews() {
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list.
        return EmptyList.INSTANCE;
    }

}
