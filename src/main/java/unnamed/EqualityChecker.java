package unnamed;

/**
 * Compares two objects; implementations decide what counts as a match.
 */
public interface EqualityChecker {
  boolean matches(Object obj1, Object obj2);
}
