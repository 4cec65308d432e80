/*
 * Builder extending RequestBuilderBase whose overrides mostly call the superclass and cast the
 * result back to this type, so that chained calls keep the concrete type. A few overrides differ:
 * C and h route through other methods, j sets a flag and returns this, and F always throws.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

public final class TypedRequestBuilder extends RequestBuilderBase {

    @Override
    public final mc A(Resources.Theme theme) {
        // The cast throws ClassCastException if the superclass hands back any other type.
        return (TypedRequestBuilder) super.A(theme);
    }

    @Override
    public final mc C(Transformation2 transformation) {
        // Passes the transformation to D with true as the second argument.
        return (TypedRequestBuilder) D((Transformation2) transformation, true);
    }

    @Override
    public final mc G() {
        return (TypedRequestBuilder) super.G();
    }

    public final TypedRequestBuilder applyOptions(mc requestOptions) {
        return (TypedRequestBuilder) super.a(requestOptions);
    }

    @Override
    public final mc a(mc requestOptions) {
        return (TypedRequestBuilder) super.a(requestOptions);
    }

    @Override
    public final mc b() {
        return (TypedRequestBuilder) super.b();
    }

    @Override
    public final mc c_3() {
        return (TypedRequestBuilder) super.c_3();
    }

    @Override
    public final Object clone() {
        // clone delegates to c_3, so both return the same kind of result.
        return (TypedRequestBuilder) super.c_3();
    }

    @Override
    public final mc e(Class class_) {
        return (TypedRequestBuilder) super.e(class_);
    }

    @Override
    public final mc f(fs diskCacheStrategy) {
        return (TypedRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public final mc F(Transformation2[] transformation2Arr) {
        // throw null raises a NullPointerException on every call.
        throw null;
    }

    @Override
    public final mc h(Downsample downsample) {
        // Stores the downsample value under Downsample.OPTION through x, which returns this type.
        return (TypedRequestBuilder) x(Downsample.OPTION, downsample);
    }

    @Override
    public final mc j() {
        // Sets the inherited G flag directly instead of calling the superclass, then returns this
        // for chaining.
        G = true;
        return this;
    }

    @Override
    public final mc l() {
        return (TypedRequestBuilder) super.l();
    }

    @Override
    public final mc m() {
        return (TypedRequestBuilder) super.m();
    }

    @Override
    public final mc n() {
        return (TypedRequestBuilder) super.n();
    }

    @Override
    public final mc s(int i2, int i3) {
        return (TypedRequestBuilder) super.s(i2, i3);
    }

    @Override
    public final mc t(int i2) {
        return (TypedRequestBuilder) super.t(i2);
    }

    @Override
    public final mc u(Priority priority) {
        return (TypedRequestBuilder) super.u(priority);
    }

    @Override
    public final mc x(v40 option, Object obj) {
        return (TypedRequestBuilder) super.x(option, obj);
    }

    @Override
    public final mc y(Timeout timeout2) {
        return (TypedRequestBuilder) super.y(timeout2);
    }

    @Override
    public final mc z() {
        return (TypedRequestBuilder) super.z();
    }
}
