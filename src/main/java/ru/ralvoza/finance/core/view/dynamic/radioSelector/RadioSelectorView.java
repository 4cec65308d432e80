/*
 * A titled list for choosing a RadioSelectorItem that reports the chosen item's key as its value
 * through ValueView. The caller supplies the list adapter, title and selection through the setup
 * methods. selectedItem starts as an item built from three nulls, so getValue has an item to read
 * before any selection is made. A Disposable set from outside is disposed when the view leaves the
 * window, while onSelectedItemChanged is only stored and returned here.
 */
package ru.ralvoza.finance.core.view.dynamic.radioSelector;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem;

import unnamed.DimensionUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ValueView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Layouts;
import unnamed.ViewIds5;
import unnamed.ViewWrapper;
import kotlin.jvm.functions.Function1;

public final class RadioSelectorView extends ConstraintLayout implements ValueView {
    public static final int DEFAULT_INDEX = 0;
    public final ViewWrapper binding;
    /**
     * Assigned from outside this class and released in onDetachedFromWindow.
     */
    public Disposable disposable;
    public Function1 onSelectedItemChanged;
    public RadioSelectorItem selectedItem;

    public RadioSelectorView(Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public RadioSelectorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public RadioSelectorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated with attachToRoot false and then added explicitly, so inflate
        // refers to the layout's own root.
        View inflate = LayoutInflater.from(context).inflate(Layouts.view_radio_selector, this, false);
        addView(inflate);
        // i2 always holds the ID currently being looked up, so the exception names the first
        // required child that is missing.
        int i2 = ViewIds5.selectorList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
        if (recyclerView != null) {
            i2 = ViewIds5.selectorTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                // primaryView holds the list and secondaryView holds the title; setupAdapter and
                // setupTitle cast them back to those types.
                this.binding = new ViewWrapper((ConstraintLayout) inflate, recyclerView, textView, 6);
                this.selectedItem = new RadioSelectorItem(null, null, null);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public Object getValue() {
        // Before any non-null setupSelectedItem call, this returns the key of the all-null
        // placeholder item.
        return this.selectedItem.getKey();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Disposable disposable = this.disposable;
        // The null check covers the case where no subscription was ever assigned.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final Function1 getOnSelectedItemChanged() {
        return this.onSelectedItemChanged;
    }

    public final void setOnSelectedItemChanged(Function1 function1) {
        this.onSelectedItemChanged = function1;
    }

    public final void setupAdapter(Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        ((RecyclerView) this.binding.primaryView).setAdapter(adapter);
    }

    public final void setupSelectedItem(RadioSelectorItem radioSelectorItem) {
        // A null argument keeps the previous selection instead of clearing it.
        if (radioSelectorItem != null) {
            this.selectedItem = radioSelectorItem;
        }
    }

    public final void setupTitle(String str) {
        ((TextView) this.binding.secondaryView).setText(str);
    }
}
