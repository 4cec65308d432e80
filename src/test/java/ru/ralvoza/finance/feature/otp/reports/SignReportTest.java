package ru.ralvoza.finance.feature.otp.reports;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;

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

import ru.ralvoza.finance.feature.assignment.detail.report.Report2Fragment;
import ru.ralvoza.finance.feature.execute.ExecuteFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.more.documents.detail.reports_assignments.ReportsAssignmentsFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: on the Execute tab (its native screen) "reports to sign" lists the client's
 * unsigned broker report; it opens with its document shown and the sign button, which opens the report's code screen;
 * the code the broker sent signs the report.
 */
@RunWith(RobolectricTestRunner.class)
public class SignReportTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void theReportOpensWithItsDocumentAndTheSentCodeSignsIt() {
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity main = controller.get();
        // the row shows once the tab has the broker's count of reports to sign
        View toSign = screen(main, ExecuteFragment.class).requireView().findViewById(R.id.unsignedReportsItem);
        waitFor(toSign::isShown);
        tap(toSign);
        ReportsAssignmentsFragment reports = screen(main, ReportsAssignmentsFragment.class);
        // the list is titled as the tab's row, with its period (which opens the filter) and the words of back and filter
        View period = reports.requireView().findViewById(R.id.layout_date);
        assertEquals(main.getString(R.string.reports_assignments),
                ShownViews.shown((TextView) period.findViewById(R.id.textViewTitleLeft)).getText().toString());
        assertTrue(ShownViews.shown((TextView) period.findViewById(R.id.textViewDate)).getText().toString().contains(" - "));
        assertEquals(main.getString(R.string.filter_title), ShownViews.shown((TextView) period.findViewById(R.id.textViewTitleRight)).getText().toString());
        assertEquals(main.getString(R.string.back_button) + " | ", ExecuteSteps.texts(ShownViews.shown(reports.requireView().findViewById(R.id.btn_back))));
        // the report's row marks that it waits for the client's signature
        RecyclerView rows = reports.requireView().findViewById(R.id.assignmentsRecyclerView);
        ExecuteSteps.waitForRows(rows, 1);
        assertEquals(main.getString(R.string.for_sign_assignment2), ShownViews.shown(ExecuteSteps.row(rows, 0).itemView.findViewById(R.id.icAlert)).getContentDescription().toString());
        tapRow(rows, 0);

        Report2Fragment report = screen(main, Report2Fragment.class);
        View sign = report.requireView().findViewById(R.id.view_sign_btn);
        View document = report.requireView().findViewById(R.id.pdfView);
        ShownViews.shown(document);
        // the document's share says what it does
        assertEquals(main.getString(R.string.share), ShownViews.shown(((ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2)
                report.requireView().findViewById(R.id.report_detail_toolbar)).rightButtonWord).getText().toString());
        ShownViews.shown(sign);
        // the report waits for the client's signature, and its status says so
        assertEquals(main.getString(R.string.for_sign_assignment2), ShownViews.shown(((ru.ralvoza.finance.feature.common.view.ColorStatusBarIconText)
                report.requireView().findViewById(R.id.status_bar)).statusMessageText).getText().toString());
        assertEquals("NEW", server.state().orders.get("o2").get("status").getAsString());

        server.state().smsOutbox.remove("79991234567");
        tap(sign);
        OtpReportsFragment code = screen(main, OtpReportsFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567"));
        // the screen has the broker's answer (the operation the code is for) once it says where the code went
        waitFor(() -> ExecuteSteps.texts(code.requireView()).contains("45-67"));
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        tap(code.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> "SIGNED".equals(server.state().orders.get("o2").get("status").getAsString()));
        assertEquals(ExecuteSteps.describe(main), "SIGNED", server.state().orders.get("o2").get("status").getAsString());
        // the code screen says so, and its done button leaves it
        assertEquals(main.getString(R.string.report_confirmation_operation_success),
                ShownViews.shown((android.widget.TextView) code.requireView().findViewById(R.id.otp_status_title)).getText().toString());
        tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        org.junit.Assert.assertFalse(code.isAdded());
        // done returns to the list, whose row now marks the report signed
        waitFor(() -> {
            RecyclerView list = reports.getView() == null ? null : reports.requireView().findViewById(R.id.assignmentsRecyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                    && ExecuteSteps.row(list, 0).itemView.findViewById(R.id.imageViewSigned).getVisibility() == View.VISIBLE;
        });
        View signed = ExecuteSteps.row((RecyclerView) reports.requireView().findViewById(R.id.assignmentsRecyclerView), 0).itemView;
        assertEquals(ExecuteSteps.texts(signed), main.getString(R.string.otp_signed), ShownViews.shown(signed.findViewById(R.id.imageViewSigned)).getContentDescription().toString());
        controller.pause().stop().destroy();
    }
}
