/*
 * Keeps the children of a FlexboxLayout in step with a list of models, reusing any child whose tag
 * equals a model's getSecondary().id. setViewModels first removes children whose tag matches no
 * model. It then walks the models in order, creating and adding a view only where no child
 * matches, binding every model to its view and rebuilding viewList. viewList carries this state
 * from one call to the next.
 */
package ru.ralvoza.finance.core.view.containers.gridView;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ComponentProvider;
import unnamed.ComponentViewFactory;

/**
 * Гибкий grid-layout на базе {@link FlexboxLayout}.
 */
public final class GridView extends FlexboxLayout {
    /**
     * Views from the last setViewModels call, in model order; only views added by setViewModels
     * are recorded here.
     */
    public final ArrayList<View> viewList = new ArrayList<>();

    /**
     * Basic constructors
     */
    public GridView(@NonNull Context context) {
        this(context, null, 0);
    }

    public GridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
    }

    public final void setViewModels(@NonNull ComponentViewFactory elementUpdater, @NonNull List<? extends ComponentProvider> viewModels) {
        ArrayList<View> viewList = this.viewList;

        // Модели по ключу, с которым сверяются теги уже созданных view.
        int elementCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(viewModels, 10));
        Map<Object, ComponentProvider> elementMap = new LinkedHashMap<>(elementCapacity < 16 ? 16 : elementCapacity);
        for (ComponentProvider element : viewModels) {
            // Keyed by model id; if two models share an id the later one replaces the earlier,
            // which only matters for the presence check below.
            elementMap.put(element.getSecondary().id, element);
        }

        // Removals are gathered and applied after the loop, since removing from viewList while
        // iterating it would throw ConcurrentModificationException.
        List<View> viewsToRemove = new ArrayList<>();
        for (View existingView : viewList) {
            // A created view must carry its model id as its tag to be reused; a view whose tag
            // matches no current model is removed here on the next call.
            if (elementMap.get(existingView.getTag()) == null) {
                this.removeView(existingView);
                viewsToRemove.add(existingView);
            }
        }

        for (View view : viewsToRemove) {
            viewList.remove(view);
        }

        int viewCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(viewList, 10));
        Map<Object, View> viewMap = new LinkedHashMap<>(viewCapacity >= 16 ? viewCapacity : 16);
        for (View view : viewList) {
            viewMap.put(view.getTag(), view);
        }
        LinkedHashMap reusableViews = (LinkedHashMap) MapsKt.toMutableMap(viewMap);
        // Example: existing tags [b, d] and model ids [a, b, c]: d was removed above, b is reused
        // and rebound, a and c are created and appended, and viewList becomes [a, b, c], while the
        // layout, which keeps b where it was, shows b, a, c.
        viewList.clear();

        for (ComponentProvider model : viewModels) {
            View view = (View) reusableViews.get(model.getSecondary().id);
            if (view == null) {
                view = elementUpdater.createView(model);
                this.addView(view);
            }
            elementUpdater.bindView(view, model);
            viewList.add(view);
        }
    }
}
