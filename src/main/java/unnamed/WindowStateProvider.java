package unnamed;

import ru.ralvoza.finance.core.fragments.interfaces.WindowState;

/**
 * A screen (fragment or activity) that tells the host activity how the window should look while it
 * is in front: MainActivity.updateStatusBar asks the visible fragment first, then itself.
 */
public interface WindowStateProvider {

    WindowState getWindowState();
}
