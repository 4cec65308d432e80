package unnamed;

/** Companion of HorizontalGravity (callers look values up by name through values()). */
public final class HorizontalGravityCompanion {
}
