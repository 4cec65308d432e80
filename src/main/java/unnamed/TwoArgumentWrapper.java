/*
 * Passes two non-null strings straight to the TwoStringBase constructor and adds nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TwoArgumentWrapper extends TwoStringBase {
    public TwoArgumentWrapper(@NonNull String firstStr, @NonNull String secondStr) {
        super(firstStr, secondStr);
    }
}
