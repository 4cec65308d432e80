/*
 * Marker interface that types a coroutine Continuation without adding members.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ErrorHandlerMarker extends Continuation {
}
