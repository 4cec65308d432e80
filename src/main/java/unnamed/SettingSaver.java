/*
 * Two-argument callback that stores a key/value string pair in the activity's variable storage,
 * then dispatches the same pair as an event through MainActivity. Both strings are null-checked,
 * and the value is already stored by the time the event is dispatched.
 */
package unnamed;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingSaver extends kotlin.jvm.internal.Lambda implements BinaryInvoker {
    final MainActivity activity;

    public SettingSaver(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.activity.getVariableStorage().put(str, str2);
        MainActivity.dispatchEvent(this.activity, str, str2);
    }
}
