/*
 * Forwards events to a Controller. A flag change notifies every listener registered on the
 * controller and passes the controller itself, not the flag value. A release request calls
 * Controller.release.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerBridge implements ChangeListener, FlagListener {

    public final Controller controller;

    public ListenerBridge(Controller eventController) {
        this.controller = eventController;
    }

    @Override
    public void onFlagChanged(boolean flag) {
        this.controller.getClass();
        Controller eventController = this.controller;
        // The list's monitor is held while iterating, so code that also locks it cannot change the
        // list during the loop.
        synchronized (eventController.listeners) {
            ArrayList listeners = eventController.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((Listener) listeners.get(i)).onChanged(eventController);
            }
        }
    }

    @Override
    public void onRelease() {
        this.controller.release();
    }
}
