package ru.ralvoza.finance.feature.portfolio.actives.details;

import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import stubs.broker.BrokerServer;

/** The way to a held position: the Portfolio tab, the position's class page, a tap on its row. */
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

    /** Waits until [screen] shows each of [expected] in a text of its own, and checks that text is shown as the user sees it. */
    public static void shows(Fragment screen, String... expected) {
        for (String e : expected) {
            waitFor(() -> withText(phone(screen), e) != null);
            TextView text = withText(phone(screen), e);
            assertTrue(e + " in " + PortfolioTab.texts(screen.requireView()), text != null);
            ShownViews.shown(text);
        }
    }

    /** The summary row that [label] names, as "label | value...", once the label is shown as the user sees it. */
    public static String row(Fragment screen, String label) {
        waitFor(() -> withText(phone(screen), label) != null && PortfolioTab.texts((View) withText(screen.requireView(), label).getParent()).contains(" | "));
        return PortfolioTab.texts((View) text(screen, label).getParent()).replace('\u00a0', ' ');
    }

    /** The first text of [screen] that holds [part], once it is shown as the user sees it. */
    public static TextView text(Fragment screen, String part) {
        waitFor(() -> withText(phone(screen), part) != null);
        return ShownViews.shown(withText(phone(screen), part));
    }

    /** [screen]'s view, its window laid out at 1080x1920 first: the looper may lay it out at Robolectric's own small display, where a list holds fewer rows. */
    private static View phone(Fragment screen) {
        View window = screen.requireView().getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(ShownViews.WIDTH, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ShownViews.HEIGHT, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, ShownViews.WIDTH, ShownViews.HEIGHT);
        return screen.requireView();
    }

    /** The first visible text under [view] that holds [part]. */
    private static TextView withText(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().replace('\u00a0', ' ').contains(part)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
