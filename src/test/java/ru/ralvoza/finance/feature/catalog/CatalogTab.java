package ru.ralvoza.finance.feature.catalog;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;

/** The catalog tests' way in: the main screen's Catalog tab tapped, its native screen (the broker's forms down). */
public final class CatalogTab {
    private CatalogTab() {
    }

    /** Taps the Catalog tab of [main] and returns the native catalog screen it shows. */
    public static CatalogFragment open(MainActivity main) {
        MainScreenLogin.openTab(main, R.id.navbarItem1);
        CatalogFragment tab = MainScreenLogin.waitForScreen(main, CatalogFragment.class);
        assertNotNull("the Catalog tab did not show its native screen", tab);
        return tab;
    }

    /** The row at [position] of [list] as the user sees it (PortfolioTab.row: the list and the row shown), ready for a tap. */
    public static View row(RecyclerView list, int position) {
        return PortfolioTab.row(list, position);
    }
}
