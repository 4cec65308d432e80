/*
 * Holds one integer resource identifier constant named androidx_startup.
 */
package unnamed;

public abstract class AndroidxStartupIds {
    public static final int androidx_startup = 2131886147;
}
