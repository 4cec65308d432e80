/*
 * Captures a full generic type, including type arguments, at runtime. The no-argument form reads
 * the type argument from an anonymous direct subclass, such as new TypeToken<List<String>>() {},
 * giving type List<String> and raw type List. The second form takes the Type directly. Both
 * canonicalize the type, derive the raw class and cache the hash used by hashCode.
 */
package unnamed;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final int cachedHashCode;
    public final Type type;
    public final Class rawType;

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof ParameterizedType)) {
            // A subclass with no type argument gets the message about missing generic signatures;
            // any other indirect subclass gets the direct-subclass message.
            if (genericSuperclass == TypeToken.class) {
                throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
            }
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
        if (((ParameterizedType) genericSuperclass).getRawType() != TypeToken.class) {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
        // The first type argument of the generic superclass is the captured type.
        this.type = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHashCode = this.type.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares canonical types, not raw classes, so List<String> and List<Integer> are not
        // equal.
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeToken(Type type) {
        // Throws NullPointerException for a null type before any other work.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHashCode = this.type.hashCode();
    }
}
