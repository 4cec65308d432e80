/*
 * Script null value: it converts to 0.0, false and "null". All instances are equal and hash to 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {

   @Override
   public final Iterator iterator2() {
      // Returns null rather than an empty iterator.
      return null;
   }

   @Override
   public final Double toNumber() {
      return 0.0d;
   }

   @Override
   public final Boolean toBoolean() {
      return Boolean.FALSE;
   }

   @Override
   public final boolean equals(Object obj) {
      return obj == this || (obj instanceof NullValue);
   }

   @Override
   public final ScriptValue callMethod(String str, MetadataSource evalContext, ArrayList list) {
      // Every method call fails, and the message names the requested method.
      throw new IllegalStateException("null has no function ".concat(str));
   }

   @Override
   public final int hashCode() {
      return 1;
   }

   @Override
   public final ScriptValue unwrap() {
      // Unwraps to the shared ScriptValue.NULL, not to this instance.
      return ScriptValue.NULL;
   }

   @Override
   public final String toStringValue() {
      return "null";
   }
}
