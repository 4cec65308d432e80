/*
 * Runnable tied to a biometric fragment, where the action code picks one of two jobs. Action 0
 * makes sure the fragment host's callback exists and then calls B on it. Any other action clears
 * the host's suppressed flag.
 */
package unnamed;

import androidx.biometric.BiometricFragment;

public final class BiometricRunnable implements Runnable {
    public final int action;
    public final BiometricFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                BiometricHost biometricHost = this.fragment.b;
                // The callback is created on first use, so B is never called on null.
                if (biometricHost.callback == null) {
                    biometricHost.callback = new gd();
                }
                biometricHost.callback.B();
                return;
            default:
                this.fragment.b.suppressed = false;
                return;
        }
    }

    public BiometricRunnable(BiometricFragment biometricFragment, int action) {
        this.action = action;
        this.fragment = biometricFragment;
    }
}
