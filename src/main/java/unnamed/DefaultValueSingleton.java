/*
 * Serializable marker whose readResolve makes every deserialized copy resolve to Qe0.Default.
 */
package unnamed;

import java.io.Serializable;

public final class DefaultValueSingleton implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final DefaultValueSingleton INSTANCE = new DefaultValueSingleton();

   private final Object readResolve() {
      return Qe0.Default;
   }
}
