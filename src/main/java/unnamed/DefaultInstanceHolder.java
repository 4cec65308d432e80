/*
 * Single shared instance of an AppUtils2 subclass that adds no members.
 */
package unnamed;

public final class DefaultInstanceHolder extends AppUtils2 {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
