package ru.ralvoza.finance.feature.assetDetails;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AssetType;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job B11 (equity or bond details): the screen shows the broker's issuer and trading rows for the asset, and the
 * toolbar's star adds the asset to the client's favourites at the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailsTest {

    private static final String GAZP = "RU0007661625";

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
    public void showsTheEquityAndAddsItToFavourites() {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AssetDetailsFragment screen = AssetDetailsFragment.Companion.newInstance(GAZP, AssetType.EQUITY, "catalog");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ToolbarTwoIconView2 toolbar = screen.requireView().findViewById(R.id.toolbar);
        RecyclerView rows = screen.requireView().findViewById(R.id.assetDetailRecyclerView);

        waitFor(() -> "Газпром ао".contentEquals(toolbar.getTitleView().getText()) && rows.getAdapter().getItemCount() > 0);
        assertEquals(4, rows.getAdapter().getItemCount()); // open, low, high, close: the stand-in sends no volume

        toolbar.getRightIcon().performClick();
        waitFor(() -> server.state().clients.get("c1").has("favorites")
                && server.state().clients.get("c1").get("favorites").toString().contains(GAZP));
        assertTrue(server.state().clients.get("c1").get("favorites").toString().contains(GAZP));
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
