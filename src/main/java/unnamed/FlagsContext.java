/*
 * Value object pairing an Android context with an optional overrides provider, with equality,
 * hashing and text built from both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final Provider3 hermeticFileOverrides;

    public FlagsContext(Context context, Provider3 provider3) {
        this.context = context;
        this.hermeticFileOverrides = provider3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;
            if (this.context.equals(flagsContext.context)) {
                Provider3 provider3 = this.hermeticFileOverrides;
                Provider3 provider32 = flagsContext.hermeticFileOverrides;
                // A null provider matches only another null provider; a non-null one uses its own
                // equals.
                if (provider3 == null) {
                    if (provider32 == null) {
                        return true;
                    }
                } else if (provider3.equals(provider32)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is ((context hash ^ 1000003) * 1000003) XOR the provider hash. A null provider
        // contributes 0, so the result then depends on the context alone.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        Provider3 provider3 = this.hermeticFileOverrides;
        return (provider3 == null ? 0 : provider3.hashCode()) ^ hashCode;
    }

    public final String toString() {
        return PrimitiveConcat.concatFiveStrings("FlagsContext{context=", this.context.toString(), ", hermeticFileOverrides=", String.valueOf(this.hermeticFileOverrides), "}");
    }
}
