package unnamed;

import ru.ralvoza.navigation.Router;

/**
 * Holds one Router fixed at construction. Null is not rejected.
 */
public final class ValueHolder4 {
    public final Router value;

    public ValueHolder4(Router router) {
        this.value = router;
    }
}
