package unnamed;

/** Companion of ShimmerDisplayMode (callers look modes up by name through values()). */
public final class ShimmerDisplayModeCompanion {
}
