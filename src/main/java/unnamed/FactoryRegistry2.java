/*
 * Factory that wraps a PrimitiveSet in a WrappedSet and reports Wrappable as both its value class
 * and its target class; INSTANCE is the shared instance.
 */
package unnamed;

import java.util.logging.Logger;

public final class FactoryRegistry2 implements WrapperFactory {
    public static final Logger LOGGER = Logger.getLogger(FactoryRegistry2.class.getName());

    public static final FactoryRegistry2 INSTANCE = new FactoryRegistry2();

    @Override
    public final Class getValueClass() {
        return Wrappable.class;
    }

    @Override
    public final Class getTargetClass() {
        return Wrappable.class;
    }

    @Override
    public final Object create(PrimitiveSet primitiveSet) {
        // A new wrapper is made on each call.
        return new WrappedSet(primitiveSet);
    }
}
