package unnamed;

import android.content.Context;
import android.view.View;

import ru.ralvoza.finance.core.view.chart.IxveVioView;
import ru.ralvoza.finance.core.view.dynamic.edit.QuantityInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element adapter for the two element views that draw their text with the form's fonts: kind 0 the
 * quantity input (QuantityInput, "QuantityInput" elements), kind 1 the line chart (IxveVioView,
 * "IxveVioView" elements). The font storage is the one the element factory gets from its
 * UiElementsDependencies.
 */
public final class LabelElementRenderer extends AbstractElementFactory {
    public final TypefaceStorage typefaceStorage;
    public final int kind;

    public LabelElementRenderer(TypefaceStorage typefaceStorage, int kind) {
        Intrinsics.checkNotNullParameter(typefaceStorage, "typefaceStorage");
        this.typefaceStorage = typefaceStorage;
        this.kind = kind;
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.kind == 0) {
            return new QuantityInput(context);
        }
        IxveVioView chart = new IxveVioView(context);
        chart.setTypefaceStorage(this.typefaceStorage);
        return chart;
    }

    @Override
    public String getViewType() {
        return this.kind == 0 ? ElementType.QUANTITY_FIELD.getType() : ElementType.SI_CHART_VIEW.getType();
    }

    @Override
    public String getViewName() {
        return this.kind == 0 ? "QuantityInput" : "IxveVioView";
    }

    /** The line chart spans the form's width, as the column chart element does (FormElementFactory kind 7). */
    @Override
    public android.view.ViewGroup.MarginLayoutParams createLayoutParams(View view, ComponentProvider viewModel) {
        if (this.kind == 0) {
            return super.createLayoutParams(view, viewModel);
        }
        return CompatUtils2.createMarginParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0, 47, view);
    }

    @Override
    public void bindView(View view, ComponentProvider viewModel, View contentView) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (this.kind == 0) {
            ((QuantityInput) view).setData((InputQuantityViewModel) viewModel, this.typefaceStorage);
        } else {
            // The surface takes the element's height (dp); the chart draws nothing in a surface of no height.
            ((IxveVioView) view).setHeight(((IxveVioViewModel) viewModel).height, false);
            ((IxveVioView) view).setViewModel((IxveVioViewModel) viewModel);
        }
    }
}
