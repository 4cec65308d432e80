package unnamed;

/** SwipeDirection's companion (SwipeDirection.Companion); its callers only reach it, they call no member on it. */
public final class SwipeDirectionCompanion {
}
