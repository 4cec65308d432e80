package ru.ralvoza.finance.feature.more.documents.detail.request_documents;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Account;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AccountServicesInteractor;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.RequestDocumentsView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job D1: the document request screen's presenter lists the client's accounts for a stock market
 * statement and orders the statement for one of them by email; the broker keeps the order.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestDocumentsTest {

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
    public void stockStatementIsOrderedForTheChosenAccount() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());

        Screen screen = new Screen();
        RequestDocumentsDetailPresenter presenter = new RequestDocumentsDetailPresenter(new AccountServicesInteractor(), ErrorHandler2.INSTANCE);
        presenter.setDocumentType("STOCK");
        presenter.attachView(screen);
        waitFor(() -> screen.accounts != null);

        // the stand-in's client c1 has its brokerage account and its IIA
        assertNotNull(screen.accounts);
        assertEquals(2, screen.accounts.size());
        Account account = screen.accounts.get(0);

        long to = System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000;
        long from = to - 30L * 24 * 60 * 60 * 1000;
        presenter.requestDocument("REPORT", account, "STOCK", from, to);
        waitFor(() -> screen.sent);

        assertTrue(screen.sent);
        assertNull(screen.sentType);
        JsonArray orders = server.state().clients.get("c1").getAsJsonArray("documentOrders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("REPORT", order.get("type").getAsString());
        assertEquals("STOCK", order.get("subtype").getAsString());
        assertEquals(account.getCpId(), order.get("cpId").getAsLong());
    }

    private static final class Screen implements RequestDocumentsView {
        List<Account> accounts;
        boolean sent;
        String sentType;

        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onPhoneLoaded(String phone) { }
        @Override public void onRequestSent(String type) { sent = true; sentType = type; }
        @Override public void onAccountsLoaded(String email, List<Account> accountInfoList, long maxDataDate) { accounts = accountInfoList; }
        @Override public void onEmailAccountSelected(String email, Account accountInfo) { }
        @Override public void showEmptyState(String message, boolean showAction) { }
        @Override public void showError(String errorText) { }
        @Override public void showSnackbar(String errorText, int actionType) { }
        @Override public void hideSnackbar() { }
    }
}
