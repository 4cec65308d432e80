/*
 * Filename filter whose accepted names depend on a mode chosen at construction.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String name) {

        switch (mode) {
            case 0:
                return name.startsWith("");
            case 1:
                return name.startsWith("event");
            default:
                // Modes other than 0 and 1 also reject names ending in an underscore: event_1
                // passes, but event_ does not.
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
