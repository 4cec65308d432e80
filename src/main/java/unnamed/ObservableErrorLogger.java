package unnamed;

import android.util.Log;

public final class ObservableErrorLogger extends LambdaBase implements uD {

    public static final ObservableErrorLogger INSTANCE = new ObservableErrorLogger();

    public ObservableErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return oy0.a;
    }

    public final void invoke(Throwable it) {
        String message = it.getMessage();
        Log.d("IObservableItem error", message != null ? message : "");
    }
}
