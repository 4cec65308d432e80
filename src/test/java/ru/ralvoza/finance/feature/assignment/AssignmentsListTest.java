package ru.ralvoza.finance.feature.assignment;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.databinding.FragmentAssignments2Binding;
import ru.ralvoza.finance.feature.assignment.detail.trading.Assignment2DetailFragment;
import ru.ralvoza.finance.feature.execute.ExecuteFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.filter.DatePickerSheetFragment;
import ru.ralvoza.finance.feature.filter.FilterFragment;
import ru.ralvoza.finance.feature.otp.assignment.OtpAssignmentFragment;
import unnamed.DateFormatter;
import unnamed.SessionStore;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: the Execute tab shows its orders and reports to sign as the broker counts them; the
 * orders to sign open the order list: the client's four orders to sign (an FX order and a repo among them), newest first, each
 * counted (the tab's badge count); the
 * filter screen's period from today leaves none (the period's chip shows), closing the chip brings them back, and the
 * trade order opens its detail screen; signed there with the sent code, done returns to the list, which marks it signed.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentsListTest extends WithStandInBroker {
    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void prepare() throws Exception {
        SessionStore.INSTANCE.clear(); // no counts from an earlier session
    }

    @Test
    public void ordersListedAndCountedAPeriodFiltersThemAndTheTradeOpens() {
        // a currency purchase of the client's to sign, older than the seeded orders
        server.state().orders.put("o7", new com.google.gson.Gson().fromJson("{\"id\":\"o7\",\"clientId\":\"c1\",\"accountId\":\"a1\",\"type\":\"FX\",\"side\":\"BUY\","
                + "\"status\":\"NEW\",\"title\":\"Покупка USD\",\"createdAt\":\"2026-11-30T10:00:00Z\"}", com.google.gson.JsonObject.class));
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity main = controller.get();
        // the tab shows its orders-to-sign and reports-to-sign rows once the broker says some wait (four orders, a report)
        View orders = screen(main, ExecuteFragment.class).requireView().findViewById(R.id.unsignedAssignmentsItem);
        View reports = screen(main, ExecuteFragment.class).requireView().findViewById(R.id.unsignedReportsItem);
        waitFor(() -> orders.getVisibility() == View.VISIBLE && reports.getVisibility() == View.VISIBLE);
        assertEquals("the orders to sign row", View.VISIBLE, orders.getVisibility());
        assertEquals("the reports to sign row", View.VISIBLE, reports.getVisibility());
        assertEquals(4, SessionStore.INSTANCE.getTradesCount());
        tap(orders);
        Assignments2Fragment list = screen(main, Assignments2Fragment.class);
        FragmentAssignments2Binding binding = list.getBinding();
        ExecuteSteps.waitForRows(binding.assignmentsRecyclerView, 4);
        waitFor(() -> SessionStore.INSTANCE.getTradesCount() == 4);
        assertEquals("the four to sign", 4, binding.assignmentsRecyclerView.getAdapter().getItemCount());
        assertEquals("the orders to sign, counted for the tab's badge", 4, SessionStore.INSTANCE.getTradesCount());
        // each row marks that it waits for the client's signature
        View row = ExecuteSteps.row(binding.assignmentsRecyclerView, 0).itemView;
        assertEquals(main.getString(R.string.for_sign_assignment2), ShownViews.shown(row.findViewById(R.id.icAlert)).getContentDescription().toString());
        assertEquals(View.GONE, row.findViewById(R.id.imageViewSigned).getVisibility());

        assertEquals(main.getString(R.string.history_assignments), ShownViews.shown(binding.toolbarView.titleTextView).getText().toString());

        // the filter screen, opened by its word: the period from today
        assertEquals(main.getString(R.string.filter_title), ShownViews.shown(binding.toolbarView.rightTextButton).getText().toString());
        tap(binding.toolbarView.rightTextButton);
        FilterFragment filter = screen(main, FilterFragment.class);
        ToolbarTwoIconView2 filterToolbar = filter.requireView().findViewById(R.id.filter_toolbar);
        assertEquals(main.getString(R.string.filter_title), ShownViews.shown(filterToolbar.titleTextView).getText().toString());
        String from = ExecuteSteps.texts(ShownViews.shown(filter.requireView().findViewById(R.id.filter_choose_date_from_button)));
        String to = ExecuteSteps.texts(ShownViews.shown(filter.requireView().findViewById(R.id.filter_choose_date_to_button)));
        assertTrue(from + " / " + to, from.startsWith(main.getString(R.string.start_period_date)) && to.startsWith(main.getString(R.string.end_period_date)));
        tap(filter.requireView().findViewById(R.id.filter_choose_date_from_button));
        Dialog sheet = screen(main, DatePickerSheetFragment.class).requireDialog();
        Calendar today = Calendar.getInstance();
        ((DatePicker) sheet.findViewById(R.id.sheet_date_picker)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        tap(sheet.findViewById(R.id.sheet_date_picker_accept_button));
        tap(filter.requireView().findViewById(R.id.filter_action_button));
        waitFor(() -> binding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(ExecuteSteps.describe(main), View.VISIBLE, binding.layoutEmpty.getVisibility());
        assertEquals(View.VISIBLE, binding.dateChipView.getVisibility());

        // the period's chip offers to drop it with its close icon
        assertTrue(ShownViews.shown(binding.dateChipView).isCloseIconVisible());
        binding.dateChipView.performCloseIconClick();
        waitFor(() -> binding.assignmentsRecyclerView.getVisibility() == View.VISIBLE
                && binding.assignmentsRecyclerView.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, binding.dateChipView.getVisibility());
        // newest first: the generic order (3 Dec), then the trade (1 Dec), the FX order (30 Nov), the repo (28 Nov)
        tapRow(binding.assignmentsRecyclerView, 1);
        Assignment2DetailFragment detail = screen(main, Assignment2DetailFragment.class);

        // signed with the sent code, the code screen's done returns to the list, which marks the order signed
        server.state().smsOutbox.remove("79991234567");
        tap(detail.requireView().findViewById(R.id.trade_sign_btn));
        OtpAssignmentFragment code = screen(main, OtpAssignmentFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567") && code.requireView().findViewById(R.id.otp_progress_bar).getVisibility() != View.VISIBLE);
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        tap(code.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> code.requireView().findViewById(R.id.otp_status_done_btn).isShown());
        tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        // the list's view is made again as the detail goes
        waitFor(() -> !detail.isAdded() && list.getBinding() != null && list.getBinding().assignmentsRecyclerView.getAdapter() != null
                && list.getBinding().assignmentsRecyclerView.getAdapter().getItemCount() == 4
                && ExecuteSteps.row(list.getBinding().assignmentsRecyclerView, 1).itemView.findViewById(R.id.imageViewSigned).getVisibility() == View.VISIBLE);
        View signed = ExecuteSteps.row(list.getBinding().assignmentsRecyclerView, 1).itemView;
        assertEquals(ExecuteSteps.texts(signed), main.getString(R.string.otp_signed), ShownViews.shown(signed.findViewById(R.id.imageViewSigned)).getContentDescription().toString());
        assertEquals(View.GONE, signed.findViewById(R.id.icAlert).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aPeriodSheetMadeAgainByARotationStillSetsTheFilter() {
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity first = controller.get();
        View orders = screen(first, ExecuteFragment.class).requireView().findViewById(R.id.unsignedAssignmentsItem);
        waitFor(() -> orders.getVisibility() == View.VISIBLE);
        tap(orders);
        tap(screen(first, Assignments2Fragment.class).getBinding().toolbarView.rightTextButton);
        tap(screen(first, FilterFragment.class).requireView().findViewById(R.id.filter_choose_date_from_button));
        screen(first, DatePickerSheetFragment.class);
        // the period's sheet, made again as after a rotation, hands the picked day to the filter made again with it
        controller.recreate();
        MainActivity main = controller.get();
        Dialog sheet = screen(main, DatePickerSheetFragment.class).requireDialog();
        Calendar today = Calendar.getInstance();
        ((DatePicker) sheet.findViewById(R.id.sheet_date_picker)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        tap(sheet.findViewById(R.id.sheet_date_picker_accept_button));
        TextView from = screen(main, FilterFragment.class).requireView().findViewById(R.id.filter_text_date_from);
        assertEquals(DateFormatter.toUiString(today.getTime()), ShownViews.shown(from).getText().toString());
        controller.pause().stop().destroy();
    }
}
