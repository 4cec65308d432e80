package ru.ralvoza.finance.feature.portfolio;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import stubs.broker.BrokerServer;
import unnamed.AccountCardsAdapter;

/**
 * The portfolio part's way in: the client signs in with the broker's form service down, so the Portfolio tab shows
 * its native screen (PortfolioFragment); then taps on its real views and list rows.
 */
public final class PortfolioTab {
    private PortfolioTab() {
    }

    /** Signs in (phone, SMS code, PIN) with the form service down and waits for the tab's account cards. */
    public static PortfolioFragment open(BrokerServer server, List<Object> screens) {
        server.state().flowsDown = true;
        MainActivity main = MainScreenLogin.signedInMain(server, screens, null).get();
        screens.add(main);
        PortfolioFragment tab = MainScreenLogin.waitForScreen(main, PortfolioFragment.class);
        assertNotNull("the Portfolio tab's native screen", tab);
        RecyclerView cards = tab.requireView().findViewById(R.id.portfolio2_cards_recycler);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        // the tab asks for the cards twice as it starts (PortfolioPresenter.initialLoad and loadPortfolios(false)), and
        // each answer builds the class pages anew: wait until they have stayed the same for a second
        ViewPager pager = tab.requireView().findViewById(R.id.portfolio2_view_pager);
        Object[] pages = {pager.getAdapter()};
        long[] since = {System.currentTimeMillis()};
        waitFor(() -> {
            if (pager.getAdapter() != pages[0]) {
                pages[0] = pager.getAdapter();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1000;
        });
        return tab;
    }

    /** The account cards as the tab's card list holds them: "type number" or the opening offer's type. */
    public static String cards(PortfolioFragment tab) {
        RecyclerView cards = tab.requireView().findViewById(R.id.portfolio2_cards_recycler);
        AccountCardsAdapter adapter = (AccountCardsAdapter) cards.getAdapter();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            list.add(describe(adapter.getPortfolio(i)));
        }
        return list.toString();
    }

    public static String describe(PortfolioData p) {
        return p.getAdvertType() != null ? p.getAdvertType().name() : p.getAccountType().name() + " " + p.getCpId();
    }

    /** Taps the row at [position] of [list] as the user does (the row laid out, then clicked), and lets the app react. */
    public static View tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        row.performClick();
        waitFor(() -> true);
        return row;
    }

    /** The row at [position] of [list] as the user sees it: the list shown in its window, scrolled to the row, the row shown. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        ShownViews.shown(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return ShownViews.shown(holder.itemView);
    }

    /** Taps a view and lets the app react. */
    public static void tap(View view) {
        ShownViews.shown(view).performClick();
        waitFor(() -> true);
    }

    /** Presses a button as the user does: the view under [button] that takes clicks (a button view may hand its listener to an inner view). */
    public static void press(View button) {
        // a button shown before its screen has its data takes no clicks yet
        waitFor(() -> clickable(button) != null);
        View target = clickable(button);
        if (target == null) {
            throw new AssertionError("nothing takes clicks in " + button);
        }
        tap(target);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under [root] (itself included) that is a [type]; null when there is none. */
    public static <V extends View> V viewOf(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = viewOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first list under [root] whose adapter is a [type]. */
    public static RecyclerView listOf(View root, Class<?> type) {
        if (root instanceof RecyclerView && type.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = listOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page the tab's pager shows now (an asset class of the selected account, or an offer). */
    public static Fragment currentPage(PortfolioFragment tab) {
        ViewPager pager = tab.requireView().findViewById(R.id.portfolio2_view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > pager.getCurrentItem());
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** Opens the asset-class page titled [title] by tapping it in the titles strip above the pager. */
    public static Fragment openClassPage(PortfolioFragment tab, String title) {
        RecyclerView titles = tab.requireView().findViewById(R.id.portfolio2_active_titles_recycler);
        waitFor(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() > 0);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < titles.getAdapter().getItemCount(); i++) {
            View row = row(titles, i);
            String text = texts(row);
            seen.add(text);
            if (text.contains(title)) {
                tap(row);
                // the pager slides to the page frame by frame (its computeScroll runs once a frame, as a display draws)
                ViewPager pager = tab.requireView().findViewById(R.id.portfolio2_view_pager);
                waitFor(() -> {
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    pager.computeScroll();
                    return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
                });
                return currentPage(tab);
            }
        }
        throw new AssertionError("no class page " + title + " in " + seen);
    }

    /** Every text shown under [view], joined by " | ". */
    public static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) view).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Adds an instrument to the broker and [quantity] of it bought at [price] to account [accountId]. */
    public static void hold(BrokerServer server, String accountId, String instrumentJson, double quantity, double price) {
        com.google.gson.JsonObject instrument = JsonParser.parseString(instrumentJson).getAsJsonObject();
        String isin = instrument.get("isin").getAsString();
        server.state().instruments.put(isin, instrument);
        server.state().accounts.get(accountId).getAsJsonArray("positions").add(
                JsonParser.parseString("{\"isin\":\"" + isin + "\",\"quantity\":" + quantity + ",\"averagePrice\":" + price + "}"));
    }

    /** Waits for a shown screen of [type] anywhere in the tab's activity. */
    public static <T extends Fragment> T screen(PortfolioFragment tab, Class<T> type) {
        T found = MainScreenLogin.waitForScreen((MainActivity) tab.requireActivity(), type);
        assertNotNull(type.getSimpleName() + " did not open", found);
        return found;
    }
}
