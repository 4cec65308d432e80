/*
 * Combines four callback interfaces so that one object can serve for all of them.
 */
package unnamed;

public interface ComposedCallbacks extends EventCallbacks, InteractionCallbacks, TooltipEventHandler, StateCallbacks {
}
