package ru.ralvoza.finance.feature.catalog;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.catalog.base.CatalogPresenter;
import ru.ralvoza.finance.feature.ideas.domain.IdeaEntity;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.GlassCaseData;
import ru.ralvoza.finance.network.model.Token;
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData;
import stubs.broker.BrokerServer;
import unnamed.AssetType;
import unnamed.AuthApi;
import unnamed.CatalogView;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job B7: the Catalog tab's favourites strip (CatalogPresenter.loadAssets) shows the signed-in client's
 * favourite instruments from the broker; a client without favourites gets the empty-state stub instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogFavouritesTest {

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
    public void favouritesStripShowsTheClientsFavouritesOrTheStub() {
        signIn();
        CatalogScreen screen = new CatalogScreen();
        CatalogPresenter presenter = new CatalogPresenter();
        presenter.attachView(screen);
        presenter.loadAssets();
        waitFor(() -> !screen.events.isEmpty() && !screen.events.get(screen.events.size() - 1).equals("loading"));
        assertEquals("[loading, SBER 280.5 1.59 EQUITY]", screen.events.toString());

        // Without favourites the strip turns into the empty-state stub.
        server.state().clients.get("c1").add("favorites", new com.google.gson.JsonArray());
        screen.events.clear();
        presenter.loadAssets();
        waitFor(() -> !screen.events.isEmpty() && !screen.events.get(screen.events.size() - 1).equals("loading"));
        assertEquals("[loading, stub]", screen.events.toString());
    }

    private void signIn() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());
    }

    private static final class CatalogScreen implements CatalogView {
        final List<String> events = new ArrayList<>();

        @Override public void showAssets(List<BaseQuoteAssetData> assets) {
            for (BaseQuoteAssetData a : assets) {
                events.add(a.getTicker() + " " + a.getPrice() + " " + a.getPriceChange() + " " + AssetType.getByName(a.getAssetType()));
            }
        }
        @Override public void showLoading() { events.add("loading"); }
        @Override public void showLoadingState() { events.add("stub"); }
        @Override public void showNoInternet() { events.add("no internet"); }
        @Override public void showFavoritesError() { events.add("error"); }
        @Override public void hideLoading() {}
        @Override public void openSearch() {}
        @Override public void showIdeas(List<IdeaEntity> ideas) {}
        @Override public void restoreOpenedIdeas(List<String> openedIdeasIds) {}
        @Override public void openIdeasFeed(List<GlassCaseData> ideas, boolean canLoadMore) {}
        @Override public void updateInfoView() {}
        @Override public void openAssetType(AssetType assetType) {}
        @Override public void openFavoriteAssets() {}
        @Override public void openAssetDetails(BaseQuoteAssetData assetData, AssetType assetType, String place) {}
    }
}
