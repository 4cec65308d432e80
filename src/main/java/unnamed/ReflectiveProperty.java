/*
 * Abstract property accessor whose subclasses supply get and set. invoke reads the value through
 * get. getDelegate and the getter and setter accessors forward to the object from getReflected,
 * cast to ReflectiveProperty.
 */
package unnamed;

public abstract class ReflectiveProperty extends PropertyAccessor implements Reflective {
    public ReflectiveProperty() {
    }

    @Override
    public ReflectedCallable computeReflected() {
        // Fails fast if the reflection factory is missing
        ReflectionSupport.factory.getClass();
        // The property serves as its own reflected form.
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        // getReflected must return a ReflectiveProperty, otherwise the casts throw
        // ClassCastException.
        return ((ReflectiveProperty) ((Reflective) getReflected())).getDelegate(obj);
    }

    public abstract Object get(Object obj);

    // Generic getter; delegates to the typed one
    @Override
    public PropertyGetter getPropertyGetter() {
        getGetter();
        return null;
    }

    // Generic setter; delegates to the typed one
    @Override
    public PropertySetter getSetter() {
        getSetterAccessor();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        // A one-argument call reads the property from the given receiver.
        return get(obj);
    }

    @Override
    public UnaryPropertyGetter getGetter() {
        ((ReflectiveProperty) ((Reflective) getReflected())).getGetter();
        return null;
    }

    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i2) {
        super(obj, cls, str, str2, i2);
    }

    public UnaryPropertySetter getSetterAccessor() {
        ((ReflectiveProperty) ((Reflective) getReflected())).getSetterAccessor();
        return null;
    }

    public ReflectiveProperty(Object obj) {
        super(obj);
    }

    public abstract void set(Object obj, Object value);
}
