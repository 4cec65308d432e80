/*
 * Stands in as the serialized form of a regex, holding only the pattern text and the flag bits.
 * After deserialization, readResolve compiles them and returns a CompiledRegex, so readers get
 * that object instead of this one.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableRegex implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final RegexCompanion Companion = new RegexCompanion();
    private final String pattern;
    private final int flags;

    public SerializableRegex(String pattern, int flags) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.pattern = pattern;
        this.flags = flags;
    }

    /**
     * Pattern.compile throws here if the stored pattern is invalid or the flags contain undefined
     * bits, and deserialization then fails.
     */
    private final Object readResolve() {
        Pattern pattern = Pattern.compile(this.pattern, flags);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern, flags)");
        return new CompiledRegex(pattern);
    }

    public final int getFlags() {
        return flags;
    }

    public final String getPattern() {
        return pattern;
    }
}
