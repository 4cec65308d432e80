/*
 * Provider whose get builds one object from two other providers, with kind choosing which object
 * and which casts apply. The three-argument constructor stores its pieces directly; the scope
 * constructor wires a small graph instead: a DispatchProvider over the component source, a second
 * DispatchProvider on top of that, and a kind 2 ProviderFactory joining the two, each wrapped by
 * ProviderHelper.scoped. That constructor sets kind 1, so its get falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

public final class ProviderFactory implements Factory, ContextProvider {

    public final int kind;
    public final ContextProvider firstDependency;
    public final ContextProvider secondDependency;

    public ProviderFactory(ComponentScope componentScope, DispatchFactory dispatchFactory) {
        kind = 1;
        final ComponentSource source = componentScope.componentSource;
        ContextProvider appProvider = new DispatchProvider(dispatchFactory, source, 1);
        firstDependency = ProviderHelper.scoped(appProvider);

        // Built over the already scoped firstDependency, so both later providers share that one
        // provider.
        final ContextProvider kztProvider = new DispatchProvider(dispatchFactory, firstDependency, 0);
        final ContextProvider kztProvider2 = ProviderHelper.scoped(kztProvider);

        final ContextProvider timeFiltersPresenterProvider = new ProviderFactory(firstDependency, kztProvider2, 2);
        secondDependency = ProviderHelper.scoped(timeFiltersPresenterProvider);
    }

    @Override
    public Object get() {
        // Every call reads both dependencies again and constructs a new object; a dependency
        // returning another type makes the cast throw ClassCastException.
        switch (kind) {
            case 0: {
                final FragmentActivity activity = (FragmentActivity) firstDependency.get();
                final ClientUuidStore store = (ClientUuidStore) secondDependency.get();
                return new AppStartupListener(activity, store);
            }
            case 2: {
                final SharedPreferences prefs = (SharedPreferences) firstDependency.get();
                final ClientUuidStore store = (ClientUuidStore) secondDependency.get();
                return new PreferenceClient(prefs, store);
            }
            case 3: {
                final FragmentActivity activity = (FragmentActivity) firstDependency.get();
                final PushNotificationManager pushManager = (PushNotificationManager) secondDependency.get();
                return new ChatNotifier(activity, pushManager);
            }
            case 4: {
                final Context context = (Context) firstDependency.get();
                final Object deps = secondDependency.get();
                return new PushRegistrar(context, (ProviderDependencies) deps);
            }
            // Handles kind 1 and any number besides 0, 2, 3 and 4.
            default: {
                final FragmentActivity activity = (FragmentActivity) firstDependency.get();
                final KeyValueStore store = (KeyValueStore) secondDependency.get();
                return new TimeoutScheduler(activity, store);
            }
        }
    }

    public ProviderFactory(ContextProvider firstDependency, ContextProvider secondDependency, int kind) {
        this.kind = kind;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }
}
