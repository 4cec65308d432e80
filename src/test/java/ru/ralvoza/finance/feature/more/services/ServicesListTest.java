package ru.ralvoza.finance.feature.more.services;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.more.services.services.ServicesDetailFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;

import unnamed.PortfolioHolder;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job D4 from the app's start (the native Portfolio tab, flowsDown, has loaded the client's accounts, which the service
 * details read): the link param client_services opens the services screen in the More tab, which lists
 * only the services the app offers (the broker's fifth service is dropped); a tap on margin trading opens its details,
 * where the account the client already has it on is listed as connected.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesListTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void clientServicesLinkListsTheServicesAndOneOpensItsDetails() {
        // the client has margin trading (60) on its brokerage account BR-100001
        JsonArray on = new JsonArray();
        on.add("60:100001");
        server.state().clients.get("c1").add("services", on);

        // the native Portfolio tab (flowsDown) loads the client's accounts, which the service details read
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        assertNotNull(MainScreenLogin.waitForScreen(main, PortfolioFragment.class));
        waitFor(() -> PortfolioHolder.INSTANCE.getAccounts().size() >= 2);
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=client_services")));

        ServicesFragment services = MainScreenLogin.waitForScreen(main, ServicesFragment.class);
        assertNotNull(services);
        RecyclerView list = services.requireView().findViewById(R.id.servicesRecycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());

        View margin = null;
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(texts(list.getChildAt(i))).append(" / ");
            if (texts(list.getChildAt(i)).contains("Маржинальная торговля")) margin = list.getChildAt(i);
        }
        assertNotNull(shown.toString(), margin);
        ShownViews.shown(margin).performClick();

        ServicesDetailFragment details = MainScreenLogin.waitForScreen(main, ServicesDetailFragment.class);
        assertNotNull(details);
        RecyclerView connected = details.requireView().findViewById(R.id.recyclerViewExistAccounts);
        waitFor(() -> connected.getAdapter() != null && connected.getAdapter().getItemCount() == 1);
        assertEquals(1, connected.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, details.requireView().findViewById(R.id.accountConnectedToServicesTitle).getVisibility());
        controller.pause().stop().destroy();
    }

    /** Every text under [view], joined. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }
}
