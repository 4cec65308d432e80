package unnamed;

import ru.ralvoza.finance.core.fragments.interfaces.WindowState;

/**
 * A screen (fragment or activity) that tells the host activity how the window should look while it
 * is in front: MainActivity.updateStatusBar asks the visible fragment first, then itself. The same
 * contract as core.fragments.interfaces.WindowStateProvider, which WindowStateUpdaterDelegate asks.
 */
public interface WindowStateProvider extends ru.ralvoza.finance.core.fragments.interfaces.WindowStateProvider {

    @Override
    WindowState getWindowState();
}
