/*
 * Produces a string by calling the stored Callable on each getValue, wrapping any exception it
 * throws in a RuntimeException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableValue extends ValueBase {

    public final Callable supplier;

    @Override
    public final String getValue() {
        try {
            return (String) supplier.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public CallableValue(CallableSupplier supplier) {
        super(false, null, null);
        this.supplier = supplier;
    }
}
