/*
 * Kotlin two-argument function that writes a key and value into the activity's secure storage,
 * then passes the same pair to MainActivity.dispatchEvent. Non-String arguments fail the casts
 * with ClassCastException.
 */
package unnamed;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingChangeHandler extends kotlin.jvm.internal.Lambda implements Function2 {
    final MainActivity activity;

    public SettingChangeHandler(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object key, Object value) {
        invoke((String) key, (String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String key, String value) {
        activity.getSecureStorage().put(key, value);

        MainActivity.dispatchEvent(activity, key, value);
    }
}
