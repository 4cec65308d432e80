/*
 * Base Resettable whose onReset does nothing and cannot be overridden by subclasses.
 */
package unnamed;

public abstract class NoOpDisposableBase implements Resettable {

  @Override
  public final void onReset() {}
}
