/*
 * Binder interface whose descriptor is a dollar-separated name with each '$' replaced by '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IUnusedAppRestrictionsBackportService extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService"
                            .replace('$', '.');
}
