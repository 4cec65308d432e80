package ru.ralvoza.finance.feature.portfolio.actives.details;

import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import stubs.broker.BrokerServer;

/** B6's way to a held position: the Portfolio tab, the position's class page, a tap on its row. */
public final class HeldPositionScreens {
    private HeldPositionScreens() {
    }

    /** Signs in, opens the class page titled [classTitle] and taps the row that names [name]; returns the screen it opens. */
    public static <T extends Fragment> T open(BrokerServer server, List<Object> screens, String classTitle, String name, Class<T> screen) {
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        Fragment page = PortfolioTab.openClassPage(tab, classTitle);
        RecyclerView rows = page.requireView().findViewById(R.id.portfolio_actives_list_recycler);
        waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            String text = PortfolioTab.texts(PortfolioTab.row(rows, i));
            seen.add(text);
            if (i > 0 && text.contains(name)) {
                PortfolioTab.tapRow(rows, i);
                return PortfolioTab.screen(tab, screen);
            }
        }
        throw new AssertionError("no row " + name + " in " + seen);
    }

    /** Waits until [screen] shows [expected] somewhere and checks it. */
    public static void shows(Fragment screen, String... expected) {
        waitFor(() -> {
            String all = PortfolioTab.texts(screen.requireView()).replace('\u00a0', ' ');
            for (String e : expected) {
                if (!all.contains(e)) {
                    return false;
                }
            }
            return true;
        });
        String all = PortfolioTab.texts(screen.requireView()).replace('\u00a0', ' ');
        for (String e : expected) {
            assertTrue(e + " in " + all, all.contains(e));
        }
    }
}
