/*
 * A mutable property reference passed to ReflectiveProperty. It is built either from a reflected
 * property or from an owner class, name, signature and flag, and it has no receiver unless one is
 * given.
 */
package unnamed;

public final class SettablePropertyReference extends ReflectiveProperty {
    /**
     * The owner comes from casting property to ClassReference, which throws ClassCastException for
     * any other ReflectedProperty.
     */
    public SettablePropertyReference(ReflectedProperty property, String name, String baseClass) {
        // Flag is 1 unless the owner is a class
        super(CallableReference.NO_RECEIVER, ((ClassReference) property).getTargetClass(), name, baseClass, !(property instanceof FeatureMarker) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        getGetter();
        throw null;
    }

    @Override
    public void set(Object receiver, Object value) {
        getSetter();
        throw null;
    }

    public SettablePropertyReference(Class owner, String name, String signature, int arity) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, arity);
    }

    public SettablePropertyReference(Object receiver, Class owner, String name, String signature, int arity) {
        super(receiver, owner, name, signature, arity);
    }
}
