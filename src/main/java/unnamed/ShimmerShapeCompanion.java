package unnamed;

/** Companion of ShimmerShape (callers look shapes up by value through values()). */
public final class ShimmerShapeCompanion {
}
