/*
 * Contract for objects that can be told to finish, with no arguments and no result.
 */
package unnamed;

public interface Finishable {
   void finish();
}
