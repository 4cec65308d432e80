package unnamed;

import android.view.View;

import java.util.Map;

/**
 * The element adapters' child view factory: a container's, grid's or grid cell's children are created,
 * bound and typed by the form's element factory (UiElementsFactory) the adapter holds. kind picks the
 * adapter: 1 the frame/vertical containers and 7 the horizontal one (ContainerElementFactory), 5 the grid
 * cell (ActionElementFactory), 6 the grid (ElementViewBinder). Its other kinds (chart annotations, keysets,
 * streams...) are in LibraryFieldContext.
 */
public final class FieldContext implements ViewFactory2 {

    // Selects which of the merged behaviours this instance performs
    public final int kind;

    public Object delegate;

    public FieldContext(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kinds 1, 5 and 6 pick the delegate type. Any other kind falls back to the
     * ContainerElementFactory cast, as in getViewMap and createView.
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).updateView(view, viewModel, null);
    }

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
        return ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).getAdapterTypes();
    }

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
        return ((UiElementsFactory) ((ContainerElementFactory) this.delegate).elementsFactory).createPlainView(viewModel);
    }

}
