/*
 * Turns a prepared call into the method's result by passing it to the stored call adapter. The
 * request factory, call factory and response converter go unchanged to the superclass.
 */
package unnamed;

import okhttp3.Call;

public final class CallServiceMethod extends nH {
    public final zf adapter;

    public CallServiceMethod(RequestFactory requestFactory, Call.Factory callFactory, jm responseConverter, zf callAdapter) {
        super(requestFactory, callFactory, responseConverter);
        this.adapter = callAdapter;
    }

    @Override // unnamed.nH
    public final Object b(E30 call, Object[] args) {
        return this.adapter.h(call);
    }
}
