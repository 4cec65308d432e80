/*
 * FrameLayout counterpart of the canvas container: attached views go into an observable collection
 * that each constructor wires to an observer right after creating it, and attach, detach and clear
 * act only on that collection. handleTouch maps a touch point between this frame and the view of
 * the given provider and always claims the touch.
 */
package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.CollectionObserver;
import unnamed.CollectionUtil;
import unnamed.ObservableCollection;
import unnamed.ViewContainer;
import unnamed.ViewProvider;
import unnamed.ViewUtil;

public class FrameViewContainer extends FrameLayout implements ViewContainer {
    public final ObservableCollection viewList;

    public FrameViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewList = new ObservableCollection();
        // The observer is added as soon as the collection exists, before any view can be attached.
        this.viewList.addObserver(new CollectionObserver(27, this));
    }

    public FrameViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewList = new ObservableCollection();
        this.viewList.addObserver(new CollectionObserver(27, this));
    }

    public FrameViewContainer(Context context) {
        super(context);
        this.viewList = new ObservableCollection();
        this.viewList.addObserver(new CollectionObserver(27, this));
    }

    @Override
    public final void attachView(View view) {
        CollectionUtil.addItem(this.viewList, view);
    }

    @Override
    public final void clear() {
        this.viewList.clear();
    }

    @Override
    public final void detachView(View view) {
        this.viewList.remove(view);
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean handleTouch(PointF point, ViewProvider axisLayout) {
        View surface = axisLayout.getView();
        ViewUtil.translatePoint(this, point, surface);
        return true;
    }
}
