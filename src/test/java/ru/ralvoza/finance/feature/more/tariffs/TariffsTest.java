package ru.ralvoza.finance.feature.more.tariffs;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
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
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.TariffAccount;
import unnamed.TariffsView;

/**
 * Job D2: the tariffs screen's presenter shows each of the client's accounts with the tariff the broker
 * has it on (an account without its own tariff is on the broker's first, basic one).
 */
@RunWith(RobolectricTestRunner.class)
public class TariffsTest {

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
    public void accountsAreShownWithTheirTariffs() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());

        Screen screen = new Screen();
        TariffsPresenter presenter = new TariffsPresenter();
        presenter.attachView(screen);
        presenter.loadTariffs();
        waitFor(() -> screen.contentShown || !screen.states.isEmpty());

        assertEquals("[]", screen.states.toString());
        assertEquals(2, screen.accounts.size());
        assertEquals("BR-100001", screen.accounts.get(0).getAccountNumber());
        assertEquals("Трейдер", screen.accounts.get(0).getTariffName());
        assertEquals("Инвестор", screen.accounts.get(1).getTariffName());
    }

    private static final class Screen implements TariffsView {
        final List<TariffAccount> accounts = new ArrayList<>();
        final List<String> states = new ArrayList<>();
        boolean contentShown;

        @Override public void showLoadingState() {}
        @Override public void showContent() { contentShown = true; }
        @Override public void showMessage(String message) { states.add(message); }
        @Override public void hideLoading() {}
        @Override public void showTariffs(List<TariffAccount> tariffsAccounts) { accounts.addAll(tariffsAccounts); }
        @Override public void showTariffsState(int code) { states.add("state " + code); }
    }
}
