/*
 * Two swipe directions, UP_DOWN and LEFT_RIGHT, plus a shared Companion instance.
 */
package unnamed;

public enum SwipeDirection {
    UP_DOWN,
    LEFT_RIGHT;
    public static final SwipeDirectionCompanion Companion = new SwipeDirectionCompanion();
}
