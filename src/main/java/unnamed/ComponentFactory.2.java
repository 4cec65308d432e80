/*
 * Builds the object chosen by an integer code on each get() call, as an InstanceProvider whose
 * code and Logger2 are fixed at construction.
 */
package unnamed;

/**
 * Returns the dependency selected by {@code kind}.
 */
public final class ComponentFactory implements InstanceProvider {

    public final Logger2 factory;
    public final int kind;

    @Override
    public final Object get() {
        // Codes 0 and 4 return shared INSTANCE objects, as does the default branch, while codes 1
        // to 3 and 5 to 8 create a new object on every call. Each branch first calls
        // factory.getClass(), which throws NullPointerException when factory is null.
        switch (kind) {
            case 0:
                factory.getClass();
                return AppDefaults.INSTANCE;
            case 1:
                factory.getClass();
                return new SessionHolder();
            case 2:
                factory.getClass();
                return new JobManagerProvider();
            case 3:
                factory.getClass();
                return new ExecutorProvider();
            case 4:
                factory.getClass();
                return NetworkMonitor.INSTANCE;
            case 5:
                factory.getClass();
                return new StorageManager();
            case 6:
                factory.getClass();
                return new ErrorHandler();
            case 7:
                factory.getClass();
                return new FileStorage();
            case 8:
                factory.getClass();
                return new ActionStatusTracker();
            // Any other code, including negative values and 9 or more, lands here.
            default:
                factory.getClass();
                return BottomSheetFactory.INSTANCE;
        }
    }

    public ComponentFactory(Logger2 logger, int i) {
        this.kind = i;
        this.factory = logger;
    }
}
