package ru.ralvoza.finance.feature.assignmentOperations.money.transfer;

import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.AccountAssignment;
import ru.ralvoza.finance.network.model.Token;
import ru.ralvoza.finance.network.model.TransferDataResponse;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.TransferMoneyView;

/**
 * Job C3, the older transfer form (TransferMoneyFragment's presenter): asked for transfers to an IIA, the broker
 * offers the brokerage account with the IIA as its only target; the transfer is made as an unsigned order whose
 * id and text go to the confirmation, and an amount above the free cash is refused with the broker's message.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferMoneyFormTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        RxTransformers.INSTANCE.requestDeviceId().blockingFirst();
        Token step = RxTransformers.INSTANCE.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        Token session = AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79991234567"))).blockingGet();
        ApiSession.setAccessToken(session.accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void transferToTheIiaIsOrderedAndTooMuchIsRefused() {
        Map<String, Object[]> calls = new LinkedHashMap<>();
        TransferMoneyPresenter presenter = new TransferMoneyPresenter();
        // Moxy keeps its views weakly: the screen is held here until the end, or once collected it stops getting calls.
        TransferMoneyView view = screen(TransferMoneyView.class, calls);
        presenter.attachView(view);
        presenter.requestTransferData(true, null);
        waitFor(() -> calls.containsKey("showTransferData") || calls.containsKey("showError") || calls.containsKey("showAuthError"));

        TransferDataResponse data = (TransferDataResponse) calls.get("showTransferData")[0];
        AccountAssignment source = null;
        for (AccountAssignment a : data.getAccounts()) if (a.getCpId() == 100001L) source = a;
        assertEquals(List.of(200002L), source.getCpIdsTo());
        assertTrue(data.getWarning().startsWith("Перевод на ИИС"));

        presenter.requestTransferInput(100001L, 1L, 200002L, 1L, "RUR", 30000.0);
        waitFor(() -> calls.containsKey("showTransferInput") || calls.containsKey("showError"));
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("TRANSFER".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals(Long.parseLong(BrokerState.digits(BrokerState.s(order, "id"))), calls.get("showTransferInput")[0]);
        assertTrue(String.valueOf(calls.get("showTransferInput")[1]).startsWith("Поручение на перевод 30000.0 RUR"));
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals("a2", BrokerState.s(order, "targetAccountId"));

        presenter.requestTransferInput(100001L, 1L, 200002L, 1L, "RUR", 10_000_000.0);
        waitFor(() -> calls.containsKey("showError"));
        assertEquals("Недостаточно средств на счёте", calls.get("showError")[0]);
        assertEquals(false, calls.get("showError")[1]);
        presenter.detachView(view);
    }
}
