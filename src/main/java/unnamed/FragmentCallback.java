/*
 * Single-method callback interface that receives a Fragment instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {

    void onFragmentAttached(Fragment fragment);
}
