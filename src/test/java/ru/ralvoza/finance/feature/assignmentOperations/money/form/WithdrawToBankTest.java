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

import ru.ralvoza.finance.feature.assignmentOperations.money.domain.MoneyOutputInteractor;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.output.MoneyOutputMainScreenPresenter;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.output.MoneyOutputOperationPresenter;
import ru.ralvoza.finance.feature.assignmentOperations.money.state.MoneyOperationStore;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.BankRequisitesResponse;
import ru.ralvoza.finance.network.model.OutputDocumentCreateBankRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.InputOutputTransferFormView;
import unnamed.MoneyOperationInteractor;
import unnamed.MoneyOperationMainScreenView;
import unnamed.PlatformItem;
import unnamed.PlatformSelectionView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.TransferInputData;

/**
 * Job C2, withdrawal to a bank: the client picks the broker account on the platform list, enters the amount on the
 * money main screen with the bank way out, which opens the bank form; there the BIK finds the bank and the entered
 * requisites become an unsigned withdrawal order for the confirmation step.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawToBankTest {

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
    public void bankRequisitesBecomeAnUnsignedWithdrawal() {
        Map<String, Object[]> list = new LinkedHashMap<>();
        MoneyOutputOperationPresenter platforms = new MoneyOutputOperationPresenter(new MoneyOperationInteractor(), ErrorHandler2.INSTANCE);
        PlatformSelectionView listScreen = screen(PlatformSelectionView.class, list);
        platforms.attachView(listScreen);
        waitFor(() -> list.containsKey("showData") || list.containsKey("showError"));
        PlatformItem first = (PlatformItem) ((List<?>) list.get("showData")[0]).get(0);
        assertEquals("BR-100001", first.getSubtitle());
        platforms.onItemClick(0, "test");
        assertTrue(list.containsKey("openFragment"));

        Map<String, Object[]> main = new LinkedHashMap<>();
        MoneyOutputMainScreenPresenter amount = new MoneyOutputMainScreenPresenter("ASSIGNMENT_OUTPUT", new MoneyOutputInteractor());
        MoneyOperationMainScreenView mainScreen = screen(MoneyOperationMainScreenView.class, main);
        amount.attachView(mainScreen);
        amount.loadData();
        amount.selectOutputType(0);
        amount.setAmount(20000.0);
        amount.onContinueClicked("test");
        waitFor(() -> main.containsKey("showFragment") || main.containsKey("showErrorPopup") || main.containsKey("showErrorSnackbar"));
        InputOutputTransferFormFragment formScreen = (InputOutputTransferFormFragment) main.get("showFragment")[0];
        String assignmentType = formScreen.requireArguments().getString("ASSIGNMENT_TYPE");
        OutputDocumentCreateBankRequest request = formScreen.requireArguments().getParcelable("OUTPUT_DOCUMENT_REQUEST");
        assertEquals("ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL", assignmentType);
        assertEquals(20000.0, request.getQuantity(), 0.001);

        Map<String, Object[]> form = new LinkedHashMap<>();
        InputOutputTransferFormPresenter presenter = new InputOutputTransferFormPresenter();
        InputOutputTransferFormView formView = screen(InputOutputTransferFormView.class, form);
        presenter.attachView(formView);
        presenter.loadBankInfo("044525225");
        waitFor(() -> form.containsKey("showBankInfo"));
        BankRequisitesResponse bank = (BankRequisitesResponse) form.get("showBankInfo")[0];
        assertEquals("Банк 225", bank.getName());
        TransferInputData requisites = new TransferInputData("044525225", bank.getName(), bank.getCity(), bank.getCorrAccount(),
                "40817810099910004312", "Иван Иванов", null, null, null, null, "Перевод собственных средств", null, null, null);
        presenter.createBankOutput(assignmentType, requisites, request);
        waitFor(() -> form.containsKey("showAssignment") || form.containsKey("showError"));

        assertTrue(String.valueOf(form.keySet()), form.containsKey("showAssignment"));
        long orderId = (Long) form.get("showAssignment")[0];
        assertTrue((String) form.get("showAssignment")[1], ((String) form.get("showAssignment")[1]).contains("40817810099910004312 (Иван Иванов)"));
        JsonObject order = server.state().orders.get("o" + orderId);
        assertEquals("OUTPUT", BrokerState.s(order, "type"));
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals(20000.0, BrokerState.d(order, "amount"), 0.001);
        // Moxy holds attached views weakly: the screens stay referenced until the end
        presenter.detachView(formView);
        amount.detachView(mainScreen);
        platforms.detachView(listScreen);
    }
}
