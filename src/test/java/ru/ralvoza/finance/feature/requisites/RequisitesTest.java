package ru.ralvoza.finance.feature.requisites;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import ru.ralvoza.finance.network.model.AccountRequisitesRequest;
import ru.ralvoza.finance.network.model.AccountRequisitesResponse;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.PortfolioHolder;
import unnamed.PortfolioInteractor;
import unnamed.RequisitesView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job D8: the requisites screen's presenter offers the client's brokerage and IIA accounts (a choice, so
 * selection is enabled) and shows the broker's requisites of the chosen account.
 */
@RunWith(RobolectricTestRunner.class)
public class RequisitesTest {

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
        PortfolioHolder.setPortfolios(new ArrayList<>());
    }

    @Test
    public void chosenAccountsRequisitesAreShown() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());
        PortfolioHolder.setPortfolios(new PortfolioInteractor().getPortfolios(true, false).blockingGet());

        Screen screen = new Screen();
        RequisitesPresenter presenter = new RequisitesPresenter();
        presenter.attachView(screen);
        presenter.loadBrokerageAccounts();
        assertEquals(2, screen.accounts.size());
        assertTrue(screen.selectionEnabled);

        PortfolioData account = screen.accounts.get(0);
        presenter.loadRequisites(new AccountRequisitesRequest(account.getCpId(), account.getParentCpId(), "MAIN_MARKET", true,
                "RUR", "RAIFFEISEN_BANK", account.getDocNumber(), account.getDocDate()));
        waitFor(() -> screen.requisites != null || !screen.errors.isEmpty());

        assertEquals("[]", screen.errors.toString());
        List<String[]> rows = screen.requisites.getRows();
        assertEquals("Иван Иванов", rows.get(0)[1]);
        assertEquals(String.format("40701810%012d", account.getCpId()), rows.get(2)[1]);
        assertEquals("RUR", rows.get(3)[1]);
    }

    private static final class Screen implements RequisitesView {
        final List<PortfolioData> accounts = new ArrayList<>();
        boolean selectionEnabled;
        AccountRequisitesResponse requisites;
        final List<String> errors = new ArrayList<>();

        @Override public void onAccountsLoaded(ArrayList<PortfolioData> sortedAccounts) { accounts.addAll(sortedAccounts); }
        @Override public void onRequisitesLoaded(AccountRequisitesResponse response) { requisites = response; }
        @Override public void resetRequisites() { requisites = null; }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showError(String error) { errors.add(error); }
        @Override public void showAuthError(String message) { errors.add(message); }
        @Override public void setContentVisible(boolean visible) {}
        @Override public void setAccountSelectionEnabled(boolean enabled) { selectionEnabled = enabled; }
        @Override public void showRetrySnackbar(String error) { errors.add(error); }
        @Override public void dismissSnackbar() {}
    }
}
