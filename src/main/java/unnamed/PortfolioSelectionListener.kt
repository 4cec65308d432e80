package unnamed

/** Opens the sheet that picks a portfolio (account) to send into the chat. */
interface PortfolioSelectionListener {
    fun openPortfolioSelection()
}
