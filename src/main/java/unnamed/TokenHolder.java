/*
 * Static holder for a mutable string value and two AccountsSource instances created during class
 * initialization.
 */
package unnamed;

public abstract class TokenHolder {
    public static String value;
    public static final AccountsSource firstToken;
    public static final AccountsSource secondToken;

    static {
        new AccountsSource();
        new AccountsSource();
        new AccountsSource();
        // Eight instances are constructed, and only the fourth and fifth are kept in fields.
        firstToken = new AccountsSource();
        secondToken = new AccountsSource();
        new AccountsSource();
        new AccountsSource();
        new AccountsSource();
    }
}
