/*
 * One LifecycleEventCallback whose behavior depends on kind. With kind 0, target is cast to
 * MainActivity and each event goes to every TransitionListener3 from its main component. With any
 * other value, target is treated as a StartStopTracker. The casts run on each event, so a target
 * that does not match kind fails with ClassCastException at the first event, not at construction.
 */
package unnamed;

import java.util.Iterator;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventAdapter implements LifecycleEventCallback {

  public final Object target;
  public final int kind;

  public LifecycleEventAdapter(int index, Object adaptee) {
    this.kind = index;
    this.target = adaptee;
  }

  @Override
  public final void onStateChanged(LifecycleProvider source, LifecycleEvent event) {
    Object adaptee = this.target;
    switch (kind) {
      case 0: {
        int flags = MainActivity.flags;
        dispatchToActivity((MainActivity) adaptee, event);
        break;
      }
      default: {
        updateStartedState((StartStopTracker) adaptee, event);
        break;
      }
    }
  }

  private static void dispatchToActivity(final MainActivity activity, LifecycleEvent event) {
    Intrinsics.checkNotNullParameter(activity, "");
    Iterator iterator = activity.getMainComponent().listeners().iterator();
    while (iterator.hasNext()) {
      ((TransitionListener3) iterator.next()).onLifecycleChanged(event);
    }
  }

  // Tracks whether the adaptee is between ON_START and ON_STOP; other events are ignored.
  private static void updateStartedState(final StartStopTracker tracker, LifecycleEvent event) {
    Intrinsics.checkNotNullParameter(tracker, "");
    boolean started;
    if (event == LifecycleEvent.ON_START) {
      started = true;
    } else {
      // Any event other than ON_START and ON_STOP leaves the tracker unchanged.
      if (event != LifecycleEvent.ON_STOP) {
        return;
      }
      started = false;
    }
    tracker.started = started;
  }
}
