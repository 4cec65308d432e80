package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Keeps a container's child views in step with its element view models: a child whose tag is a
 * model's id and whose class is the view the factory makes for the model's type is reused, the others
 * are made by the factory; every view is bound to its model, the container's children become these
 * views in model order (the container layouts pair views and models by index), and then onUpdated
 * runs (the container lays the children out).
 */
public final class ElementAdapter {
    public final ViewGroup container;
    public final ComponentViewFactory elementUpdater;

    public ElementAdapter(ViewGroup container, ComponentViewFactory elementUpdater) {
        this.container = container;
        this.elementUpdater = elementUpdater;
    }

    public final void update(List<? extends ComponentProvider> viewModels, Function0<?> onUpdated) {
        Map<Object, View> current = new HashMap<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            current.put(child.getTag(), child);
        }
        // element type (lower case) -> simple class name of the view made for it
        Map viewNames = elementUpdater.getViewMap();
        List<View> views = new ArrayList<>(viewModels.size());
        for (ComponentProvider model : viewModels) {
            BaseData data = model.getSecondary();
            View view = data.id != null ? current.remove(data.id) : null;
            Object viewName = viewNames.get(data.type.toLowerCase(Locale.ROOT));
            if (view == null || (viewName != null && !viewName.equals(view.getClass().getSimpleName()))) {
                view = elementUpdater.createView(model);
            }
            elementUpdater.bindView(view, model);
            views.add(view);
        }
        boolean sameOrder = container.getChildCount() == views.size();
        for (int i = 0; sameOrder && i < views.size(); i++) {
            sameOrder = container.getChildAt(i) == views.get(i);
        }
        if (!sameOrder) {
            container.removeAllViews();
            for (View view : views) {
                container.addView(view);
            }
        }
        onUpdated.invoke();
    }
}
