package unnamed;

/**
 * The navigator side of MainThreadDispatcher: applies a batch of RouterDispatcher's commands in
 * order (ru.ralvoza.finance.navigation.FormNavigation, AppNavigator).
 */
public interface Callback3 {
    void applyCommands(Action[] commands);
}
