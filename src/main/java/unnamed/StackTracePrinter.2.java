package unnamed;

public final class StackTracePrinter extends LambdaBase implements Function1 {

    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    public StackTracePrinter() {
        super(1);
    }

    public final void invoke(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public Object invoke(Object obj) {
        this.invoke((Throwable) obj);
        return Unit.a;
    }
}
