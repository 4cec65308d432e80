/*
 * Base for property references that take one receiver. invoke forwards to the abstract get, and
 * getDelegate forwards to the reflected object, which must implement qN or the cast throws.
 */
package unnamed;

public abstract class UnaryPropertyReference extends PropertyBase implements qN {
    public UnaryPropertyReference() {
    }

    @Override // unnamed.PropertyBase
    public dN computeReflected() {
        og0.a.getClass();
        return this;
    }

    @Override // unnamed.qN
    public Object getDelegate(Object obj) {
        return ((qN) getReflected()).getDelegate(obj);
    }

    @Override
    public mN getGetter_2() {
        getGetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    public UnaryPropertyReference(Object obj) {
        super(obj);
    }

    @Override
    public pN getGetter() {
        ((qN) getReflected()).getGetter();
        return null;
    }

    public UnaryPropertyReference(Object obj, Class owner, String name, String signature, int i) {
        super(obj, owner, name, signature, i);
    }

    public abstract Object get(Object obj);
}
