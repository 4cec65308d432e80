package ru.ralvoza.finance.feature.assignmentOperations.money.input;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.feature.network.model.Currency;
import ru.ralvoza.finance.network.model.AccountAssignment;
import ru.ralvoza.finance.network.model.InputDataResponse;
import ru.ralvoza.finance.network.model.Place;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.InputMoneyView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job C1: the top-up screen's presenter loads the client's accounts and the broker's trading places, offers the
 * places of the chosen account and the currencies both share, and turns the entered amount into an unsigned top-up
 * order whose text the confirmation step gets.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpAccountTest {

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
    public void topUpOfTheIiaBecomesAnUnsignedOrder() {
        Screen screen = new Screen();
        InputMoneyPresenter presenter = new InputMoneyPresenter();
        presenter.attachView(screen);

        presenter.loadInputData();
        waitFor(() -> screen.data != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        AccountAssignment iia = null;
        for (AccountAssignment a : screen.data.getAccounts()) if (a.getCpId() == 200002L) iia = a;
        presenter.filterPlaces(iia, screen.data);
        assertEquals(2, screen.places.size());
        Place fx = screen.places.get(1);
        assertEquals("Валютный рынок", fx.getPlaceName());
        presenter.filterCurrencies(fx, iia);
        assertEquals(1, screen.currencies.size());
        assertEquals("RUB", screen.currencies.get(0).code);

        presenter.createAssignment(iia.getCpId(), fx.getId(), screen.currencies.get(0).code, 25000.0, "");
        waitFor(() -> screen.orderText != null || !screen.errors.isEmpty());

        assertEquals("[]", screen.errors.toString());
        assertTrue(screen.orderText, screen.orderText.contains("IIA-200002"));
        JsonObject order = server.state().orders.get("o" + screen.orderId);
        assertEquals("INPUT", BrokerState.s(order, "type"));
        assertEquals("NEW", BrokerState.s(order, "status"));
        assertEquals("a2", BrokerState.s(order, "accountId"));
        assertEquals(25000.0, BrokerState.d(order, "amount"), 0.001);
    }

    private static final class Screen implements InputMoneyView {
        final List<String> errors = new ArrayList<>();
        InputDataResponse data;
        List<Place> places = new ArrayList<>();
        List<Currency> currencies = new ArrayList<>();
        long orderId;
        String orderText;

        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showError(String message) { errors.add(message); }
        @Override public void hideSnackbar() {}
        @Override public void onInputDataLoaded(InputDataResponse inputData) { data = inputData; }
        @Override public void onPlacesFound(List<Place> found) { places = found; }
        @Override public void onCurrenciesFound(List<Currency> found) { currencies = found; }
        @Override public void showRetry(String message, boolean retry) { errors.add(message); }
        @Override public void openConfirmDocument(long assignmentId, String assignmentText) { orderId = assignmentId; orderText = assignmentText; }
    }
}
