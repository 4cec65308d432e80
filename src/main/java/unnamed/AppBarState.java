/*
 * Three states an app bar can report: expanded, collapsed or idle.
 */
package unnamed;

public enum AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
