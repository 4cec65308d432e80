/*
 * Holds one shared PairConsumer instance whose accept checks its value, casts the target and then
 * throws, so accept never returns normally.
 */
package unnamed;

public final class NullConsumer implements PairConsumer {
    public static final NullConsumer INSTANCE = new NullConsumer();

    static {
        By.a("clsId");
    }

    @Override
    public final void accept(Object value, Object target) {
        PrimitiveConcat.requireNullObject(value);
        h20 context = (h20) target;
        throw null;
    }
}
