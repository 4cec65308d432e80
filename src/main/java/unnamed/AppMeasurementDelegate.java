/*
 * Binder-side adapter that forwards each of its overridden calls unchanged to the bridge given at
 * construction and returns whatever the bridge returns. It adds no state, checks or threading of
 * its own, so what happens on null arguments or failures is decided by the bridge alone.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AbstractBinder {
    /**
     * The only collaborator; it is set once in the constructor and used by every override.
     */
    public final MeasurementBridge bridge;

    public AppMeasurementDelegate(MeasurementBridge measurementBridge) {
        this.bridge = measurementBridge;
    }

    @Override
    public final void a(String str) {
        this.bridge.a(str);
    }

    @Override
    public final String b() {
        return this.bridge.b();
    }

    @Override
    public final void c(String str, String str2, Bundle bundle) {
        this.bridge.c(str, str2, bundle);
    }

    @Override
    public final String d() {
        return this.bridge.d();
    }

    @Override
    public final List e(String str, String str2) {
        return this.bridge.e(str, str2);
    }

    @Override
    public final Map f(String str, String str2, boolean z) {
        return this.bridge.f(str, str2, z);
    }

    @Override
    public final void g(String str) {
        this.bridge.g(str);
    }

    @Override
    public final int h(String str) {
        return this.bridge.h(str);
    }

    @Override
    public final String i() {
        return this.bridge.i();
    }

    @Override
    public final void j(Bundle bundle) {
        this.bridge.j(bundle);
    }

    @Override
    public final void k(String str, String str2, Bundle bundle) {
        this.bridge.k(str, str2, bundle);
    }

    @Override
    public final long l() {
        return this.bridge.l();
    }

    @Override
    public final String m() {
        return this.bridge.m();
    }
}
