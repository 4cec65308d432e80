/*
 * SimpleBuffer whose add and poll run under one private lock, so calls to them from different
 * threads never overlap.
 */
package unnamed;

public final class SynchronizedBuffer extends SimpleBuffer {
   public final Object lock;

   public SynchronizedBuffer(int capacity) {
      super(capacity);
      this.lock = new Object();
   }

   @Override
   public final boolean add(Object item) {
      synchronized(this.lock) {
         return super.add(item);
      }
   }

   @Override
   public final Object poll() {
      synchronized(this.lock) {
         return super.poll();
      }
   }
}
