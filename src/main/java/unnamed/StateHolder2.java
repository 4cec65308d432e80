/*
 * Holds one AccountsSource, created together with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder2 {

  public final AccountsSource store = new AccountsSource();
}
