/*
 * A Disposable that is also a Runnable: running it calls the downstream observer's onComplete. The
 * disposable it holds in its own atomic reference is passed to zs calls for replacing and
 * disposing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class CompletionDisposable extends AtomicReference implements Disposable, Runnable {
  private static final long serialVersionUID = 3167244060586201109L;
  final CompletionObserver downstream;

  public CompletionDisposable(CompletionObserver downstream) {
    this.downstream = downstream;
  }

  @Override
  public void dispose() {
    zs.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return zs.isDisposed((Disposable) get());
  }

  @Override
  public void run() {
    downstream.onComplete();
  }

  /**
   * isDisposed later reads back what is stored here through get().
   */
  public void setFuture(Disposable disposable) {
    zs.replace(this, disposable);
  }
}
