/*
 * Matcher that rejects every value in every scope, shared through INSTANCE; the class also holds a
 * static ChatViewHelper.
 */
package unnamed;

public final class NoOpFilter implements ValueMatcher {
   public static final NoOpFilter INSTANCE = new NoOpFilter();
   public static final ChatViewHelper pool = new ChatViewHelper(27);

   @Override
   public final boolean matches(Object value, MatchScope scope) {
      return false;
   }
}
