/*
 * Three modes for how often something is shown: once, always or never.
 */
package unnamed;

public enum DisplayMode {
    Once,
    Always,
    Never
}
