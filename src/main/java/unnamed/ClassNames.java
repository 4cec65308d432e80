/*
 * Chooses a reflection factory once, at class load: Kotlin's full reflection implementation if it
 * can be loaded and cast, otherwise a plain ReflectionFactory. kotlinClass wraps a Class in a new
 * JavaType on each call.
 */
package unnamed;

public abstract class ClassNames {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // This fallback covers every caught failure, so factory is never left null.
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    public static JavaType kotlinClass(Class cls) {
        factory.getClass();
        return new JavaType(cls);
    }
}
