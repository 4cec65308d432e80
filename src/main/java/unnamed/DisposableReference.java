/*
 * Atomic holder of one Disposable that is itself a Disposable. Every operation passes this
 * reference to a zs method, and isDisposed tests the value currently held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class DisposableReference extends AtomicReference implements Disposable {
  private static final long serialVersionUID = -754898800686245608L;

  public DisposableReference() {}

  public DisposableReference(Disposable disposable) {
    // lazySet writes the initial value with ordered rather than volatile semantics.
    lazySet(disposable);
  }

  @Override
  public void dispose() {
    zs.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return zs.isDisposed((Disposable) get());
  }

  public boolean replace(Disposable disposable) {
    return zs.replace(this, disposable);
  }

  /**
   * Goes through zs.set, whereas replace goes through zs.replace; each returns zs's boolean
   * result.
   */
  public boolean update(Disposable disposable) {
    return zs.set(this, disposable);
  }
}
