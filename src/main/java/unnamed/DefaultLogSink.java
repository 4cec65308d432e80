package unnamed;

import android.util.Log;

/** The sink AppLogger starts with: errors and messages go to the Android log. */
public final class DefaultLogSink implements LogSink {
    private static final String TAG = "AppLogger";

    /** Which of the app's default sinks this is; all of them write to the Android log. */
    public final int kind;

    public DefaultLogSink(int kind) {
        this.kind = kind;
    }

    @Override
    public void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    @Override
    public void logMessage(String message) {
        Log.i(TAG, message);
    }
}
