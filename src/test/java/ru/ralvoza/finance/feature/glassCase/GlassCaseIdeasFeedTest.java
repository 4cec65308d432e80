package ru.ralvoza.finance.feature.glassCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.glassCase.idea.GlassCaseIdeaFragment;
import ru.ralvoza.finance.feature.glassCase.ideasFeed.GlassCaseIdeasFeedFragment;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job B14 (ideas feed): the feed's first page lists the broker's ideas (the stand-in holds two stories); a tap on
 * one opens that idea's page over the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class GlassCaseIdeasFeedTest {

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
    public void listsTheIdeasAndOpensOne() {
        signIn();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GlassCaseIdeasFeedFragment feed = GlassCaseIdeasFeedFragment.Factory.newInstance(true, null, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView rows = feed.requireView().findViewById(R.id.glass_case_feed_recycler_view);

        // The two ideas come first (a loading row may follow them while more pages can come).
        waitFor(() -> rows.getAdapter().getItemCount() >= 2 && rows.getAdapter().getItemViewType(1) == 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Облигации за 5 минут", ((TextView) second.findViewById(R.id.ideas_feed_item_title)).getText().toString());

        second.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(GlassCaseIdeaFragment.class.getName()) != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(GlassCaseIdeaFragment.class.getName()));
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
