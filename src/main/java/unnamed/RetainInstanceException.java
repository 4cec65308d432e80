/*
 * Error for a fragment whose retain-instance state was requested. The message names the fragment
 * through its toString.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class RetainInstanceException extends FragmentHostBase {

    public RetainInstanceException(Fragment errorHost) {
        super(errorHost, generateFragmentHostErrorMessage(errorHost));
    }
    /**
     * Static so the message can be built inside the super call.
     */
    private static String generateFragmentHostErrorMessage(Fragment errorHost) {
        return "Attempting to get retain instance for fragment " + errorHost;
    }
}
