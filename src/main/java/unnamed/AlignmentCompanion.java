package unnamed;

/** Companion of VerticalGravity (callers look vertical gravities up by name through values()). */
public final class AlignmentCompanion {
}
