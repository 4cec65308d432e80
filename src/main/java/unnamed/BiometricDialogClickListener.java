/*
 * Dialog button listener whose behaviour depends on which constructor built it. Mode 0 holds a
 * ToolbarState through a WeakReference and makes it visible on click if it still exists. Mode 1
 * holds a FingerprintDialogFragment directly and calls h(true) on its c field. The pressed button
 * index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.biometric.FingerprintDialogFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class BiometricDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object holder;

    public BiometricDialogClickListener(ToolbarState toolbarViewHolder) {
        this.mode = 0;
        // Because the reference is weak, a collected toolbar makes the click do nothing.
        this.holder = new WeakReference<>(toolbarViewHolder);
    }

    public BiometricDialogClickListener(FingerprintDialogFragment fingerprintDialogFragment) {
        this.mode = 1;
        this.holder = fingerprintDialogFragment;
    }

    @Override
    public void onClick(final DialogInterface di, final int which) {

        switch (mode) {
            case 0: {
                Reference weakReference = (WeakReference) this.holder;
                if (weakReference.get() != null) {
                    ((ToolbarState) weakReference.get()).setVisible(true);
                }
                break;
            }
            default: {
                final FingerprintDialogFragment fragment = (FingerprintDialogFragment) this.holder;
                fragment.c.h(true);
            }
        }
    }
}
