/*
 * Base for factories that create and bind one kind of form view. Subclasses supply the view, its
 * type and name strings and the binding. The shared helpers apply background colour, paddings,
 * margins and visibility from a ComponentProvider's secondary properties. onViewBound and
 * createLayoutParams are hooks with plain defaults that subclasses may override.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElementFactory {
    @NotNull
    public abstract View createView(@NotNull Context context);

    @NotNull
    public abstract String getViewType();

    @NotNull
    public abstract String getViewName();

    public abstract void bindView(@NotNull View view, @NotNull ComponentProvider viewModel, @Nullable View contentView);

    public void setBackground(@NotNull View view, @NotNull ComponentProvider viewModel) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // TabContent models default to opaque white and all others to transparent; this default
        // stays when no colour name is set or AppUtils2 cannot resolve the name.
        int resolvedColor = (viewModel instanceof TabContent) ? Color.WHITE : Color.TRANSPARENT;

        String colorName = viewModel.getSecondary().backgroundColor;
        if (colorName != null) {
            android.content.Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");

            Integer integer = AppUtils2.resolveColor(context, colorName);
            if (integer != null) {
                resolvedColor = integer.intValue();
            }
        }

        // The colour is set on every call, so a rebound view loses any earlier background colour
        // even when the model names none.
        view.setBackgroundColor(resolvedColor);

    }

    /**
     * Values go in left, top, right, bottom order from the Padding fields; setMargins follows the
     * same order.
     */
    public void setPaddings(@NotNull View view, @NotNull Padding paddings) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(paddings, "paddings");

        CompatUtils2.setPaddings(view, paddings.left, paddings.top, paddings.right, paddings.bottom);
    }

    public void setMargins(@NotNull View view, @NotNull Padding margins) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(margins, "margins");

        CompatUtils2.setViewMargins(view, margins.left, margins.top, margins.right, margins.bottom);
    }

    public void setVisibility(@NotNull View view, @NotNull ComponentProvider viewModel) {
        int newVisibility = 0;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // Visibility must not be null, since switching on a null enum reference throws
        // NullPointerException; 0, 4 and 8 below are the platform values of View.VISIBLE,
        // INVISIBLE and GONE.
        Visibility visibility = viewModel.getSecondary().visibility;

        switch (visibility) {
            case VISIBLE:
                newVisibility = 0;
                view.setVisibility(newVisibility);
                return;
            case INVISIBLE:
                newVisibility = 4;
                view.setVisibility(newVisibility);
                return;
            case GONE:
                newVisibility = 8;
                view.setVisibility(newVisibility);
                break;
            // Any other constant leaves the view's current visibility as it is.
            default:
                break;
        }

        return;
    }

    public void onViewBound(@NotNull View view, @NotNull ComponentProvider viewModel) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @NotNull
    public ViewGroup.MarginLayoutParams createLayoutParams(@NotNull View view, @NotNull ComponentProvider viewModel) {

        // The default ignores viewModel, so every factory that keeps it gets params built from
        // WRAP_CONTENT, 0 and 47; override it to size a view from its model.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        return CompatUtils2.createMarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 47, view);
    }
}
