/*
 * Pairs a SupportChatApi, looked up from the service locator once at construction, with a
 * ClientUuidStore that is passed in directly.
 */
package unnamed;

public final class DependencyHolder {
    public final SupportChatApi store;
    public final ClientUuidStore handler;

    public DependencyHolder(ServiceLocator locator, ClientUuidStore handler) {
        store = (SupportChatApi) locator.get(SupportChatApi.class);
        this.handler = handler;
    }
}
