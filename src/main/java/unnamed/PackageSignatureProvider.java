/*
 * Signature provider that reads a package's signing signatures through the package manager.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends UiAdapterOtherKinds {
    public PackageSignatureProvider(int i) {
        super(i);
    }

    @Override // unnamed.UiAdapterOtherKinds
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is GET_SIGNATURES; an unknown package name throws NameNotFoundException to the
        // caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
