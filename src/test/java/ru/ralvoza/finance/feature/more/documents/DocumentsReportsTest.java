package ru.ralvoza.finance.feature.more.documents;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.caches.QuestionnaireCache;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.more.documents.detail.depository_reports.DepositoryReportsFragment;
import ru.ralvoza.finance.feature.more.documents.detail.reports_assignments.ReportsAssignmentsFragment;
import ru.ralvoza.finance.feature.more.documents.detail.request_documents.RequestDocumentsDetailFragment;
import ru.ralvoza.finance.feature.more.documents.detail.signed_documents.SignedDocumentsFragment;
import ru.ralvoza.finance.view.dialogs.services.AccountsUserTypesBottomSheetFragment;

import unnamed.SessionStore;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: the link param request_documents opens the documents and reports screen in the More
 * tab, which marks the reports row with the client's newest report; the depository reports list has a worded back and
 * filter; its stock market statement row opens the
 * request screen; the account is chosen in the accounts sheet, the field shows the client's e-mail on file, and the request reaches the broker,
 * which keeps the order. A pull on the empty reports list shows the report the broker got since.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsReportsTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void requestDocumentsLinkOpensReportsAndAStatementIsOrdered() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        // the reports lists load only while the device is online
        ExecuteSteps.online(main);
        // the PIN screen loads the client's profile as it opens the main screen (MainActivity.start); the helper opens it directly
        Object[] profile = new Object[1];
        QuestionnaireCache.INSTANCE.loadPushSubscription().subscribe(p -> profile[0] = p, e -> profile[0] = e);
        waitFor(() -> profile[0] != null);
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=request_documents")));

        DocumentsReportsFragment documents = MainScreenLogin.waitForScreen(main, DocumentsReportsFragment.class);
        assertNotNull(documents);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.mai2ActivityViewPager)).getCurrentItem());
        View reportsRow = documents.requireView().findViewById(R.id.reportsAssignmentItem);
        waitFor(() -> reportsRow.findViewById(R.id.tabCounter).getVisibility() == View.VISIBLE);
        // its mark is a picture (the badge dot), not the broker's request id taken for one
        ImageView mark = reportsRow.findViewById(R.id.tabCounter);
        waitFor(() -> mark.getDrawable() != null);
        assertNotNull("the reports row's mark", ShownViews.shown(mark).getDrawable());
        // the client's newest report in the stand-in's seed is its depository report d2
        assertEquals(Long.valueOf(2L), SessionStore.INSTANCE.getLastReportId());

        // the depository reports row opens their list (the client's report d2), whose back button returns to the documents
        ShownViews.shown(documents.requireView().findViewById(R.id.depositoryReportsItem)).performClick();
        DepositoryReportsFragment depository = MainScreenLogin.waitForScreen(main, DepositoryReportsFragment.class);
        assertNotNull(depository);
        assertTrue(depository.isResumed());
        RecyclerView reports = depository.requireView().findViewById(R.id.assignmentsRecyclerView);
        waitFor(() -> reports.getChildCount() == 1);
        String report = ExecuteSteps.texts(ShownViews.shown(reports.getChildAt(0)));
        assertTrue(report, report.contains("Отчёт депозитария за ноябрь"));
        // its back and filter say what they do
        assertEquals(main.getString(R.string.filter_title) + " | ", ExecuteSteps.texts(ShownViews.shown(depository.requireView().findViewById(R.id.btnFilter))));
        assertEquals(main.getString(R.string.back_button) + " | ", ExecuteSteps.texts(ShownViews.shown(depository.requireView().findViewById(R.id.btnBack))));
        ShownViews.shown(depository.requireView().findViewById(R.id.btnBack)).performClick();
        waitFor(() -> depository.isRemoving() || !depository.isAdded());
        // without a depository report the list says so
        synchronized (server.state()) {
            server.state().documents.remove("d2");
        }
        ShownViews.shown(documents.requireView().findViewById(R.id.depositoryReportsItem)).performClick();
        DepositoryReportsFragment none = ExecuteSteps.nextScreen(main, DepositoryReportsFragment.class, depository);
        TextView empty = none.requireView().findViewById(R.id.layoutEmpty).findViewById(R.id.emptyTextVew);
        waitFor(empty::isShown);
        assertEquals(main.getString(R.string.empty_depository_reports), ShownViews.shown(empty).getText().toString());
        ShownViews.shown(none.requireView().findViewById(R.id.btnBack)).performClick();
        waitFor(() -> none.isRemoving() || !none.isAdded());

        // the signed documents: titled, with their period; none of the client's orders is signed yet, which the screen says; back leaves
        ShownViews.shown(documents.requireView().findViewById(R.id.signedDocumentsItem)).performClick();
        SignedDocumentsFragment signed = MainScreenLogin.waitForScreen(main, SignedDocumentsFragment.class);
        assertNotNull(signed);
        View signedToolbar = signed.requireView().findViewById(R.id.reportsToolbar);
        assertEquals(main.getString(R.string.signed_documents),
                ShownViews.shown((TextView) signedToolbar.findViewById(R.id.textViewTitleLeft)).getText().toString());
        ShownViews.shown(signedToolbar.findViewById(R.id.textViewDate));
        TextView noneSigned = signed.requireView().findViewById(R.id.layoutEmpty).findViewById(R.id.emptyTextVew);
        waitFor(noneSigned::isShown);
        assertEquals(main.getString(R.string.empty_list_signed_assignments), ShownViews.shown(noneSigned).getText().toString());
        assertEquals(main.getString(R.string.filter_title) + " | ", ExecuteSteps.texts(ShownViews.shown(signed.requireView().findViewById(R.id.filterIcon))));
        ShownViews.shown(signed.requireView().findViewById(R.id.back)).performClick();
        waitFor(() -> signed.isRemoving() || !signed.isAdded());
        assertTrue(signed.isRemoving() || !signed.isAdded());

        ShownViews.shown(documents.requireView().findViewById(R.id.statementStockMarketItem)).performClick();
        RequestDocumentsDetailFragment request = MainScreenLogin.waitForScreen(main, RequestDocumentsDetailFragment.class);
        assertNotNull(request);
        View stock = request.requireView().findViewById(R.id.statement_stock_market_container);
        assertEquals(View.VISIBLE, stock.getVisibility());
        // two accounts: the client picks one in the accounts sheet (it opens once they have loaded)
        View account = stock.findViewById(R.id.requestAccountTypeContainer);
        waitFor(() -> {
            if (sheet(main) == null && account.isShown()) ShownViews.shown(account).performClick();
            return sheet(main) != null;
        });
        AccountsUserTypesBottomSheetFragment sheet = sheet(main);
        assertNotNull(sheet);
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerViewItem);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        ShownViews.shown(list.getChildAt(0)).performClick();
        waitFor(() -> true);
        TextView chosen = ShownViews.shown((TextView) account.findViewById(R.id.itemValue));
        assertTrue(chosen.getText().toString(), chosen.getText().toString().endsWith("100001"));
        // the documents go to the client's e-mail on file, which the (read-only) field shows
        EditText email = stock.findViewById(R.id.emailInputContainer).findViewById(R.id.input_text_item);
        assertEquals("ivanov@mail.example", ShownViews.shown(email).getText().toString());

        ShownViews.shown(request.requireView().findViewById(R.id.statementContractButtonContainer)).performClick();
        waitFor(() -> server.state().clients.get("c1").has("documentOrders"));
        JsonArray orders = server.state().clients.get("c1").getAsJsonArray("documentOrders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("REPORT", order.get("type").getAsString());
        assertEquals("STOCK", order.get("subtype").getAsString());
        assertEquals(100001L, order.get("cpId").getAsLong());
        controller.pause().stop().destroy();
    }

    @Test
    public void aPullOnTheEmptyReportsListShowsTheReportTheBrokerGot() throws Exception {
        synchronized (server.state()) {
            server.state().orders.remove("o2");
        }
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        ExecuteSteps.online(main);
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=request_documents")));
        DocumentsReportsFragment documents = MainScreenLogin.waitForScreen(main, DocumentsReportsFragment.class);
        ShownViews.shown(documents.requireView().findViewById(R.id.reportsAssignmentItem)).performClick();
        ReportsAssignmentsFragment reports = MainScreenLogin.waitForScreen(main, ReportsAssignmentsFragment.class);
        TextView empty = reports.requireView().findViewById(R.id.layoutEmpty).findViewById(R.id.emptyTextVew);
        waitFor(empty::isShown);
        assertEquals(main.getString(R.string.stub_reports), ShownViews.shown(empty).getText().toString());

        // the broker gets a report; a pull from the top of the empty list (its text lies over the pull-to-refresh and lets
        // the finger through) shows it
        JsonObject report = new JsonObject();
        report.addProperty("id", "o7");
        report.addProperty("clientId", "c1");
        report.addProperty("accountId", "a1");
        report.addProperty("type", "REPORT");
        report.addProperty("status", "NEW");
        report.addProperty("title", "Отчёт брокера за декабрь");
        report.addProperty("createdAt", java.time.LocalDate.now() + "T09:00:00Z");
        synchronized (server.state()) {
            server.state().orders.put("o7", report);
        }
        ExecuteSteps.pullDown(main.getWindow().getDecorView(), reports.requireView().findViewById(R.id.layoutSwipeRefresh));
        RecyclerView list = reports.requireView().findViewById(R.id.assignmentsRecyclerView);
        waitFor(() -> list.getChildCount() == 1);
        String row = ExecuteSteps.texts(ShownViews.shown(list.getChildAt(0)));
        assertTrue(row, row.contains("Отчёт брокера за декабрь"));
        assertFalse(empty.isShown());
        controller.pause().stop().destroy();
    }

    private static AccountsUserTypesBottomSheetFragment sheet(MainActivity main) {
        return MainScreenLogin.find(main.getSupportFragmentManager(), AccountsUserTypesBottomSheetFragment.class);
    }
}
