package ru.ralvoza.finance.feature.more.services;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.more.services.services.ServicesDetailFragment;
import ru.ralvoza.finance.feature.otp.confirm_document.OtpConfirmDocumentFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioContainerFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.view.dialogs.services.AccountsUserTypesBottomSheetFragment;

import unnamed.PortfolioHolder;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start with the form service up (the Portfolio tab a server form; the main screen keeps the
 * client's accounts as it starts, which the service details read): the link param client_services opens the services screen (titled) in the More tab, which lists
 * only the services the app offers (the broker's fifth service is dropped); a tap on the IIA tax deduction opens its
 * details, where the client picks the IIA in the accounts sheet (titled above the accounts) and gives the code word; confirm opens the application,
 * signed with the code the broker sends; back on the list, the service's details list the IIA as connected. Margin
 * trading, which asks no code word, is connected on the brokerage account the same way. A finger below the rows leaves
 * the screen shown, and a pull down on the list reloads it from the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesListTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void clientServicesLinkListsTheServicesAndOneIsConnected() {
        // the form service up: the Portfolio tab shows its server form, and the main screen has kept the client's
        // accounts as it started, which the service details read
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        ExecuteSteps.online(main);
        assertNotNull(MainScreenLogin.waitForScreen(main, PortfolioContainerFragment.class));
        assertEquals(null, MainScreenLogin.find(main.getSupportFragmentManager(), PortfolioFragment.class));
        waitFor(() -> PortfolioHolder.INSTANCE.getAccounts().size() >= 2);
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=client_services")));

        ServicesFragment services = MainScreenLogin.waitForScreen(main, ServicesFragment.class);
        assertNotNull(services);
        RecyclerView list = services.requireView().findViewById(R.id.servicesRecycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.services_title), ShownViews.shown(((ToolbarTwoIconView2) services.requireView().findViewById(R.id.servicesToolbar)).titleTextView).getText().toString());
        ExecuteSteps.tapRow(list, "Налоговый вычет по ИИС");

        ServicesDetailFragment details = ExecuteSteps.screen(main, ServicesDetailFragment.class);
        RecyclerView connected = details.requireView().findViewById(R.id.recyclerViewExistAccounts);
        // not connected yet: the client picks the IIA among its accounts and gives the code word
        View account = details.requireView().findViewById(R.id.requestAccountTypeContainer);
        RecyclerView offered = ExecuteSteps.openSheet(main, account, AccountsUserTypesBottomSheetFragment.class);
        // the sheet's title above the accounts, beside its close
        TextView sheetTitle = ((View) offered.getParent()).getRootView().findViewById(R.id.sheetTitle);
        assertEquals(main.getString(R.string.your_accounts), ShownViews.shown(sheetTitle).getText().toString());
        int[] titleAt = new int[2];
        int[] listAt = new int[2];
        sheetTitle.getLocationOnScreen(titleAt);
        offered.getLocationOnScreen(listAt);
        assertTrue(titleAt[1] + " " + listAt[1], titleAt[1] + sheetTitle.getHeight() <= listAt[1]);
        assertEquals(main.getString(R.string.button_close), ShownViews.shown(((View) offered.getParent()).getRootView().findViewById(R.id.closeSheetContainer)).getContentDescription().toString());
        assertEquals(0, connected.getAdapter().getItemCount());
        // no account picked yet: confirm is greyed under its word, which then stands on the button's colour
        TextView confirmWord = (TextView) ((android.view.ViewGroup) details.requireView().findViewById(R.id.confirmButtonContainer)).getChildAt(0);
        assertEquals("Подтвердить", ShownViews.shown(confirmWord).getText().toString());
        assertFalse(confirmWord.isActivated());
        ExecuteSteps.tapRow(offered, "200002");
        waitFor(() -> ((TextView) account.findViewById(R.id.itemValue)).getText().toString().endsWith("200002"));
        // the chosen account in words, as the sheet names it, with its number
        assertEquals("ИИС 200002", ShownViews.shown((TextView) account.findViewById(R.id.itemValue)).getText().toString());
        ShownViews.shown((EditText) details.requireView().findViewById(R.id.codeWordInputViewContainer).findViewById(R.id.input_text_item)).setText("Сезам");
        assertTrue(ShownViews.shown(confirmWord).isActivated());
        ExecuteSteps.tap(details.requireView().findViewById(R.id.confirmButtonContainer));

        // the application from the broker, signed with the code it sends
        ConfirmDocumentFragment application = ExecuteSteps.screen(main, ConfirmDocumentFragment.class);
        TextView text = application.requireView().findViewById(R.id.textDocContent);
        waitFor(() -> text.getText().toString().contains("IIA-200002"));
        assertTrue(text.getText().toString(), text.getText().toString().contains("услуги № 120 к договору IIA-200002"));
        server.state().smsOutbox.remove("79991234567");
        ExecuteSteps.tap(application.requireView().findViewById(R.id.btn_sign_document));
        OtpConfirmDocumentFragment code = ExecuteSteps.screen(main, OtpConfirmDocumentFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567"));
        waitFor(() -> code.requireView().findViewById(R.id.otp_progress_bar).getVisibility() != View.VISIBLE);
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        ExecuteSteps.tap(code.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> services().contains("120"));
        assertEquals("[\"120:200002\"]", services());

        // done on the signed application's success goes back to the list; the service opened again lists the IIA as
        // connected
        waitFor(() -> code.requireView().findViewById(R.id.otp_container_status).getVisibility() == View.VISIBLE);
        ExecuteSteps.tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        waitFor(() -> !details.isAdded());
        assertFalse(details.isAdded());
        ExecuteSteps.tapRow(list, "Налоговый вычет по ИИС");
        ServicesDetailFragment again = ExecuteSteps.nextScreen(main, ServicesDetailFragment.class, details);
        RecyclerView nowConnected = again.requireView().findViewById(R.id.recyclerViewExistAccounts);
        waitFor(() -> nowConnected.getAdapter() != null && nowConnected.getAdapter().getItemCount() == 1);
        assertEquals(1, nowConnected.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.services_connected_accounts_title),
                ((TextView) ShownViews.shown(again.requireView().findViewById(R.id.accountConnectedToServicesTitle))).getText().toString());
        String row = texts(ExecuteSteps.row(nowConnected, 0).itemView);
        assertTrue(row, row.contains("200002"));

        // margin trading asks no code word: the client picks the brokerage account, and its application is signed the same way
        ExecuteSteps.tap(((ru.ralvoza.finance.widgets.ToolbarTwoIconView) again.requireView().findViewById(R.id.servicesDetailToolbar)).leftIconContainer);
        waitFor(() -> !again.isAdded());
        ExecuteSteps.tapRow(list, "Маржинальная торговля");
        ServicesDetailFragment margin = ExecuteSteps.nextScreen(main, ServicesDetailFragment.class, again);
        View marginAccount = margin.requireView().findViewById(R.id.requestAccountTypeContainer);
        ExecuteSteps.tapRow(ExecuteSteps.openSheet(main, marginAccount, AccountsUserTypesBottomSheetFragment.class), "100001");
        waitFor(() -> ((TextView) marginAccount.findViewById(R.id.itemValue)).getText().toString().endsWith("100001"));
        assertEquals("Брокерский счёт 100001", ShownViews.shown((TextView) marginAccount.findViewById(R.id.itemValue)).getText().toString());
        assertEquals(View.GONE, margin.requireView().findViewById(R.id.codewordContainer).getVisibility());
        ExecuteSteps.tap(margin.requireView().findViewById(R.id.confirmButtonContainer));
        ConfirmDocumentFragment marginApplication = ExecuteSteps.nextScreen(main, ConfirmDocumentFragment.class, application);
        TextView marginText = marginApplication.requireView().findViewById(R.id.textDocContent);
        waitFor(() -> marginText.getText().toString().contains("BR-100001"));
        assertTrue(marginText.getText().toString(), ShownViews.shown(marginText).getText().toString().contains("услуги № 60 к договору BR-100001"));
        server.state().smsOutbox.remove("79991234567");
        ExecuteSteps.tap(marginApplication.requireView().findViewById(R.id.btn_sign_document));
        OtpConfirmDocumentFragment marginCode = ExecuteSteps.nextScreen(main, OtpConfirmDocumentFragment.class, code);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567"));
        waitFor(() -> marginCode.requireView().findViewById(R.id.otp_progress_bar).getVisibility() != View.VISIBLE);
        ShownViews.shown((EditText) marginCode.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        ExecuteSteps.tap(marginCode.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> services().contains("60:"));
        assertEquals("[\"120:200002\",\"60:100001\"]", services());
        controller.pause().stop().destroy();
    }

    @Test
    public void aFingerBelowTheServicesLeavesThemShownAndAPullReloadsThem() throws Exception {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=client_services")));
        ServicesFragment services = MainScreenLogin.waitForScreen(main, ServicesFragment.class);
        RecyclerView list = services.requireView().findViewById(R.id.servicesRecycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        View window = main.getWindow().getDecorView(), last = ShownViews.shown(ExecuteSteps.row(list, 3).itemView);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        int below = at[1] + last.getHeight() + 100;

        // a finger pressed below the rows and moved there: the screen stays
        ExecuteSteps.touch(window, MotionEvent.ACTION_DOWN, below);
        ExecuteSteps.touch(window, MotionEvent.ACTION_MOVE, below + 60);
        ExecuteSteps.touch(window, MotionEvent.ACTION_UP, below + 60);
        assertFalse(main.isFinishing());
        ShownViews.shown(list);

        // the broker renames a service; a pull down on the list reloads it with the new name
        synchronized (server.state()) {
            server.state().seed().getAsJsonArray("services").get(3).getAsJsonObject().addProperty("name", "Депозитарий");
        }
        ExecuteSteps.pullDown(window, ExecuteSteps.row(list, 0).itemView);
        waitFor(() -> texts(list).contains("Депозитарий|"));
        assertTrue(texts(list), texts(ShownViews.shown(list)).contains("Депозитарий|"));
        controller.pause().stop().destroy();
    }

    /** The client's connected services at the broker ("serviceId:cpId"). */
    private String services() {
        synchronized (server.state()) {
            return String.valueOf(server.state().clients.get("c1").get("services"));
        }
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
