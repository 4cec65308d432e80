/*
 * Callback taking a category, an action and a chat context per event.
 */
package unnamed;

public interface EventListener {
    void onEvent(String category, String action, ChatContext context);
}
