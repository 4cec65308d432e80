package ru.ralvoza.finance.feature.assetDetails;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment.PifDetailsFragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/** Job B12 (fund details in the catalog): the house fund's screen shows it from the broker and its buy button opens the purchase. */
@RunWith(RobolectricTestRunner.class)
public class PifDetailsTest {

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
    public void showsTheFundAndBuysIt() {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PifDetailsFragment screen = PifDetailsFragment.Companion.newInstance("RU000A1000F9", "catalog");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ToolbarTwoIconView2 toolbar = screen.requireView().findViewById(R.id.toolbar);
        View buy = screen.requireView().findViewById(R.id.buyPif);

        waitFor(() -> "ПИФ Сбалансированный".contentEquals(toolbar.getTitleView().getText()));
        assertEquals("ПИФ Сбалансированный", toolbar.getTitleView().getText().toString());

        buy.performClick();
        waitFor(() -> top(activity) instanceof PurchasePif2Fragment);
        assertTrue(String.valueOf(top(activity)), top(activity) instanceof PurchasePif2Fragment);
    }

    private static Fragment top(FragmentActivity activity) {
        java.util.List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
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
