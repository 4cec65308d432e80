/*
 * Holds the list read from the portfolios key, which starts as an empty list rather than null on
 * construction.
 */
package ru.ralvoza.finance.network.model.portfolio;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;

import com.google.gson.annotations.SerializedName;

public final class PortfolioListData {

    @SerializedName("portfolios")
    private List<PortfolioData> portfolios = new ArrayList();
}
