package ru.ralvoza.finance.feature.assignmentOperations.money.form;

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

import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.domain.MoneyOutputInteractor;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.output.MoneyOutputMainScreenPresenter;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.output.MoneyOutputOperationPresenter;
import ru.ralvoza.finance.feature.assignmentOperations.money.state.MoneyOperationStore;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.MoneyOperationInteractor;
import unnamed.MoneyOperationMainScreenView;
import unnamed.PlatformSelectionView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job C2, withdrawal in cash: on the money main screen of the brokerage account the client picks the cash way out
 * (the broker's second way, 1 % fee) and enters the amount; the broker makes the unsigned cash order and the
 * confirmation of that order opens at once.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawInCashTest {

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
        MoneyOperationStore.INSTANCE.clear();
        MoneyOperationStore.INSTANCE.clearSelection();
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void cashWithdrawalOpensTheConfirmationOfItsOrder() {
        Map<String, Object[]> list = new LinkedHashMap<>();
        MoneyOutputOperationPresenter platforms = new MoneyOutputOperationPresenter(new MoneyOperationInteractor(), ErrorHandler2.INSTANCE);
        // Moxy keeps its views weakly: the screens are held here until the end, or a collected one stops getting calls.
        PlatformSelectionView listView = screen(PlatformSelectionView.class, list);
        platforms.attachView(listView);
        waitFor(() -> list.containsKey("showData") || list.containsKey("showError"));
        platforms.onItemClick(0, "test");

        Map<String, Object[]> main = new LinkedHashMap<>();
        MoneyOutputMainScreenPresenter amount = new MoneyOutputMainScreenPresenter("ASSIGNMENT_OUTPUT", new MoneyOutputInteractor());
        MoneyOperationMainScreenView mainView = screen(MoneyOperationMainScreenView.class, main);
        amount.attachView(mainView);
        amount.loadData();
        amount.selectOutputType(1);
        assertEquals("CASH", amount.withdrawalType());
        amount.setAmount(5000.0);
        amount.onContinueClicked("test");
        waitFor(() -> main.containsKey("showFragment") || main.containsKey("showErrorPopup") || main.containsKey("showErrorSnackbar"));

        assertTrue(String.valueOf(main.keySet()), main.get("showFragment")[0] instanceof ConfirmMoneyDocumentFragment);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("OUTPUT".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals(5000.0, BrokerState.d(order, "amount"), 0.001);
        assertTrue(BrokerState.s(order, "title"), BrokerState.s(order, "title").startsWith("Поручение на вывод наличными"));
        amount.detachView(mainView);
        platforms.detachView(listView);
    }
}
