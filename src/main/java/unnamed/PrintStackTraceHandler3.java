package unnamed;

import kotlin.Unit;

public final class PrintStackTraceHandler3 extends kotlin.jvm.internal.Lambda implements SingleArgFunction {
    public static final PrintStackTraceHandler3 INSTANCE = new PrintStackTraceHandler3();

    public PrintStackTraceHandler3() {
        super(1);
    }

    @Override // unnamed.SingleArgFunction
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        th.printStackTrace();
    }
}
