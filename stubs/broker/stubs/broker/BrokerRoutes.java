package stubs.broker;

/**
 * The client-data paths of the stand-in broker (accounts, portfolio, quotes, orders, documents...),
 * each answer computed from BrokerState.
 */
final class BrokerRoutes {

    private BrokerRoutes() {
    }

    static void register(BrokerServer server, BrokerState st) {
    }
}
