package ru.ralvoza.finance.feature.catalogSearch;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment;
import ru.ralvoza.finance.feature.catalogSearch.presentation.AssetSearchType;
import ru.ralvoza.finance.feature.catalogSearch.presentation.fragment.AssetSearchFragment;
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
 * Job B10 (catalog search): typing part of a name in the equity search lists the broker's matching equities only,
 * and tapping one opens its details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogSearchTest {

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
    public void findsTheEquityByNameAndOpensIt() {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AssetSearchFragment screen = AssetSearchFragment.Companion.newInstance(AssetSearchType.EQUITY);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        EditText input = screen.requireView().findViewById(R.id.searchInput);
        RecyclerView rows = screen.requireView().findViewById(R.id.resultsList);

        // "газ" is in Газпром (an equity) only; the bond and fund names don't hold it.
        input.setText("газ");
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());

        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(AssetDetailsFragment.class.getName()) != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AssetDetailsFragment.class.getName()));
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
