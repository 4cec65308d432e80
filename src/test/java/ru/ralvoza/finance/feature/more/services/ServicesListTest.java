package ru.ralvoza.finance.feature.more.services;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import unnamed.QuikxInteractor;
import unnamed.RxTransformers;
import unnamed.ServiceItem;
import unnamed.ServicesView;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job D4: the services list shows only the services
 * the app offers (the broker's other services are dropped), and QUIK access opens its application.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesListTest {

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
    public void servicesListDropsUnofferedServicesAndQuikOpensItsApplication() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());

        ServicesScreen screen = new ServicesScreen();
        ServicesPresenter presenter = new ServicesPresenter(new QuikxInteractor());
        presenter.attachView(screen);
        presenter.loadServices();
        waitFor(() -> !screen.services.isEmpty() || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        List<Long> ids = new ArrayList<>();
        for (ServiceItem item : screen.services) ids.add(item.getCpId());
        assertEquals("[43, 60, 120, 200]", ids.toString());

        presenter.loadQuikx();
        waitFor(() -> screen.quikxLink != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertNotNull(screen.quikxId);
    }

    private static final class ServicesScreen implements ServicesView {
        final List<ServiceItem> services = new ArrayList<>();
        Long quikxId;
        String quikxLink;
        final List<String> errors = new ArrayList<>();

        @Override public void showServices(List<ServiceItem> servicesList) { services.clear(); services.addAll(servicesList); }
        @Override public void showSkeleton() {}
        @Override public void hideProgress() {}
        @Override public void showProgress() {}
        @Override public void hideStub() {}
        @Override public void showStubError(String error, int code) { errors.add(code + " " + error); }
        @Override public void openQuikx(Long id, String link) { quikxId = id; quikxLink = link; }
        @Override public void showError(String error) { errors.add(error); }
        @Override public void showStatusPopup(int code) { errors.add("popup " + code); }
    }
}
