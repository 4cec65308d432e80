/*
 * Abstract call method that holds a request spec, an OkHttp Call.Factory and a body converter, and
 * leaves invoke to subclasses. responseConverter stores the requestFactory argument.
 */
package unnamed;

import okhttp3.Call;

public abstract class HttpCallMethod extends CallMethod {
  public final RequestSpec responseConverter;
  public final Call.Factory callFactory;
  public final BodyConverter callAdapter;

  public HttpCallMethod(
      RequestSpec requestFactory, Call.Factory callFactory, BodyConverter callAdapter
  ) {
    this.responseConverter = requestFactory;
    this.callFactory = callFactory;
    this.callAdapter = callAdapter;
  }

  public abstract Object invoke(PendingCall call, Object[] args);
}
