/*
 * One static, raw-typed ConcurrentHashMap shared process-wide by every caller.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
