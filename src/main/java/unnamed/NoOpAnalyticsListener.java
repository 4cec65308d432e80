/*
 * Shared FormEventListener that ignores every form event, for places that need a listener but must
 * report nothing. Callers use the single INSTANCE, and no method keeps state or returns data.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnalyticsListener implements FormEventListener {
    public static final NoOpAnalyticsListener INSTANCE = new NoOpAnalyticsListener();

    @Override
    public final void onCheckedChanged(boolean flag) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onEnabledChanged(boolean flag) {
    }

    @Override
    public final void onErrorChanged(String str, boolean flag) {
    }

    /**
     * Only the elementId argument is checked: a null there throws, while a null fieldName is
     * accepted.
     */
    @Override
    public final void onFieldChanged(String fieldName, String str, boolean flag) {
        Intrinsics.checkNotNullParameter(str, "elementId");
    }

    @Override
    public final void onFocusChanged(boolean flag) {
    }

    @Override
    public final void onLoadingChanged(boolean flag) {
    }

    /**
     * Both strings are checked, so either one being null throws even though the call otherwise
     * does nothing.
     */
    @Override
    public final void onMessageChanged(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "stepIdFrom");
        Intrinsics.checkNotNullParameter(str2, "url");
    }

    @Override
    public final void onReadOnlyChanged(boolean flag) {
    }

    @Override
    public final void onRequiredChanged(boolean flag) {
    }

    /**
     * The result map is ignored; nothing is read from it.
     */
    @Override
    public final void onResultReceived(String str, LinkedHashMap linkedHashMap) {
    }

    @Override
    public final void onSecureChanged(boolean flag) {
    }

    @Override
    public final void onStateChanged(boolean z, boolean z2, String str) {
    }

    @Override
    public final void onValueChanged(String fieldName, String value) {
    }

    @Override
    public final void onVisibilityChanged(boolean flag) {
    }
}
