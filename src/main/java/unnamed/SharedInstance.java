/*
 * Single shared instance of this InstanceBase subtype, exposed as INSTANCE.
 */
package unnamed;

public final class SharedInstance extends InstanceBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
