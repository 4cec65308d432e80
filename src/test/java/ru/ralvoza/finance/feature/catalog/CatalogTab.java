package ru.ralvoza.finance.feature.catalog;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;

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

    /** The row at [position] of [list] as a phone screen lays it out (1080 x 1920), ready for a tap. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }
}
