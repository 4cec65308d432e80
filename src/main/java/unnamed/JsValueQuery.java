/*
 * Wraps one deferred query on a QuickJS value as a Producer. run() calls through runtime.b with
 * the stored context pointer and value: kind 0 calls _getObjectType, and any other kind calls
 * _isUndefined.
 */
package unnamed;

import com.quickjs.JSValue;

public final class JsValueQuery implements Producer {
   public final int kind;
   public final com.quickjs.a runtime;
   public final long contextPtr;
   public final JSValue value;

   public JsValueQuery(com.quickjs.a runtime, long contextPtr, JSValue value, int kind) {
      this.kind = kind;
      this.runtime = runtime;
      this.contextPtr = contextPtr;
      this.value = value;
   }

   @Override
   public final Object run() {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.runtime.b._getObjectType(this.contextPtr, this.value);
            break;
         default:
            result = this.runtime.b._isUndefined(this.contextPtr, this.value);
      }

      return result;
   }
}
