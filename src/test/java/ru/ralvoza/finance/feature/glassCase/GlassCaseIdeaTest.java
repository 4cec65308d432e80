package ru.ralvoza.finance.feature.glassCase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.glassCase.idea.GlassCaseIdeaFragment;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.GlassCaseData;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.IdeasRepository;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job B14 (one idea of the glass case): an idea of the broker's feed opens as its page (title and text), and the
 * page's like button likes it at the broker for the signed-in client.
 */
@RunWith(RobolectricTestRunner.class)
public class GlassCaseIdeaTest {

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
    public void opensAnIdeaAndLikesIt() {
        signIn();
        List<GlassCaseData> page = IdeasRepository.getInstance().loadIdeas("0", 1).blockingFirst();
        GlassCaseData idea = page.get(1);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GlassCaseIdeaFragment screen = GlassCaseIdeaFragment.Companion.newInstance(true, idea, true, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        WebView web = screen.requireView().findViewById(R.id.glass_case_idea_details_web_view);
        ShadowWebView shadow = shadowOf(web);

        waitFor(() -> shadow.getLastLoadDataWithBaseURL() != null);
        String html = shadow.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(idea.getName()) && html.contains("youtube.com"));

        // The client's like state reaches the page (not liked yet) before the button is pressed.
        waitFor(() -> "javascript:changeVisibilityImage(false);".equals(shadow.getLastLoadedUrl()));
        ((GlassCaseIdeaFragment.JsBridge) shadow.getJavascriptInterface("Android")).clickHtmlButton("like_button_id");
        waitFor(() -> server.state().clients.get("c1").toString().contains("likedStories\":[\"" + idea.getId()));
        assertTrue(server.state().clients.get("c1").get("likedStories").toString().contains(idea.getId()));
    }

    private void signIn() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
