/*
 * Computes a value once with double-checked locking. A volatile read returns it once it is stored.
 * While the cH.f sentinel remains, the initializer runs under the lock. The initializer reference
 * is then cleared.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl implements aP, Serializable {
   private Function0 initializer;
   private volatile Object _value;
   private final Object lock;

   public SynchronizedLazyImpl(Function0 initializer, Object lock) {
      this.initializer = initializer;
      this._value = cH.f;
      // With no lock given, the instance synchronizes on itself.
      if (lock == null) {
         lock = this;
      }

      this.lock = lock;
   }

   /**
    * Java serialization writes an AK built from getValue, so serializing forces initialization.
    */
   private final Object writeReplace() {
      return new AK(this.getValue());
   }

   @Override
   public Object getValue() {
      Object value = this._value;
      cH uninitialized = cH.f;
      if (value != uninitialized) {
         return value;
      } else {
         Object result;
         synchronized(this.lock) {
            // Re-reading under the lock stops a thread that waited here from running the
            // initializer a second time.
            result = this._value;
            if (result == uninitialized) {
               Function0 initializer = this.initializer;
               // If the initializer throws, the sentinel and the initializer both stay, so a later
               // call tries again.
               result = initializer.invoke();
               this._value = result;
               this.initializer = null;
            }
         }

         return result;
      }
   }

   public boolean isInitialized() {
      return this._value != cH.f;
   }

   @Override
   public String toString() {
      // Reads the value only when already initialized, so toString never triggers the initializer.
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   // bit 2 of the mask marks the lock as not given
   public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
      this(initializer, (mask & 2) != 0 ? null : lock);
   }

}
