package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public abstract class CloseableKeyedBase extends TypedChartElement implements Closeable {

    // Checks the base key and the safe-cast function this element's key is built from
    static {
        SafeCast safeCast = SafeCast.INSTANCE;
        Intrinsics.checkNotNullParameter(TypedChartElement.KEY, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    }
}
