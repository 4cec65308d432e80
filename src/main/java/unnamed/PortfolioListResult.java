package unnamed;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;

/**
 * Only fixes Gson's TypeToken type argument to a list of PortfolioData; it adds no members.
 */
public final class PortfolioListResult
    extends TypeToken<List<? extends PortfolioData>> {
}
