/*
 * Binds a class to DefaultMappedClass as its mapped class, both fixed at construction.
 */
package unnamed;

public final class TypeBinding {
    public final Class type;
    public final Class mappedClass;

    public TypeBinding(Class clazz) {
        type = clazz;
        mappedClass = DefaultMappedClass.class;
    }
}
