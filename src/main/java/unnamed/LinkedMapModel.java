/*
 * A Model holding a LinkedHashMap, so its entries iterate in the order they were inserted.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapModel extends Model {

    public final LinkedHashMap entries;

    public LinkedMapModel() {
        this.entries = new LinkedHashMap();
    }
}
