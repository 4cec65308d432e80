/*
 * Captures the generic type List<PortfolioData> so Gson can deserialize a JSON portfolio list.
 */
package ru.ralvoza.finance.view.dialogs.select_portfolio

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import com.google.gson.reflect.TypeToken

class PortfolioListTypeToken : TypeToken<List<PortfolioData>>()
