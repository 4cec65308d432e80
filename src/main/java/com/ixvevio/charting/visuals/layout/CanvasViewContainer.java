/*
 * Adds ViewContainer bookkeeping to CanvasLayout: attached views are kept in an observable
 * collection whose observer every constructor registers immediately after creating it. attachView,
 * detachView and clear only change that collection, and getView hands out this layout itself.
 */
package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CollectionObserver;
import unnamed.CollectionUtil;
import unnamed.ObservableCollection;
import unnamed.ViewContainer;

public abstract class CanvasViewContainer extends CanvasLayout implements ViewContainer {
    public final ObservableCollection viewList;

    public CanvasViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewList = new ObservableCollection();
        registerObserver();
    }

    public CanvasViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewList = new ObservableCollection();
        registerObserver();
    }

    public CanvasViewContainer(Context context) {
        super(context);
        this.viewList = new ObservableCollection();
        registerObserver();
    }

    /**
     * Must run after viewList exists; calling it again would register a second observer.
     */
    public final void registerObserver() {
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
}
