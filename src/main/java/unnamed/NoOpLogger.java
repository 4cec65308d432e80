package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Discards every message and log call; shared through INSTANCE.
 */
public final class NoOpLogger implements MixPanelAnalytics {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void onMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void log(boolean report, boolean toMixpanel, String text) {
    }
}
