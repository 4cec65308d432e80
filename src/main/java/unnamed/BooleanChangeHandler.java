/*
 * A one-argument lambda that reacts to a boolean toggle. It passes the new state to the function
 * held in the view model's passwordIconEnableChanged. When the view model's base data has a key
 * string, it also reports the change to the renderer's default style, together with the renderer's
 * type name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanChangeHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final InputFieldViewModel viewModel;
    final InputFieldRenderer renderer;
    public BooleanChangeHandler(final InputFieldViewModel viewModel,
                                final InputFieldRenderer renderer) {
        super(1);
        this.viewModel = viewModel;
        this.renderer  = renderer ;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((boolean)o);
        return Unit.INSTANCE;
    }

    public final void invoke(final boolean checked) {
        final Function1 function1 = (Function1) this.viewModel.passwordIconEnableChanged.b;
        function1.invoke((Object) checked);
        final String b = this.viewModel.baseData.b;
        // With a null key the view model still gets the new state, but the renderer's style is not
        // told.
        if (b != null) {
            final InputFieldRenderer renderer = this.renderer;

            renderer.defaultStyle.onFieldChanged(renderer.typeName, b, checked);
        }
    }
}
