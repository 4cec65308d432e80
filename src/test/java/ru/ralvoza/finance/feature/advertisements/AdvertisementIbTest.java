package ru.ralvoza.finance.feature.advertisements;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.advertisements.ib.AdvertisementIBFragment;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import ru.ralvoza.finance.R;
import stubs.broker.BrokerServer;
import unnamed.AdvertType;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.ResultNotifier;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job B20 (IB advertisement): "open account" on the IB offer asks the broker for a session on the partner's site and
 * opens it for the client; without an approved application the offer closes and reports that nothing was opened.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementIbTest {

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
    public void openAccountOpensThePartnersSiteOrClosesTheOffer() {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        activity.getSupportFragmentManager().setFragmentResultListener(ResultNotifier.IB_RESULT, activity,
                (key, bundle) -> results.add(bundle.getBoolean(ResultNotifier.KEY_SUCCESS)));

        AdvertisementIBFragment offer = open(activity);
        openAccount(offer);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        Uri site = browser.getData();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(site.toString(), site.toString().startsWith("https://ib.broker.example/sso?token="));
        assertEquals("IB-c1", site.getQueryParameter("clientId"));

        server.state().clients.get("c1").addProperty("ibApplicationStatus", "IN_PROGRESS");
        openAccount(offer);
        waitFor(() -> !results.isEmpty());
        assertEquals("[false]", results.toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** ActionButtonView hands its click listener to its inner action_button layout. */
    private static void openAccount(AdvertisementIBFragment offer) {
        offer.requireView().findViewById(R.id.ibOpenAccountBtn).findViewById(R.id.action_button).performClick();
    }

    private static AdvertisementIBFragment open(FragmentActivity activity) {
        AdvertisementIBFragment offer = AdvertisementIBFragment.Companion.newInstance(AdvertType.OPEN_IB_GLASS_CASE);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, offer).commitNow();
        return offer;
    }

    private void signIn() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());
    }
}
