/*
 * Resolves the HandlerHolder published as mainDispatcher, once, in the static initializer. It
 * lists the available DispatcherFactory objects, keeps the one with the highest load priority, and
 * asks it to create the dispatcher from the full list. If there is no factory or the dispatcher
 * comes back null, class initialization ends with IllegalStateException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainDispatcherLoader {

    static {
        final int systemPropsValue = SystemProps.value;
        Object obj = null;
        String fastServiceLoader = null;
        // A security manager may refuse to read the property; the SecurityException is caught and
        // the value stays null.
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (final SecurityException e) {
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator factories;
        try {
            // The list holds a single DispatcherFactory. Any Throwable while building it is
            // rethrown as ServiceConfigurationError with the same message and cause.
            factories = Arrays.asList(
                    new DispatcherFactory[]{new DispatcherFactory()}
            ).iterator();
        } catch (final Throwable th) {
            throw new ServiceConfigurationError(
                    th.getMessage(),
                    th
            );
        }
        Intrinsics.checkNotNullParameter(factories, "<this>");
        final IteratorSequence sequence = new IteratorSequence(2, factories);
        final List list = SequenceUtils.toList(new OnceSequence(sequence));
        // Picks the factory with the highest load priority.
        final Iterator it = list.iterator();
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                // The strict less-than means ties keep the earlier factory. With a single element
                // this block is skipped and that element is used.
                int loadPriority = ((DispatcherFactory) obj).getLoadPriority();
                do {
                    final Object obj2 = it.next();
                    final int loadPriority2 = ((DispatcherFactory) obj2).getLoadPriority();
                    if (loadPriority < loadPriority2) {
                        obj = obj2;
                        loadPriority = loadPriority2;
                    }
                } while (it.hasNext());
            }
        }
        final DispatcherFactory dispatcherFactory = (DispatcherFactory) obj;
        HandlerHolder createDispatcher;
        // Runs at most once: it either breaks with a non-null dispatcher or reaches the throw.
        while (true) {
            if (dispatcherFactory != null) {
                try {
                    createDispatcher = dispatcherFactory.createDispatcher(list);
                } catch (final Throwable th2) {
                    // onFailure is called before the original Throwable is rethrown unchanged.
                    dispatcherFactory.onFailure();
                    throw th2;
                }
                if (createDispatcher != null) {
                    break;
                }
            }
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = createDispatcher;
    }

    /**
     * Assigned only by the static block; if that block fails, class initialization fails, so no
     * reader sees it unset.
     */
    public static final HandlerHolder mainDispatcher;
}
