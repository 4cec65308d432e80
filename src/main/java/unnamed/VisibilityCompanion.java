package unnamed;

/** Companion of Visibility (callers look values up by name through values()). */
public final class VisibilityCompanion {
}
