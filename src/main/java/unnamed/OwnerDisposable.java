/*
 * Disposing asks the weakly held owner to remove this entry; if the owner has already been
 * collected, nothing happens.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class OwnerDisposable extends DisposableBase {
   public Class ownerClass;
   public WeakReference ownerRef;

   @Override
   public final void dispose() {
      DisposableOwner owner = (DisposableOwner)this.ownerRef.get();
      if (owner != null) {
         owner.remove(this);
      }

   }
}
