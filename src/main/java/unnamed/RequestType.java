package unnamed;

/**
 * How a form request runs: Foreground requests block the screen with a loader, Background ones
 * (partial updates) refresh it in place.
 */
public enum RequestType {
    Foreground,
    Background
}
