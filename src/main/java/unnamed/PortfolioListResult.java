package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;

/**
 * Only fixes the Tx0 type argument to a list of PortfolioData; it adds no members.
 */
public final class PortfolioListResult
    extends Tx0<List<? extends PortfolioData>> {
}
