package unnamed

/** The chat identity the trading chat connects with: the client id and its chat token. */
class TradingChatUserData(val clientId: String?, val token: String?)
