/*
 * Contract for creating views from a ComponentProvider, binding them later, and exposing a view
 * map.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public interface ComponentViewFactory {
    View createView(ComponentProvider componentProvider);

    Map getViewMap();

    void bindView(View view, ComponentProvider componentProvider);
}
