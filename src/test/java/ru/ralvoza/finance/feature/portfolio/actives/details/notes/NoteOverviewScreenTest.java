package ru.ralvoza.finance.feature.portfolio.actives.details.notes;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job B6 (a held structured note on Sberbank and Gazprom shares: 5 notes at 1 000): from the Portfolio tab the position's class page, a tap on the held position opens its screen (overview and underlying shares),
 * which shows what the broker holds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteOverviewScreenTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheNotesCostAndAmount() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"XS2000000001\",\"ticker\":\"NOTE-SBGZ\",\"name\":\"Нота на Сбербанк и Газпром\",\"type\":\"NOTE\",\"currency\":\"RUB\",\"price\":1000,\"previousPrice\":990,\"lot\":1,\"underlying\":[\"RU0009029540\",\"RU0007661625\"]}", 5, 1000);
        NotesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Структурные продукты", "Нота на Сбербанк", NotesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "Нота на Сбербанк и Газпром", "5 000 RUB");
        // its second page: the underlying shares
        ru.ralvoza.finance.TestWaits.waitFor(() -> MainScreenLogin.find(screen.getChildFragmentManager(), NotesDetailsAssetsFragment.class) != null);
        NotesDetailsAssetsFragment assets = MainScreenLogin.find(screen.getChildFragmentManager(), NotesDetailsAssetsFragment.class);
        androidx.recyclerview.widget.RecyclerView list = PortfolioTab.listOf(assets.requireView(), androidx.recyclerview.widget.RecyclerView.Adapter.class);
        ru.ralvoza.finance.TestWaits.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        String shares = PortfolioTab.texts(PortfolioTab.row(list, 0)) + " / " + PortfolioTab.texts(PortfolioTab.row(list, 1));
        org.junit.Assert.assertTrue(shares, shares.contains("SBER") && shares.contains("GAZP"));
    }
}
