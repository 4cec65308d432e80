package unnamed;

public final class ErrorPrinter extends WO implements uD {

    public static final ErrorPrinter INSTANCE;

    static {
        INSTANCE = new ErrorPrinter();
    }

    public ErrorPrinter() {
        super(1);
    }

    /**
     * Generic entry point: a non-Throwable argument throws ClassCastException from the cast.
     */
    @Override // unnamed.uD
    public Object invoke(Object value) {
        invoke((Throwable) value);
        return oy0.a;
    }

    public final void invoke(Throwable throwable) {
        throwable.printStackTrace();
    }
}
