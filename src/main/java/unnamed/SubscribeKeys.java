/*
 * Immutable holder for six subscription key strings that uses default Java serialization. Every
 * argument is null-checked before any field is set, so an instance never holds a null key and each
 * getter returns the string it was given.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * No serialVersionUID is declared, so the id is computed from the class structure and changing
 * members stops older serialized forms from reading.
 */
public final class SubscribeKeys implements Serializable {

    private final String returnFormActionSubscribeKey;
    private final String returnFormSubscribeKey;
    private final String returnPartialUpdateSubscribeKey;
    private final String returnRequestActionSubscribeKey;
    private final String returnUpdateActionSubscribeKey;
    private final String returnUpdateFormSubscribeKey;

    /**
     * Parameters run from update-form to partial-update, not in field order, so match them by
     * position.
     */
    public SubscribeKeys(String returnUpdateFormSubscribeKey,
                         String returnUpdateActionSubscribeKey,
                         String returnRequestActionSubscribeKey,
                         String returnFormSubscribeKey,
                         String returnFormActionSubscribeKey,
                         String returnPartialUpdateSubscribeKey) {
        Intrinsics.checkNotNullParameter(returnUpdateFormSubscribeKey, "returnUpdateFormSubscribeKey");
        Intrinsics.checkNotNullParameter(returnUpdateActionSubscribeKey, "returnUpdateActionSubscribeKey");
        Intrinsics.checkNotNullParameter(returnRequestActionSubscribeKey, "returnRequestActionSubscribeKey");
        Intrinsics.checkNotNullParameter(returnFormSubscribeKey, "returnFormSubscribeKey");
        Intrinsics.checkNotNullParameter(returnFormActionSubscribeKey, "returnFormActionSubscribeKey");
        Intrinsics.checkNotNullParameter(returnPartialUpdateSubscribeKey, "returnPartialUpdateSubscribeKey");
        this.returnUpdateFormSubscribeKey = returnUpdateFormSubscribeKey;
        this.returnUpdateActionSubscribeKey = returnUpdateActionSubscribeKey;
        this.returnRequestActionSubscribeKey = returnRequestActionSubscribeKey;
        this.returnFormSubscribeKey = returnFormSubscribeKey;
        this.returnFormActionSubscribeKey = returnFormActionSubscribeKey;
        this.returnPartialUpdateSubscribeKey = returnPartialUpdateSubscribeKey;
    }

    /**
     * Plain accessors with no setters, so values are fixed after construction.
     */
    public final String getReturnFormActionSubscribeKey() {
        return this.returnFormActionSubscribeKey;
    }

    public final String getReturnFormSubscribeKey() {
        return this.returnFormSubscribeKey;
    }

    public final String getReturnPartialUpdateSubscribeKey() {
        return this.returnPartialUpdateSubscribeKey;
    }

    public final String getReturnRequestActionSubscribeKey() {
        return this.returnRequestActionSubscribeKey;
    }

    public final String getReturnUpdateActionSubscribeKey() {
        return this.returnUpdateActionSubscribeKey;
    }

    public final String getReturnUpdateFormSubscribeKey() {
        return this.returnUpdateFormSubscribeKey;
    }
}
