package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic holder for a single disposable, with every operation delegated to zs.
 */
public final class DisposableReference extends AtomicReference implements Disposable5 {
  private static final long serialVersionUID = -754898800686245608L;

  public DisposableReference() {}

  public DisposableReference(Disposable5 disposable5) {
    // lazySet is enough here because the value is stored while the object is being constructed.
    lazySet(disposable5);
  }

  @Override
  public void dispose() {
    zs.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return zs.isDisposed((Disposable5) get());
  }

  public boolean replace(Disposable5 disposable5) {
    return zs.replace(this, disposable5);
  }

  /**
   * update goes through zs.set, while replace goes through zs.replace; each returns that call's
   * result.
   */
  public boolean update(Disposable5 disposable5) {
    return zs.set(this, disposable5);
  }
}
