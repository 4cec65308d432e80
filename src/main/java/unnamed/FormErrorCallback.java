package unnamed;

public final class FormErrorCallback extends WO implements uD {
    final uD $onRequestError;

    @Override
    public Object invoke(Object p0) {
        invoke((String) p0);
        return oy0.a;
    }

    public FormErrorCallback(uD function1) {
        super(1);
        this.$onRequestError = function1;
    }

    /**
     * The string argument is ignored. A set callback always receives the same
     * IllegalStateException, and a null callback means nothing is called.
     */
    public final void invoke(String it) {
        uD function1 = this.$onRequestError;
        if (function1 != null) {
            function1.invoke(new IllegalStateException("Cannot get dynanmic form"));
        }
    }
}
