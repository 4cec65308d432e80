package unnamed

/** The views import the quote asset model under this name. */
typealias Asset = ru.ralvoza.finance.network.model.Asset
