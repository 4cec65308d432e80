/*
 * Eagerly creates one instance in the static initializer and publishes it as INSTANCE. The
 * volatile instance field is never assigned here.
 */
package unnamed;

import java.util.Collections;

public final class InstanceHolder2 {
    public static volatile InstanceHolder2 instance;

    public static final InstanceHolder2 INSTANCE;

    static {
        InstanceHolder2 instanceHolder2 = new InstanceHolder2();
        Collections.emptyMap();
        INSTANCE = instanceHolder2;
    }
}
