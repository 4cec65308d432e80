/*
 * Contract for a tab that supplies a Fragment, a title and an enabled flag.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentTab {
    Fragment createFragment(androidx.fragment.app.FragmentFactory classLoader);

    String getTitle();

    boolean isEnabled();
}
