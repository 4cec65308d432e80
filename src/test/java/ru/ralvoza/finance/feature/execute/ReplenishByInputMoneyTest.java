package ru.ralvoza.finance.feature.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.input.InputMoneyFragment;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.AccountAssignment;
import ru.ralvoza.finance.network.model.Place;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * B15/C1 from the Execute tab: the replenish screen's "by account number" row opens the top-up screen; the client
 * picks the IIA and the currency market (the one currency they share is taken by itself), types the amount and
 * submits: the broker's unsigned top-up order opens on its confirmation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplenishByInputMoneyTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        RxTransformers.INSTANCE.requestDeviceId().blockingFirst();
        Token step = RxTransformers.INSTANCE.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        Token session = AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79991234567"))).blockingGet();
        ApiSession.setAccessToken(session.accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void topUpFromTheReplenishScreenOpensItsConfirmation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        ReplenishAccountFragment replenish = ReplenishAccountFragment.ReplenishAccountFragmentFactory.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, replenish).commitNow();

        replenish.requireView().findViewById(R.id.inputItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InputMoneyFragment topUp = (InputMoneyFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(InputMoneyFragment.class.getName());
        assertNotNull(topUp);
        // the account selector opens its sheet once the broker's accounts are in; the IIA is chosen there
        AccountAssignment iia = null;
        for (AccountAssignment a : sheet(activity, topUp, R.id.selectAccountInputContainer, "accountsBottomSheetFragment")
                .<AccountAssignment>getParcelableArrayList("ALL_CORRECT_ACCOUNTS")) if (a.getCpId() == 200002L) iia = a;
        topUp.onAccountSelected(iia, true);
        Place fx = null;
        for (Place p : sheet(activity, topUp, R.id.selectPlatformInputContainer, "placesTypesBottomSheetFragment")
                .<Place>getParcelableArrayList("ALL_CORRECT_PLACES")) if ("Валютный рынок".equals(p.getPlaceName())) fx = p;
        topUp.onPlaceSelected(fx, true);
        EditText amount = topUp.requireView().findViewById(R.id.countEditText);
        assertTrue("the amount field opens once the one shared currency is taken", amount.isEnabled());
        amount.setText("25000");
        topUp.requireView().findViewById(R.id.inputButtonContainer).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(ConfirmMoneyDocumentFragment.class.getName()) != null);

        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("INPUT".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals("a2", BrokerState.s(order, "accountId"));
        assertEquals(25000.0, BrokerState.d(order, "amount"), 0.001);
        assertEquals("NEW", BrokerState.s(order, "status"));
    }

    /** Taps the selector [selectorId] until its sheet [tag] opens (it does once the rows are in): the rows it offers. */
    private static android.os.Bundle sheet(FragmentActivity activity, InputMoneyFragment topUp, int selectorId, String tag) {
        waitFor(() -> {
            topUp.requireView().findViewById(selectorId).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
        });
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        android.os.Bundle rows = sheet.requireArguments();
        sheet.dismissNow();
        return rows;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
