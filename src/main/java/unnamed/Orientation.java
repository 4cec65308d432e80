package unnamed;

/**
 * Screen orientation a form or screen asks for (WindowState.orientation). Hosts map PORTRAIT to
 * SCREEN_ORIENTATION_PORTRAIT, LANDSCAPE to SCREEN_ORIENTATION_LANDSCAPE and ANY to
 * SCREEN_ORIENTATION_SENSOR.
 */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
    ANY
}
