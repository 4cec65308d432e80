package ru.ralvoza.finance.feature.support;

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
import unnamed.ChatChannelData;
import unnamed.CompanyContacts;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.SupportView;

/**
 * Job D9: the Support tab's presenter, for a logged-in client, shows the broker's contacts and the
 * client's support chat channels with the chat user id the support chat opens with.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTabTest {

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
    public void supportTabShowsContactsAndTheClientsChannels() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());

        SupportScreen screen = new SupportScreen();
        SupportPresenter presenter = new SupportPresenter(ErrorHandler2.INSTANCE);
        presenter.attachView(screen);
        waitFor(() -> (screen.contacts != null && screen.progressHidden) || !screen.errors.isEmpty());

        assertEquals("[]", screen.errors.toString());
        assertEquals("support@broker.example", screen.contacts.contact().email());
        assertEquals(2, screen.channels.size());
        assertEquals("ch1", screen.channels.get(0).id());
        assertNotNull(presenter.getChatUserId());
    }

    private static final class SupportScreen implements SupportView {
        CompanyContacts contacts;
        final List<ChatChannelData> channels = new ArrayList<>();
        boolean progressHidden;
        final List<String> errors = new ArrayList<>();

        @Override public void showCompanyContacts(CompanyContacts companyContacts) { contacts = companyContacts; }
        @Override public void addChatItem(ChatChannelData channelData) { channels.add(channelData); }
        @Override public void showEmptyState(String message, int imageId) { errors.add(message); }
        @Override public void dismissDialog() {}
        @Override public void showAlert(String message) { errors.add(message); }
        @Override public void showError(String message) { errors.add(message); }
        @Override public void hideProgress() { progressHidden = true; }
    }
}
