package ru.ralvoza.finance.feature.portfolio;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import ru.ralvoza.finance.network.interceptors.AbilityInteractor;
import ru.ralvoza.finance.network.model.GlassCaseData;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.OpenIbInteractor;
import unnamed.PortfolioInteractor;
import unnamed.PortfolioView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job B1: the portfolio summary (the Portfolio tab's presenter, as PortfolioInjection builds it) shows the
 * signed-in client's accounts from the broker, followed by the account-opening offers the broker makes.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioSummaryTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        FilterController.getInstance().setToken(null);
    }

    @Test
    public void summaryListsTheClientsAccountsThenTheOpeningOffers() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());

        SummaryScreen screen = new SummaryScreen();
        PortfolioPresenter presenter = new PortfolioPresenter(ErrorHandler2.INSTANCE, new PortfolioInteractor(),
                new AbilityInteractor(), new OpenIbInteractor());
        presenter.attachView(screen);
        presenter.loadPortfolios(false, false);
        waitFor(() -> !screen.cards.isEmpty() || !screen.errors.isEmpty());

        assertEquals("[]", screen.errors.toString());
        // The client holds a brokerage account and an IIS with room left: no IIS opening offer, a top-up offer instead.
        assertEquals("[BIS 100001 218943.0, IIS 200002 88600.0, FILL_UP_IIS, OPEN_IB_ACCOUNT]", screen.cards.toString());
    }

    private static final class SummaryScreen implements PortfolioView {
        final List<String> cards = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override public void showPortfolios(List<PortfolioData> portfolioList, boolean isAddEmpty, boolean isNewPorfolio) {
            cards.clear();
            for (PortfolioData p : portfolioList) {
                cards.add(p.getAdvertType() != null ? p.getAdvertType().name()
                        : p.getAccountType().name() + " " + p.getCpId() + " " + p.getMoneyValueNetAssetValue());
            }
        }
        @Override public void setStories(List<GlassCaseData> stories) {}
        @Override public void setOpenedStories(List<String> openedStoriesIds) {}
        @Override public void setStoriesVisible(boolean visible) {}
        @Override public void refreshStories() {}
        @Override public void updateSecondIcon(boolean isOn) {}
        @Override public void updateFilterVisibility() {}
        @Override public void hideShimmer() {}
        @Override public void setRefreshing(boolean isRefreshing) {}
        @Override public void showError(String message, boolean canRetry) { errors.add(message); }
        @Override public void showAuthError(String message) { errors.add("auth: " + message); }
        @Override public void openGlassCasesFeed(List<GlassCaseData> actives, boolean removeBlack) {}
        @Override public void openIb(String token, String subToken) {}
        @Override public void showAccountOpening() {}
    }
}
