package unnamed;

/** Companion of TextAlignment (callers look alignments up by name through values()). */
public final class TextAlignmentCompanion {
}
