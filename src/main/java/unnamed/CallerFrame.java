package unnamed;

/**
 * Calling getCallerFrame repeatedly walks back one caller at a time.
 */
public interface CallerFrame {
    /** Returns the caller's stack frame */
    CallerFrame getCallerFrame();
}
