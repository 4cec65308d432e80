/*
 * Declares a lookup of a Ze0 by class and a check that one exists.
 */
package unnamed;

public interface FactoryRegistry {
   Ze0 getFactory(Class type);

   boolean hasFactory(Class type);
}
