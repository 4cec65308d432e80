package ru.ralvoza.finance.feature.requisites;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.support.SupportFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import unnamed.FlowRestFormsTest;

import unnamed.PortfolioHolder;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: the Support tab's requisites row asks the form service for the requisites flow; when
 * that service is down (flowsDown) the row falls back, as coded, to the native requisites screen, which offers the
 * client's brokerage and IIA accounts (the Portfolio tab loaded them), shows the broker's requisites of the first one
 * and copies them as text. With the service up the row opens its requisites form: each such account's requisites, which
 * its copy button copies and its share button hands to the system's share chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class RequisitesTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void supportRequisitesRowFallsBackToTheRequisitesScreenWhichCopiesThem() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        assertNotNull(MainScreenLogin.waitForScreen(main, PortfolioFragment.class));
        waitFor(() -> PortfolioHolder.INSTANCE.getAccounts().size() >= 2);

        MainScreenLogin.openTab(main, R.id.navbarItem3);
        SupportFragment support = MainScreenLogin.waitForScreen(main, SupportFragment.class);
        assertNotNull(support);
        ShownViews.shown(support.requireView().findViewById(R.id.requisitesRow)).performClick();

        RequisitesFragment requisites = MainScreenLogin.waitForScreen(main, RequisitesFragment.class);
        assertNotNull(requisites);
        RecyclerView rows = requisites.requireView().findViewById(R.id.requisitesNewRecycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 3);
        assertTrue(rows.getAdapter().getItemCount() > 3);
        TextView account = requisites.requireView().findViewById(R.id.selectAccountContainer).findViewById(R.id.itemValue);
        assertTrue(account.getText().toString(), account.getText().toString().contains("100001"));
        // the account's currency, as the app knows roubles
        TextView currency = requisites.requireView().findViewById(R.id.selectCurrencyContainer).findViewById(R.id.itemValue);
        assertEquals("RUR", currency.getText().toString());
        for (int button : new int[] {R.id.copyButton, R.id.printButton}) {
            assertFalse(((TextView) requisites.requireView().findViewById(button)).getText().toString().isEmpty());
        }

        ShownViews.shown(requisites.requireView().findViewById(R.id.copyButton)).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("Иван Иванов") && copied.contains("RUR"));
        assertTrue(copied, copied.contains(String.format("40701810%012d", 100001L)));
        assertEquals(copied.split("\n").length, rows.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void withTheFormServiceUpTheRequisitesFormShowsCopiesAndSharesThem() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.openTab(main, R.id.navbarItem3);
        SupportFragment support = MainScreenLogin.waitForScreen(main, SupportFragment.class);
        ShownViews.shown(support.requireView().findViewById(R.id.requisitesRow)).performClick();

        // the broker's requisites form: each brokerage and IIA account's requisites, to copy
        String account = String.format("Счёт получателя: 40701810%012d", 100001L);
        waitFor(() -> requisitesForm(main.getSupportFragmentManager(), account) != null);
        FormFragment form = requisitesForm(main.getSupportFragmentManager(), account);
        assertNotNull(form);
        String shown = FlowRestFormsTest.texts(form);
        assertTrue(shown, shown.contains("Счёт BR-100001") && shown.contains("Счёт IIA-200002") && shown.contains("Получатель: Иван Иванов"));
        FlowRestFormsTest.click(form, "Скопировать");
        waitFor(() -> true);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains(account) && copied.contains("Номер договора: BR-100001"));
        // its share: the chooser over a plain-text send of the same requisites
        FlowRestFormsTest.click(form, "Поделиться");
        waitFor(() -> true);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(copied, send.getStringExtra(Intent.EXTRA_TEXT));

        // the form opens over the tabs as a screen: its toolbar's back (titled, with its arrow) leaves it for the Support tab
        ToolbarTwoIconView2 bar = form.requireView().findViewById(R.id.navBar);
        assertEquals("Реквизиты", ShownViews.shown(bar.titleTextView).getText().toString());
        ShownViews.shown(bar.leftButton).performClick();
        waitFor(() -> requisitesForm(main.getSupportFragmentManager(), account) == null);
        assertSupportTabShown(main, support);

        // and so does the system back, which closed the main screen before (the app)
        long left = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - left > 500);
        ShownViews.shown(support.requireView().findViewById(R.id.requisitesRow)).performClick();
        waitFor(() -> requisitesForm(main.getSupportFragmentManager(), account) != null);
        assertNotNull(requisitesForm(main.getSupportFragmentManager(), account));
        main.onBackPressed();
        waitFor(() -> requisitesForm(main.getSupportFragmentManager(), account) == null);
        assertSupportTabShown(main, support);
        controller.pause().stop().destroy();
    }

    /** Nothing is left over the tabs, the main screen stays, and its Support tab shows its requisites row. */
    private static void assertSupportTabShown(MainActivity main, SupportFragment support) {
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.bottom_sheet_container));
        assertFalse(main.isFinishing());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.mai2ActivityViewPager)).getCurrentItem());
        ShownViews.shown(support.requireView().findViewById(R.id.requisitesRow));
    }

    /** The shown form that shows [text], anywhere under [fm]. */
    private static FormFragment requisitesForm(FragmentManager fm, String text) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof FormFragment && f.isAdded() && FlowRestFormsTest.texts(f).contains(text)) return (FormFragment) f;
            FormFragment inner = f.isAdded() ? requisitesForm(f.getChildFragmentManager(), text) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
