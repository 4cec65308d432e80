/*
 * Extends ReflectedProperty with a getter for a target Class object.
 */
package unnamed;

public interface ClassProvider extends ReflectedProperty {
    Class getTargetClass();
}
