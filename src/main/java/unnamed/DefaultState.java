/*
 * Adds the constant DEFAULT, equal to zero, to BaseConstants.
 */
package unnamed;

public abstract class DefaultState extends BaseConstants {
    public static final int DEFAULT = 0;

}
