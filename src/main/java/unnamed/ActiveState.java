/*
 * Singleton UI state whose string form is the fixed text "Active".
 */
package unnamed;

public final class ActiveState implements UiState {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
