package unnamed;

/** Companion of Alignment3 (callers look vertical gravities up by name through values()). */
public final class AlignmentCompanion {
}
