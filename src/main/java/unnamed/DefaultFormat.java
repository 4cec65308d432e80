/*
 * Shared single instance of an AppUtils2 subclass that adds no members.
 */
package unnamed;

public final class DefaultFormat extends AppUtils2 {
   public static final DefaultFormat INSTANCE = new DefaultFormat();
}
