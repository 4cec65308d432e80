package ru.ralvoza.finance.feature.more.tariffs.details;

import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import ru.ralvoza.finance.feature.more.tariffs.details.adapter.ProportionTextValue;
import ru.ralvoza.finance.feature.more.tariffs.details.adapter.Row;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.TariffsDetailsView;

/**
 * Tariff details: the page of the tariff an account is on shows the broker's conditions for a year and for a
 * month (the service fee per period), and its change button opens the tariff list for that account.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffDetailsTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        // The device id is requested before the phone login, which needs it.
        RxTransformers.INSTANCE.requestDeviceId().blockingFirst();
        Token step = RxTransformers.INSTANCE.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        // The phone login's step token authorises the code check, and the code is taken from the
        // outbox under the phone's digits.
        Token session = AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79991234567"))).blockingGet();
        ApiSession.setAccessToken(session.accessToken);
    }

    @After
    public void stopServer() {
        // Teardown undoes each setup step, so the next test starts with no server, property or
        // session left over.
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void theAccountsTariffShowsItsConditionsAndOffersTheList() {
        Map<String, Object[]> calls = new LinkedHashMap<>();
        ViewTariffPresenter presenter = new ViewTariffPresenter(
                new ViewTariffParams(List.of(100001L), 100001L, "t2", true, "test"));
        TariffsDetailsView detailsView = screen(TariffsDetailsView.class, calls);
        presenter.attachView(detailsView);
        // The wait also ends on an error or alert, so a failed load shows up as a
        // NullPointerException on the next line rather than a timeout.
        waitFor(() -> calls.containsKey("showTariffs") || calls.containsKey("showError") || calls.containsKey("showAlert"));

        List<?> pages = (List<?>) calls.get("showTariffs")[0];
        assertEquals(1, pages.size());
        TariffsDetailsContract.Tariff page = (TariffsDetailsContract.Tariff) pages.get(0);
        assertEquals("Трейдер", page.getTitle());
        assertEquals("t2", page.getCode());
        // The year's fee is twelve months of the 290 ₽ monthly fee: 12 × 290 = 3 480.
        assertEquals("3 480 ₽", value(page.getYear(), "Обслуживание"));
        assertEquals("290 ₽", value(page.getMonth(), "Обслуживание"));
        assertEquals("0,05 %", value(page.getMonth(), "Брокерская комиссия"));
        assertEquals("t2", calls.get("onTariffAvailable")[0]);

        // Index 0 is the only page shown.
        presenter.onActionButtonClick(0);
        assertTrue(calls.containsKey("showTariffList"));
        // The list gets the params' account ids as its first argument and the account's id as its
        // second.
        assertEquals(List.of(100001L), calls.get("showTariffList")[0]);
        // Moxy holds attached views weakly: the screen stays referenced until the end
        presenter.detachView(detailsView);
        assertEquals(100001L, calls.get("showTariffList")[1]);
    }

    /**
     * Returns the value of the first text row with that title, or null, so a missing row fails the
     * assertion with null.
     */
    private static String value(List<Row> rows, String title) {
        for (Row row : rows) {
            if (row instanceof ProportionTextValue && ((ProportionTextValue) row).getTitle().equals(title)) {
                return ((ProportionTextValue) row).getValue();
            }
        }
        return null;
    }
}
