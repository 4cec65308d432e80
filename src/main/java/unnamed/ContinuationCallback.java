/*
 * Bridges a callback-style ApiCall to a suspended coroutine: each outcome is wrapped as a Kotlin
 * Result and handed to resumeWith on the continuation. Variant 0 resumes with the body of a
 * successful response. It resumes with a failure for an HTTP error status, a missing body or a
 * transport error. Variant 1 resumes with the whole ApiResponse and fails only on transport
 * errors. A continuation may be resumed only once, so each call must report exactly one outcome
 * through these methods.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationCallback implements ResultCallback {
    public final ResumeTarget continuation;
    // 0: resumes with the response body or a failure, 1: resumes with the whole response
    public final int variant;

    public ContinuationCallback(ResumableContinuation continuation, int i) {
        this.variant = i;
        this.continuation = continuation;
    }

    @Override // unnamed.ResultCallback
    public final void onError(ApiCall apiCall, Throwable th) {
        // Both variants treat a transport error the same way: the throwable is wrapped as a
        // failure Result.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                Object constructor_impl =
                        ResultCompat.constructor_impl(FailureResults.wrapThrowable(th));
                ((ResumableContinuation) this.continuation).resumeWith(constructor_impl);
                return;
            default:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                Object constructor_impl2 =
                        ResultCompat.constructor_impl(FailureResults.wrapThrowable(th));
                ((ResumableContinuation) this.continuation).resumeWith(constructor_impl2);
                return;
        }
    }

    @Override // unnamed.ResultCallback
    public final void onResult(ApiCall apiCall, ApiResponse apiResponse) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                // Any unsuccessful status, for example 404, takes the else branch below and
                // becomes an HttpErrorException failure that carries the whole response.
                boolean isSuccessful = apiResponse.rawResponse.isSuccessful();
                ResumeTarget continuation = this.continuation;
                Object obj;
                if (isSuccessful) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        obj = ResultCompat.constructor_impl(body);
                    } else {
                        // A null body on a successful response counts as an error. The request's
                        // MethodInfo tag supplies the interface method used in the message, for
                        // example "Response from Api.getUser was null but response body type was
                        // declared as non-null".
                        Object tag = apiCall.request().tag(MethodInfo.class);
                        // If there is no MethodInfo tag, a NullPointerException is thrown out of
                        // onResult and the continuation is never resumed.
                        if (tag == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = ((MethodInfo) tag).method;
                        Intrinsics.checkNotNullExpressionValue(method, "method");
                        Class<?> declaringClass = method.getDeclaringClass();
                        Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
                        String str = "Response from " + declaringClass.getName() + "." + method.getName() + " was null but response body type was declared as non-null";
                        NullValueException nullValueException = new NullValueException(str);
                        Object wrapThrowable = FailureResults.wrapThrowable(nullValueException);
                        obj = ResultCompat.constructor_impl(wrapThrowable);
                    }
                } else {
                    HttpErrorException httpErrorException = new HttpErrorException(apiResponse);
                    Object wrapThrowable2 = FailureResults.wrapThrowable(httpErrorException);
                    obj = ResultCompat.constructor_impl(wrapThrowable2);
                }
                ((ResumableContinuation) continuation).resumeWith(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                // Variant 1 does no status check, so even an error response such as 500 resumes as
                // a success that holds the response.
                Object constructor_impl = ResultCompat.constructor_impl(apiResponse);
                ((ResumableContinuation) this.continuation).resumeWith(constructor_impl);
                return;
        }
    }
}
