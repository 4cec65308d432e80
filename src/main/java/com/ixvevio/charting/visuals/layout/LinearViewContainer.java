/*
 * LinearLayout counterpart of the view containers: attached views are tracked in an observable
 * collection that each constructor connects to an observer immediately after creating it.
 * attachView, detachView and clear change only that collection, and getView returns the layout
 * itself, so callers reach the LinearLayout through the ViewContainer interface.
 */
package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.CollectionObserver;
import unnamed.CollectionUtil;
import unnamed.ObservableCollection;
import unnamed.ViewContainer;
import unnamed.ViewProvider;

public class LinearViewContainer extends LinearLayout implements ViewContainer {
    public final ObservableCollection viewList;

    public LinearViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewList = new ObservableCollection();
        // Registering here means changes to the list are observed from the first attach onward.
        this.viewList.addObserver(new CollectionObserver(27, this));
    }

    public LinearViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewList = new ObservableCollection();
        this.viewList.addObserver(new CollectionObserver(27, this));
    }

    public LinearViewContainer(Context context) {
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
        throw null;
    }
}
