package unnamed;

import java.util.HashMap;

public abstract class DefaultsHolder {
    public static final Rv EMPTY_LIST;

    static {
        new AccountsSource();
        new AccountsSource();
        new AccountsSource();
        new AccountsSource();
        // EMPTY_LIST holds the shared Rv.INSTANCE, assigned once at class initialization.
        EMPTY_LIST = Rv.INSTANCE;
        new HashMap<>();
    }
}
