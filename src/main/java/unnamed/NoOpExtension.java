/*
 * ExtensionMarker whose clear, start and stop callbacks all do nothing.
 */
package unnamed;

public final class NoOpExtension implements ExtensionMarker {
   @Override
   public final void onCleared() {
   }

   @Override
   public final void onStarted() {
   }

   @Override
   public final void onStopped() {
   }
}
