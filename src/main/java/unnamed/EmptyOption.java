/*
 * Singleton JsonValue: every EmptyOption is equal to every other, and all share the class's hash
 * code.
 */
package unnamed;

public final class EmptyOption extends JsonValue {
   public static final EmptyOption INSTANCE = new EmptyOption();

   @Override
   public final boolean equals(Object obj) {
      return (this == obj || (obj instanceof EmptyOption));
   }

   @Override
   public final int hashCode() {
      return EmptyOption.class.hashCode();
   }
}
