/*
 * Combines six host interfaces and adds accessors for a modifier surface and a theme.
 */
package unnamed;

public interface ModifierHost extends ViewHost, Sizable, EventSource, TouchTarget, Stateful, StateObserver {

    ModifierSurface getModifierSurface();

    int getTheme();
}
