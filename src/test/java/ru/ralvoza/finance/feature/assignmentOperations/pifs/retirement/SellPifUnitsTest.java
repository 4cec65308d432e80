package ru.ralvoza.finance.feature.assignmentOperations.pifs.retirement;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.caches.QuestionnaireCache;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.PifItemDTO;
import ru.ralvoza.finance.network.model.PifRetirementResponse;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.RetirementPif2View;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job C5 (sell units) against the stand-in broker: the fund held on the IIA is chosen from the sale list; more units
 * than are held are refused with the broker's message, a sale within the holding becomes an unsigned PIF_SELL order
 * whose id the screen gets for its signing step.
 */
@RunWith(RobolectricTestRunner.class)
public class SellPifUnitsTest {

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
    public void saleWithinTheHoldingBecomesAnUnsignedOrder() {
        PifItemDTO pif = QuestionnaireCache.INSTANCE.retirementPifs().blockingGet().getPifs().get(0);
        SaleScreen screen = new SaleScreen();
        RetirementPif2Presenter presenter = new RetirementPif2Presenter();
        presenter.attachView(screen);

        presenter.retirePif(pif, BigDecimal.valueOf(pif.count + 1));
        waitFor(() -> screen.error != null || screen.result != null);
        assertNull(screen.result);
        assertEquals("Недостаточно паёв на счёте", screen.error);

        presenter.retirePif(pif, BigDecimal.valueOf(5));
        waitFor(() -> screen.result != null);
        assertNotNull(screen.result);
        JsonObject order = server.state().orders.get("o" + screen.result.assignmentId);
        assertEquals("PIF_SELL", order.get("type").getAsString());
        assertEquals("NEW", order.get("status").getAsString());
        assertEquals(5, order.get("quantity").getAsInt());
    }

    private static final class SaleScreen implements RetirementPif2View {
        String error;
        PifRetirementResponse result;

        @Override public void hideDialog() {}
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showSellSuccess(String disclaimerText) {}
        @Override public void showMessage(String message) { error = message; }
        @Override public void showSnackbar(String message) { error = message; }
        @Override public void showRetirementSuccess(PifItemDTO pif, PifRetirementResponse response, BigDecimal count, boolean isRub) { result = response; }
        @Override public void showRetirementError(String message) { error = message; }
    }
}
