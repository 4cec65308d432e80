package ru.ralvoza.finance.feature.questionnaire.contacts;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.App;
import ru.ralvoza.finance.feature.login.otp.SmsPresenter2;
import ru.ralvoza.finance.feature.login.otp.SmsView;
import ru.ralvoza.finance.feature.login.start.StartPresenter;
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireMobile;
import stubs.broker.BrokerServer;
import unnamed.ContactsView;
import unnamed.FilterController;
import unnamed.SettingsAppConfig;
import unnamed.StartView;

/**
 * Job D7.
 * Signed in against the stand-in, the contacts screen's presenter loads the questionnaire with the countries, and a new
 * e-mail and mobile phone reach the broker as a CONTACT_DETAILS change; the screen is then told the save went through.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsChangeTest {

    private BrokerServer server;
    private final List<Object> views = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        FilterController.getInstance().reset();
        FilterController.getInstance().getSecureStorage().clearCredentials();
        FilterController.getInstance().getSecureStorage().clearDeviceData();
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    @Test
    public void contactsLoadAndAChangedEmailReachesTheBroker() {
        signIn();
        List<String> calls = new ArrayList<>();
        ContactsView view = recorder(ContactsView.class, calls);
        ContactsPresenter presenter = new ContactsPresenter();
        presenter.attachView(view);

        presenter.loadDetails();
        waitFor(() -> calls.contains("bindQuestionnaire"));
        assertTrue(calls.contains("bindQuestionnaire"));

        QuestionnaireMobile mobile = new QuestionnaireMobile(643L, "Россия", "+7", "9990001122");
        presenter.submitContacts("INDIVIDUAL", "OWNER", "old@mail.ru", null, null, null, null, null,
                "new@mail.ru", null, mobile, null, null, null);
        waitFor(() -> calls.contains("onSubmitResult"));

        JsonObject client = server.state().clients.get("c1");
        JsonArray parts = client.getAsJsonArray("questionnaireChange");
        JsonObject contacts = parts.get(0).getAsJsonObject();
        assertEquals("CONTACT_DETAILS", contacts.get("type").getAsString());
        assertEquals("UPDATE", contacts.get("action").getAsString());
        JsonObject sent = contacts.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("new@mail.ru", sent.get("email").getAsString());
        assertEquals("9990001122", sent.getAsJsonObject("mobile").get("number").getAsString());
    }

    /** Login and password, then the one-time code the stand-in sent (as MainScreenTest signs in). */
    private void signIn() {
        List<String> startCalls = new ArrayList<>();
        StartView start = recorder(StartView.class, startCalls);
        StartPresenter startPresenter = new StartPresenter();
        startPresenter.attachView(start);
        startPresenter.login("ivanov", "secret1");
        waitFor(() -> startCalls.contains("openSmsScreen"));

        List<String> codeCalls = new ArrayList<>();
        SmsView codeScreen = recorder(SmsView.class, codeCalls);
        SmsPresenter2 sms = App.getComponent(RuntimeEnvironment.getApplication()).getSmsPresenter();
        sms.setLoginOrPhone("ivanov");
        sms.attachView(codeScreen);
        sms.submitCode(server.state().smsOutbox.get("79991234567"));
        waitFor(() -> codeCalls.contains("goToMain"));
        views.add(start);
        views.add(codeScreen);
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, List<String> calls) {
        T view = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            calls.add(method.getName());
            return null;
        });
        views.add(view);
        return view;
    }
}
