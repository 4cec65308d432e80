package unnamed;

public final class DisposeOnInvoke extends WO implements sD {

    final RefHolder $disposable;

    public DisposeOnInvoke(RefHolder refHolder) {
        super(0);
        this.$disposable = refHolder;
    }

    @Override
    public Object invoke() {
        disposeElement();
        return oy0.a;
    }

    // Disposes the held element, if any, and clears the reference
    public final void disposeElement() {
        vs element = (vs) this.$disposable.element;
        if (element != null) {
            element.dispose();
        }
        // Cleared even when already null, so repeated invocations dispose the element at most
        // once.
        this.$disposable.element = null;
    }
}
