package unnamed;

import android.widget.Checkable;

/**
 * A {@link Checkable} view with an internal checked change listener.
 */
public interface CheckableView extends Checkable {
    /**
     * Registers the listener for internal checked-state change notifications.
     */
    void setInternalOnCheckedChangeListener(InternalCheckedChangeListener listener);

    int getId();
}
