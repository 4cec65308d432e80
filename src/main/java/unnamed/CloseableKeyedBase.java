package unnamed;

import java.io.Closeable;

public abstract class CloseableKeyedBase extends TypedChartElement implements Closeable {

    // Checks the base key and the safe-cast function this element's key is built from
    static {
        SafeCast safeCast = SafeCast.INSTANCE;
        JL.n("baseKey", TypedChartElement.KEY);
        JL.n("safeCast", safeCast);
    }
}
