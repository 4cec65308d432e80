package unnamed;

public final class BooleanChangeHandler extends WO implements uD {
    final InputFieldViewModel viewModel;
    final InputFieldRenderer renderer;
    public BooleanChangeHandler(final InputFieldViewModel viewModel,
                                final InputFieldRenderer renderer) {
        this.viewModel = viewModel;
        this.renderer  = renderer ;
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((boolean)(boolean)o);
        return oy0.a;
    }

    public final void invoke(final boolean checked) {
        final uD function1 = (uD) this.viewModel.passwordIconEnableChanged.b;
        function1.invoke((Object) checked);
        final String b = this.viewModel.baseData.b;
        if (b != null) {
            final InputFieldRenderer renderer = this.renderer;

            renderer.defaultStyle.c(renderer.typeName, b, checked);
        }
    }
}
