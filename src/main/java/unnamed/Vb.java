package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Single-method callback receiving a ConnectionResult.
 */
public interface Vb {
    void a(ConnectionResult result);
}
