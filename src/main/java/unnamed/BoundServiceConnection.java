/*
 * Binds one service described by a BindingArgs and passes its connect and disconnect events on to
 * every ServiceConnection stored in connectionCallbacks. bindService sets connectionState to 3 and
 * posts a delayed handler message keyed by serviceArgs. onServiceConnected and
 * onServiceDisconnected remove that message under the manager's lock, store the binder and
 * component, notify the callbacks and then set the state to 1 or 2. A bind that returns false puts
 * the state back to 2 and unbinds at once.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
	/**
	 * Only the values are used here; each is cast to ServiceConnection and called in turn. The
	 * keys are never read in this class.
	 */
	public final HashMap connectionCallbacks;

	public final BindingManager connectionManager;

	public final BindingArgs serviceArgs;

	/**
	 * Starts at 2, is 3 while a bind is pending, becomes 1 once connected, and goes back to 2
	 * after a failed bind or a disconnect.
	 */
	public int connectionState;

	public IBinder binder;

	public ComponentName componentName;

	public boolean isBound;

	public BoundServiceConnection(BindingManager bindingManager, BindingArgs bindingArgs) {
		this.connectionCallbacks = new HashMap();
		this.connectionManager = bindingManager;
		this.serviceArgs = bindingArgs;
		this.connectionState = 2;
	}

	public final void bindService(String string, Executor executor) {
		this.connectionState = 3;
		// The current policy is saved before the API 31+ relaxation so that the finally block can
		// restore it, even when bind throws.
		StrictMode.VmPolicy currentPolicy = StrictMode.getVmPolicy();
		if (Build.VERSION.SDK_INT >= 31) {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(currentPolicy);
			builder.permitUnsafeIntentLaunch();
			StrictMode.setVmPolicy(builder.build());
		}
		try {
			this.isBound = this.connectionManager.dialogs.bind(
					this.connectionManager.context,
					string,
					this.serviceArgs.createIntent(this.connectionManager.context),
					this,
					this.serviceArgs.flags,
					executor
			);
			if (this.isBound) {
				// The pair of what 1 and obj serviceArgs is the same pair the callbacks pass to
				// removeMessages, so only this binding's pending message is cancelled.
				var handlerCallback = 1;
				var message = this.connectionManager.handler.obtainMessage(
						handlerCallback,
						this.serviceArgs
				);
				this.connectionManager.handler.sendMessageDelayed(
						message,
						this.connectionManager.delayMillis
				);
			} else {
				this.connectionState = 2;
				// An IllegalArgumentException from unbind is swallowed, so a failed bind still
				// returns normally with isBound false and state 2.
				try {
					this.connectionManager.dialogs.unbind(
							this.connectionManager.context,
							this
					);
				} catch (final IllegalArgumentException unused) {
				}
			}
		} finally {
			StrictMode.setVmPolicy(currentPolicy);
		}
	}

	@Override
	public final void onServiceConnected(
			final ComponentName componentName,
			final IBinder binder
	) {
		synchronized (this.connectionManager.lock) {
			var handlerCallback = 1;
			this.connectionManager.handler.removeMessages(
					handlerCallback,
					this.serviceArgs
			);
			this.binder = binder;
			this.componentName = componentName;
			var connectionCallbacks = this.connectionCallbacks.values();
			var connectionCallbacksIter = connectionCallbacks.iterator();
			while (connectionCallbacksIter.hasNext()) {
				var connection = (ServiceConnection) connectionCallbacksIter.next();
				connection.onServiceConnected(componentName, binder);
			}
			// State becomes 1 only after every callback has run, and all of it happens while the
			// lock is held.
			this.connectionState = 1;
		}
	}

	@Override
	public final void onServiceDisconnected(final ComponentName componentName) {
		synchronized (this.connectionManager.lock) {
			var handlerCallback = 1;
			this.connectionManager.handler.removeMessages(
					handlerCallback,
					this.serviceArgs
			);
			// The binder is cleared, but the component name from this call is still stored.
			this.binder = null;
			this.componentName = componentName;
			var connectionCallbacks = this.connectionCallbacks.values();
			var connectionCallbacksIter = connectionCallbacks.iterator();
			while (connectionCallbacksIter.hasNext()) {
				var connection = (ServiceConnection) connectionCallbacksIter.next();
				connection.onServiceDisconnected(componentName);
			}
			this.connectionState = 2;
		}
	}
}
