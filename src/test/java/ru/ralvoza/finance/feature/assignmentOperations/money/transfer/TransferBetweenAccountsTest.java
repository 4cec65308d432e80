package ru.ralvoza.finance.feature.assignmentOperations.money.transfer;

import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.transfer.MoneyTransferMainScreenPresenter;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.transfer.MoneyTransferFromOperationPresenter;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.transfer.MoneyTransferTargetOperationPresenter;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.MoneyOperationInteractor;
import unnamed.MoneyOperationMainScreenView;
import unnamed.MoneyTransferInteractor;
import unnamed.PlatformItem;
import unnamed.PlatformSelectionView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.TransferSession;

/**
 * Job C3: the client picks the broker account to send from, then the IIA to send to, and enters the amount on the
 * money main screen; the broker's IIA notice is shown first, the next continue opens the confirmation of the
 * unsigned transfer order.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferBetweenAccountsTest {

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
        TransferSession.INSTANCE.clear();
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void transferToTheIiaIsOrderedAfterItsNotice() {
        Map<String, Object[]> from = new LinkedHashMap<>();
        MoneyTransferFromOperationPresenter sources = new MoneyTransferFromOperationPresenter(new MoneyOperationInteractor(), ErrorHandler2.INSTANCE);
        PlatformSelectionView fromScreen = screen(PlatformSelectionView.class, from);
        sources.attachView(fromScreen);
        waitFor(() -> from.containsKey("showData") || from.containsKey("showError"));
        assertEquals("BR-100001", ((PlatformItem) ((List<?>) from.get("showData")[0]).get(0)).getSubtitle());
        sources.onItemClick(0, "test");

        Map<String, Object[]> to = new LinkedHashMap<>();
        MoneyTransferTargetOperationPresenter targets = new MoneyTransferTargetOperationPresenter(ErrorHandler2.INSTANCE);
        PlatformSelectionView toScreen = screen(PlatformSelectionView.class, to);
        targets.attachView(toScreen);
        waitFor(() -> to.containsKey("showData"));
        List<?> targetRows = (List<?>) to.get("showData")[0];
        assertEquals(1, targetRows.size());
        assertEquals("IIA-200002", ((PlatformItem) targetRows.get(0)).getSubtitle());
        targets.onItemClick(0, "test");

        Map<String, Object[]> main = new LinkedHashMap<>();
        MoneyTransferMainScreenPresenter transfer = new MoneyTransferMainScreenPresenter("ASSIGNMENT_TRANSFER", new MoneyTransferInteractor());
        MoneyOperationMainScreenView mainScreen = screen(MoneyOperationMainScreenView.class, main);
        transfer.attachView(mainScreen);
        transfer.loadData();
        assertEquals(150000.0, (Double) main.get("showAmount")[0], 0.001);
        transfer.setAmount(30000.0);
        transfer.onContinueClicked("test");
        waitFor(() -> main.containsKey("showNotice") || main.containsKey("showErrorPopup") || main.containsKey("showErrorSnackbar"));
        assertEquals("Взнос на ИИС учитывается в годовом лимите", String.valueOf(main.get("setNotice")[0]));
        assertFalse(main.containsKey("showFragment"));

        transfer.onContinueClicked("test");
        assertTrue(main.get("showFragment")[0] instanceof ConfirmMoneyDocumentFragment);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("TRANSFER".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals("a2", BrokerState.s(order, "targetAccountId"));
        assertEquals(30000.0, BrokerState.d(order, "amount"), 0.001);
        // Moxy holds attached views weakly: the screens stay referenced until the end
        transfer.detachView(mainScreen);
        targets.detachView(toScreen);
        sources.detachView(fromScreen);
    }
}
