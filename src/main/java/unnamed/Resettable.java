/*
 * Base for objects that report whether they are active and can be reset.
 */
package unnamed;

public abstract class Resettable {
   public abstract boolean isActive();

   public abstract void reset();
}
