/*
 * Reports a change to an ActionMenuPresenterHolder with an added flag, and tests holders with
 * accept.
 */
package unnamed;

public interface SessionCallback {

    void onChanged(ActionMenuPresenterHolder task, boolean added);

    boolean accept(ActionMenuPresenterHolder task);
}
