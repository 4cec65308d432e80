package ru.ralvoza.finance.view.dialogs.select_portfolio

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import unnamed.lt7

/**
 * The concrete subclass keeps List<PortfolioData> in its generic superclass signature, which
 * erasure would otherwise drop.
 */
class PortfolioListTypeToken : lt7<List<PortfolioData>>()
