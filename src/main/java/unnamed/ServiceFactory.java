/*
 * Provider-style factory whose get() builds a new object on every call, chosen by id. Id 0 gives
 * an AppParamsStorage, 1 gives a DataStore backed by KeyStorePreferences, and any other id gives a
 * NotificationHelper. Each is built from the Context supplied by contextProvider. The
 * ConnectionManager module is only touched by getClass, which throws if it is null.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory
        implements cy {

    public final ConnectionManager module;
    public final ContextProvider contextProvider;
    // Selects which dependency this factory provides
    public final int id;

    public ServiceFactory(ConnectionManager module, ContextProvider contextProvider, int id) {
        this.id = id;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Context context = (Context) contextProvider.get();
                // getClass here only makes a null module throw NullPointerException.
                this.module.getClass();
                // Throws if the provider returned a null context, before anything is built.
                Intrinsics.checkNotNullParameter(context, "context");
                return new AppParamsStorage(context);
            case 1:
                ConnectionManager connectionManager = this.module;
                Context context2 = (Context) this.contextProvider.get();
                connectionManager.getClass();
                Intrinsics.checkNotNullParameter(context2, "appContext");
                DataStore dataStore = new DataStore();
                // The new DataStore starts with an empty entries map, and its preferences are
                // created from the app context.
                dataStore.entries = new LinkedHashMap<>();
                new LinkedHashMap<>();
                KeyStorePreferences preferences = dataStore.preferences = new KeyStorePreferences(context2);
                new AtomicInteger(preferences.getInt("NOTIFICATION_ID", 0));
                return dataStore;

            default:
                Context context3 = (Context) this.contextProvider.get();
                this.module.getClass();
                Intrinsics.checkNotNullParameter(context3, "context");
                return new NotificationHelper(context3);
        }
    }
}
