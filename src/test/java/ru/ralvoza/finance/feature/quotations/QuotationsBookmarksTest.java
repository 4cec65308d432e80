package ru.ralvoza.finance.feature.quotations;

import ru.ralvoza.finance.ShownViews;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.quotations.bookmarks.Bookmark2Fragment;
import ru.ralvoza.finance.feature.quotations.detailShares.SharesDetailFragment;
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
 * Job B13 (quotations): the bookmarks page lists the client's bookmarked equities with their quotes, and tapping one
 * opens its quote screen, which shows the broker's trading rows for it (open, high, low, volume, close).
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationsBookmarksTest {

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
    public void showsTheBookmarksAndOpensAQuote() {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bookmark2Fragment screen = new Bookmark2Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView equities = screen.requireView().findViewById(R.id.equityView).findViewById(R.id.recyclerView);

        // The stand-in client c1 has bookmarked SBER and GAZP, both equities.
        waitFor(() -> equities.getAdapter().getItemCount() > 0);
        assertEquals(2, equities.getAdapter().getItemCount());

        equities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        equities.layout(0, 0, 1080, 1920);
        ShownViews.shown(equities.findViewHolderForAdapterPosition(0).itemView).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SharesDetailFragment.class.getName()) != null);
        SharesDetailFragment quote = (SharesDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SharesDetailFragment.class.getName());
        assertNotNull(quote);
        assertEquals("SBER", quote.getTicker());

        RecyclerView rows = quote.requireView().findViewById(R.id.recyclerViewDataItems);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(5, rows.getAdapter().getItemCount());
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
