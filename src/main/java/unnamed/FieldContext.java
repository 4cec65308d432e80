/*
 * Routes child-view work for several element adapters to the UiElementsFactory each adapter holds,
 * and separately works out an element's visibility. The kind is fixed at construction and chooses
 * which delegate type to cast to. bindView, getViewMap and createView all use the same
 * kind-to-delegate mapping, so any kind other than 1, 5, 6, 8 or 26 is handled like kind 1. The
 * no-argument constructor gives kind 9 with no delegate. For that instance resolveVisibility later
 * overwrites delegate with the Visibility it works out, so delegate holds a result rather than a
 * factory.
 */
package unnamed;

import android.view.View;

import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;

/**
 * The element adapters' child view factory: a container's, grid's or grid cell's children are created,
 * bound and typed by the form's element factory (UiElementsFactory) the adapter holds. kind picks the
 * adapter: 1 the frame/vertical containers and 7 the horizontal one (ContainerElementFactory), 5 the grid
 * cell (ActionElementFactory), 6 the grid (ElementViewBinder), 8 the tab element (TabElementFactory), 26 the expandable container's header (ViewFactory).
 * The no-argument kind 9 is the image element's calculated visibility (resolveVisibility keeps it in delegate). Its other kinds (chart annotations, keysets,
 * streams...) are in LibraryFieldContext.
 */
public final class FieldContext implements ComponentViewFactory {

    // Selects which of the merged behaviours this instance performs
    public final int kind;

    /**
     * Not final. For the view kinds it holds the adapter whose factory field is read on every
     * call; for kind 9 it stays null until resolveVisibility stores a Visibility in it.
     */
    public Object delegate;

    /**
     * Leaves delegate null; for this kind only resolveVisibility gives it a value.
     */
    public FieldContext() {
        this.kind = 9;
    }

    /**
     * The delegate must be of the type the kind expects, e.g. a ViewFactory for kind 26, or the
     * first call fails with a ClassCastException.
     */
    public FieldContext(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Refreshes an existing child view from its view model through the held factory, always
     * passing null as the third argument. The view is checked for null before the factory is
     * reached.
     */
    @Override
    public void bindView(View view, ComponentProvider viewModel) {
        int currentKind = this.kind;
        if (currentKind == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).updateView(view, viewModel, null);
            return;
        }
        if (currentKind == 5) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            ((UiElementsFactory) ((ActionElementFactory) this.delegate).elementsFactory).updateView(view, viewModel, null);
            return;
        }
        if (currentKind == 6) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            ((UiElementsFactory) ((ElementViewBinder) this.delegate).elementsFactory).updateView(view, viewModel, null);
            return;
        }
        if (currentKind == 8) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            ((UiElementsFactory) ((TabElementFactory) this.delegate).elementsFactory).updateView(view, viewModel, null);
            return;
        }
        if (currentKind == 26) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            ((UiElementsFactory) ((ViewFactory) this.delegate).source).updateView(view, viewModel, null);
            return;
        }
        // Reached by kind 1 and by any kind not listed above, such as 7, so all of them cast
        // delegate to ContainerElementFactory.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).updateView(view, viewModel, null);
    }

    /**
     * Returns the held factory's adapter type map, picked by the same kind-to-delegate mapping and
     * fallback as bindView.
     */
    @Override
    public Map getViewMap() {
        int currentKind = this.kind;
        if (currentKind == 1) {
            return ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).getAdapterTypes();
        }
        if (currentKind == 5) {
            return ((UiElementsFactory) ((ActionElementFactory) this.delegate).elementsFactory).getAdapterTypes();
        }
        if (currentKind == 6) {
            return ((UiElementsFactory) ((ElementViewBinder) this.delegate).elementsFactory).getAdapterTypes();
        }
        if (currentKind == 8) {
            return ((UiElementsFactory) ((TabElementFactory) this.delegate).elementsFactory).getAdapterTypes();
        }
        if (currentKind == 26) {
            return ((UiElementsFactory) ((ViewFactory) this.delegate).source).getAdapterTypes();
        }
        return ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).getAdapterTypes();
    }

    /**
     * Creates a new, unbound child view for the given view model through the held factory, with
     * the same kind mapping and fallback as bindView.
     */
    @Override
    public View createView(ComponentProvider viewModel) {
        int currentKind = this.kind;
        if (currentKind == 1) {
            return ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).createPlainView(viewModel);
        }
        if (currentKind == 5) {
            return ((UiElementsFactory) ((ActionElementFactory) this.delegate).elementsFactory).createPlainView(viewModel);
        }
        if (currentKind == 6) {
            return ((UiElementsFactory) ((ElementViewBinder) this.delegate).elementsFactory).createPlainView(viewModel);
        }
        if (currentKind == 8) {
            return ((UiElementsFactory) ((TabElementFactory) this.delegate).elementsFactory).createPlainView(viewModel);
        }
        if (currentKind == 26) {
            return ((UiElementsFactory) ((ViewFactory) this.delegate).source).createPlainView(viewModel);
        }
        return ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).createPlainView(viewModel);
    }

    /**
     * The result is written to delegate, not returned, so callers read delegate after this call.
     */
    public void resolveVisibility(BaseElement baseElement, BaseParams baseParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseElement, "element");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Map<String, String> calculatedEvents = baseElement.getCalculatedEvents();
        Visibility visibility = null;
        // Only the "visibility" entry of the calculated events is used; with no map or no such
        // entry, no script is run.
        String script = calculatedEvents != null ? calculatedEvents.get("visibility") : null;
        Map params = baseParams.params;
        String value = null;
        if (script != null) {
            try {
                KClass javaType = Reflection.getOrCreateKotlinClass(String.class);
                boolean isString = javaType.equals(Reflection.getOrCreateKotlinClass(String.class));
                Map types = baseParams.types;
                if (isString) {
                    value = ScriptEvaluator.evaluateString(script, params, types);
                } else if (javaType.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                    value = (String) (Object) ScriptEvaluator.evaluateInt(script, params, types);
                } else if (javaType.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    value = (String) (Object) ScriptEvaluator.evaluateBoolean(script, params, types);
                } else if (javaType.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    value = (String) (Object) ScriptEvaluator.evaluateDouble(script, params, types);
                }
            } catch (Exception unused) {
                // Any exception from evaluation is logged with the script and params and then
                // swallowed. Value stays null, so the static visibility below is used.
                AppLogger.delegate.logError(new Exception(HashUtils.concat("Failed to run script:", script, ", with params ", params)));
            }
        }
        // Also covers a script that ran but produced null.
        if (value == null) {
            value = baseElement.getVisibility();
        }
        Visibility.Companion.getClass();
        // Names are compared ignoring case, so "visible" or "Visible" both select VISIBLE.
        for (Visibility candidate : Visibility.values()) {
            if (StringsKt.equals(candidate.name(), value, true)) {
                visibility = candidate;
                break;
            }
        }
        // A missing or unmatched value, e.g. null or "hidden2", falls back to VISIBLE.
        this.delegate = visibility == null ? Visibility.VISIBLE : visibility;
    }

}
