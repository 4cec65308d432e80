/*
 * Static holder exposing Kotlin's shared EmptyList singleton, assigned once when the class is
 * first initialized.
 */
package unnamed;

import java.util.HashMap;
import kotlin.collections.EmptyList;

public abstract class DefaultsHolder {
    public static final EmptyList EMPTY_LIST;

    static {
        new AccountsSource();
        new AccountsSource();
        new AccountsSource();
        new AccountsSource();
        EMPTY_LIST = EmptyList.INSTANCE;
        new HashMap<>();
    }
}
