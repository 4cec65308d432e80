package ru.ralvoza.finance.feature.more.tariffs.details;

import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import ru.ralvoza.finance.feature.more.tariffs.tariff_list.TariffListPresenter;
import ru.ralvoza.finance.network.model.Token;
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.TariffListView;
import unnamed.TariffsDetailsView;

/**
 * Job D2, tariff choice: the tariff list for an account comes from the broker (the tariff the account is already on
 * can't be chosen, with the broker's reason); the chosen tariff's page opens, a tariff that can be chosen offers its
 * application (the account picker), the unavailable one hides the button and shows why.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTariffTest {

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
    @SuppressWarnings("unchecked")
    public void theChosenTariffOpensItsApplicationAndTheCurrentOneSaysWhyNot() {
        Map<String, Object[]> listCalls = new LinkedHashMap<>();
        TariffListPresenter list = new TariffListPresenter(List.of(100001L));
        // Moxy keeps its views weakly: the screens are held here until the end, or a collected one stops getting calls.
        TariffListView listView = screen(TariffListView.class, listCalls);
        list.attachView(listView);
        list.loadTariffs();
        waitFor(() -> listCalls.containsKey("showTariffs") || listCalls.containsKey("showError") || listCalls.containsKey("showAlert"));

        List<Tariff> tariffs = (List<Tariff>) listCalls.get("showTariffs")[0];
        assertEquals(2, tariffs.size());
        assertEquals("t1", tariffs.get(0).getCode());
        assertTrue(tariffs.get(0).getAvailable());
        assertEquals("t2", tariffs.get(1).getCode());
        assertFalse(tariffs.get(1).getAvailable());

        Map<String, Object[]> calls = new LinkedHashMap<>();
        SelectTariffPresenter presenter = new SelectTariffPresenter(
                new SelectTariffParams(List.of(100001L), 100001L, "t1", tariffs, "ALL_TARIFFS"));
        TariffsDetailsView detailsView = screen(TariffsDetailsView.class, calls);
        presenter.attachView(detailsView);
        waitFor(() -> calls.containsKey("selectTariff") || calls.containsKey("showError") || calls.containsKey("showAlert"));

        TariffsDetailsContract.Tariff page = (TariffsDetailsContract.Tariff) ((List<?>) calls.get("showTariffs")[0]).get(0);
        assertEquals("Инвестор", page.getTitle());
        assertEquals(0, calls.get("selectTariff")[0]);

        presenter.onTariffSelected(0);
        assertArrayEquals(new Object[]{"t1", "ALL_TARIFFS"}, calls.get("onTariffAvailable"));
        presenter.onActionButtonClick(0);
        assertEquals(List.of(100001L), calls.get("showSelectAccounts")[0]);
        assertEquals("t1", calls.get("showSelectAccounts")[2]);

        presenter.onTariffSelected(1);
        assertArrayEquals(new Object[]{false}, calls.get("setActionButtonVisible"));
        assertArrayEquals(new Object[]{tariffs.get(1).getReason(), "t2", "ALL_TARIFFS"}, calls.get("showUnavailable"));
        assertEquals("Тариф уже подключён", calls.get("showUnavailable")[0]);
        presenter.detachView(detailsView);
        list.detachView(listView);
    }
}
