/*
 * Holds a single shared InstanceHolder created at class initialisation.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final InstanceHolder defaultInstance = new InstanceHolder();
}
