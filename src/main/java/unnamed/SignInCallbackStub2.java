/*
 * Binder-side sign-in callback stub, attached under the ISignInCallbacks descriptor at
 * construction. It keeps the context, handler, sign-in options, their requested scopes and the
 * default client factory. onStateChanged and onDone forward to sessionCallback, and
 * onConnectionFailed forwards to failureCallback. The constructor sets neither of these two
 * fields, so each must be assigned before its callback fires, or a NullPointerException follows.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCallbackStub2 extends SignInCallbackStub0 implements Callback4, ConnectionFailureCallback {

   public static final ClientFactory defaultClientFactory;
   public final Context context;
   public ChatController failureCallback;
   public final Handler handler;
   public final Rv0 options;
   public final ClientFactory clientFactory;
   public final Set scopes;
   public SessionCallback sessionCallback;

   static {
      defaultClientFactory = ClientFactories.DEFAULT;
   }

   @Override
   public final void onStateChanged(int reason) {
      // The reason code is not passed on.
      sessionCallback.onStateChanged();
   }

   @Override
   public final void onDone() {
      sessionCallback.onDone(this);
   }

   public SignInCallbackStub2(Context context, Handler handler, Rv0 googleSignInOptions) {
      ClientFactory clientFactory = defaultClientFactory;
      attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
      this.context = context;
      this.handler = handler;
      this.options = googleSignInOptions;
      // The cast does not copy, so scopes is the same Set object as the options' requestedScopes.
      this.scopes = (Set) googleSignInOptions.requestedScopes;
      this.clientFactory = clientFactory;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      failureCallback.handleConnectionFailure(result);
   }
}
