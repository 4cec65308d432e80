/*
 * Combines the activity's stored variables with its app parameters into one map each time it is
 * invoked, so the result reflects both sources at call time.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.Map;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AppParamsLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    final MainActivity activity;


    public AppParamsLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }


    @Override
    public final Map<Object, Object> invoke() {
        Map variables = activity.getVariableStorage().getAll();
        AppParamsStorage appParamsStorage = activity.appParamsStorage;

        // appParamsStorage is a late-initialised property, so reading it before it is set throws
        // instead of returning only the variables.
        if (appParamsStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appParamsStorage");
            throw null;
        }
        // With MapsKt.plus, a key present in both maps takes its value from getParams().
        return MapsKt.plus(variables, appParamsStorage.getParams());
    }
}
