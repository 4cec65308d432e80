/*
 * Holds one shared SharedDefaults instance, created when this class initializes.
 */
package unnamed;

public abstract class SharedConstants {
   public static final SharedDefaults defaultInstance = new SharedDefaults();
}
