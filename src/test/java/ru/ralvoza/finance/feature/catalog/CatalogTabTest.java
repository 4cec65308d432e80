package ru.ralvoza.finance.feature.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.assets.presentation.fragment.AssetsFragment;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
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
 * Job B7 (the Catalog tab): the tab shows the signed-in client's favourites strip (c1's SBER) and the asset class
 * titles; a tap on the equities title opens the equities list.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogTabTest {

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
    @SuppressWarnings("unchecked")
    public void showsFavouritesAndOpensAnAssetClass() {
        signIn();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CatalogFragment tab = CatalogFragment.Companion.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView favourites = tab.requireView().findViewById(R.id.favoritesData);
        RecyclerView titles = tab.requireView().findViewById(R.id.quotationsTitles);

        waitFor(() -> favourites.getAdapter().getItemCount() > 0);
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertEquals(4, titles.getAdapter().getItemCount());

        // The third title (equities) as the list shows it, tapped.
        RecyclerView.Adapter<RecyclerView.ViewHolder> titlesAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) titles.getAdapter();
        RecyclerView.ViewHolder equities = titlesAdapter.createViewHolder(titles, titlesAdapter.getItemViewType(2));
        titlesAdapter.bindViewHolder(equities, 2);
        equities.itemView.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(AssetsFragment.class.getName()) != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AssetsFragment.class.getName()));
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
