/*
 * Disposable that removes a global layout listener from its root view's ViewTreeObserver. The
 * registration is held in the AtomicReference. dispose swaps it for null and unregisters the
 * listener, and isDisposed reports true once the reference is null.
 */
package unnamed;
import io.reactivex.plugins.RxJavaPlugins;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;

public final class GlobalLayoutDisposable extends AtomicReference<GlobalLayoutRegistration> implements Disposable {
   private static final long serialVersionUID = 5718521705281392066L;

   public GlobalLayoutDisposable(GlobalLayoutRegistration globalLayoutRegistration) {
      super(globalLayoutRegistration);
   }

   @Override
   public void dispose() {
      // The null check only skips work on repeat calls. getAndSet below ensures that when several
      // threads dispose at once, only one of them receives the registration and unregisters it.
      if (this.get() != null) {
         GlobalLayoutRegistration globalLayoutRegistration = (GlobalLayoutRegistration)this.getAndSet(
            null
         );
         if (globalLayoutRegistration != null) {
            try {
               // Assumes the registration is a GlobalLayoutBinding; any other implementation
               // raises ClassCastException, which the catch reports.
               GlobalLayoutBinding globalLayoutBinding = (GlobalLayoutBinding)globalLayoutRegistration;
               View view = globalLayoutBinding.rootView;
               Intrinsics.checkNotNullParameter(view, "$rootView");
               ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = globalLayoutBinding.globalLayoutListener;
               Intrinsics.checkNotNullParameter(onGlobalLayoutListener, "$globalLayoutListener");
               ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
               viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
            } catch (Exception e) {
               Exceptions.throwIfFatal(e);
               RxJavaPlugins.onError(e);
            }
         }
      }
   }

   @Override
   public boolean isDisposed() {
      return this.get() == null;
   }
}
