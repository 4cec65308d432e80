/*
 * A pair of callbacks that receive a ValueBuffer, one when something is added and one when it is
 * removed.
 */
package unnamed;

public interface ServiceCallbacks {
  void onAdded(ValueBuffer formatSpanChanges);

  void onRemoved(ValueBuffer formatSpanChanges);
}
