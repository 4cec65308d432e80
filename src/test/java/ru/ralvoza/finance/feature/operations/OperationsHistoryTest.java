/*
 * Drives the operation history end to end against a broker server started per test: @Before points
 * the app's config property at the broker's url, installs an access token issued by the broker's
 * own state and registers one BIS portfolio, and @After undoes each of these so the next test
 * starts clean. Each test hosts HistoryNotificationsFragment in a bare AppCompatActivity, taps its
 * way to Operations2Fragment and the filter screens, and checks what they show. Every asynchronous
 * step is awaited through waitFor, which runs the main looper until a condition holds.
 */
package ru.ralvoza.finance.feature.operations;

import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.filter.DatePickerSheetFragment;
import ru.ralvoza.finance.feature.filter.FilterFragment;
import ru.ralvoza.finance.feature.more.history.HistoryNotificationsFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import ru.ralvoza.finance.feature.operations.details.Operations2DetailsFragment;
import ru.ralvoza.financeapp.R;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.PortfolioHolder;
import unnamed.SettingsAppConfig;

/**
 * The operation history against the stand-in broker, from the history screen (which nothing in the app opens): its operations row opens
 * the operation history, which lists the brokerage account's operations of the default period; its filter (opened by
 * its word) with a period from today leaves none (the empty text and the period's chip show), closing the chip brings
 * them back, and the newest opens its details with its amount, whose back returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationsHistoryTest {
    /**
     * Created afresh for each test in start and stopped in stop, so no broker state carries
     * between tests.
     */
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
        // The portfolio's accountType BIS is what the details screen later has to show in words,
        // never as the raw code.
        PortfolioHolder.setPortfolios(List.of(new Gson().fromJson("{\"cpId\":100001,\"accountType\":\"BIS\"}", PortfolioData.class)));
    }

    @After
    public void stop() {
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
        PortfolioHolder.clear();
    }

    @Test
    public void operationsListedAPeriodFiltersThemThenOneOpensItsDetails() {
        // A plain activity whose only content is a FrameLayout with the app's fragment_container
        // id, so fragments that navigate into that id have somewhere to go; commitNow makes the
        // history view exist before findViewById.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new HistoryNotificationsFragment()).commitNow();
        // the history screen's operations row opens the operation history
        RecyclerView sections = activity.findViewById(R.id.recyclerView);
        // Row index 1 of the history screen's sections is the operations row.
        PortfolioTab.tapRow(sections, 1);
        // find is called again after the wait because the lambda's result is not kept.
        waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), Operations2Fragment.class) != null);
        Operations2Fragment fragment = MainScreenLogin.find(activity.getSupportFragmentManager(), Operations2Fragment.class);
        RecyclerView list = fragment.recyclerViewOperation;

        // Two operations are expected, a purchase and a top-up, loaded asynchronously from the
        // broker.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String rows = (PortfolioTab.texts(ShownViews.shown(PortfolioTab.row(list, 0))) + " / " + PortfolioTab.texts(ShownViews.shown(PortfolioTab.row(list, 1)))).replace('\u00a0', ' ');
        // Substring checks only; the following check splits on " | " and " / " so that "Покупка"
        // and "Пополнение" must be whole pieces, not just part of "Пополнение счёта".
        assertTrue(rows, rows.contains("Сбербанк ао") && rows.contains("-25 000 RUB") && rows.contains("Пополнение счёта") && rows.contains("100 000 RUB"));
        // each named by its kind in words
        assertTrue(rows, java.util.Arrays.asList(rows.split(" \\| | / ")).containsAll(List.of("Покупка", "Пополнение")));

        // the filter: the period from today leaves none (its chip shows); closing the chip brings them back
        android.widget.TextView filterWord = fragment.getBinding().toolbar.rightTextButton;
        // contentEquals compares the CharSequence directly, since the shown text may be spannable
        // rather than a String.
        assertTrue(filterWord.getText().toString(), activity.getString(R.string.filter_title).contentEquals(ShownViews.shown(filterWord).getText()));
        PortfolioTab.press(filterWord);
        waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), FilterFragment.class) != null);
        FilterFragment filter = MainScreenLogin.find(activity.getSupportFragmentManager(), FilterFragment.class);
        PortfolioTab.tap(filter.requireView().findViewById(R.id.filter_choose_date_from_button));
        waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), DatePickerSheetFragment.class) != null);
        // The date picker lives in the bottom sheet's dialog, not in the fragment's own view.
        Dialog sheet = MainScreenLogin.find(activity.getSupportFragmentManager(), DatePickerSheetFragment.class).requireDialog();
        Calendar today = Calendar.getInstance();
        ((DatePicker) sheet.findViewById(R.id.sheet_date_picker)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        // Accepting a from-date of today, then applying the filter, is expected to leave no
        // operation, which the empty stub confirms.
        PortfolioTab.press(sheet.findViewById(R.id.sheet_date_picker_accept_button));
        PortfolioTab.press(filter.requireView().findViewById(R.id.filter_action_button));
        View empty = fragment.getBinding().emptyStub;
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        ShownViews.shown(empty);
        // Closing the chip's icon drops the period, so the list must reappear with both
        // operations.
        ShownViews.shown(fragment.getBinding().dateChip).performCloseIconClick();
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);

        // Row 0 is the newest operation, the purchase, as the amount checked below shows.
        PortfolioTab.tapRow(list, 0);
        waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), Operations2DetailsFragment.class) != null);
        Operations2DetailsFragment details = MainScreenLogin.find(activity.getSupportFragmentManager(), Operations2DetailsFragment.class);
        RecyclerView detailRows = details.requireView().findViewById(R.id.recyclerViewOperationDetailItems);
        // The detail rows arrive after the screen opens, so their count is awaited before reading.
        waitFor(() -> detailRows.getAdapter().getItemCount() > 0);
        StringBuilder shown = new StringBuilder();
        // Every detail row's texts are joined with " / " so one assertion can search them all.
        for (int i = 0; i < detailRows.getAdapter().getItemCount(); i++) shown.append(PortfolioTab.texts(ShownViews.shown(PortfolioTab.row(detailRows, i)))).append(" / ");
        assertTrue(shown.toString(), shown.toString().replace('\u00a0', ' ').contains("Сбербанк ао") && shown.toString().replace('\u00a0', ' ').contains("-25 000 RUB"));
        // the account's kind in words
        assertTrue(shown.toString(), shown.toString().contains("Брокерский счёт") && !shown.toString().contains("BIS"));
        // its back (the arrow, "Назад") leads back to the history's list
        View back = details.requireView().findViewById(R.id.backContainer);
        // The back control is announced by the back_button string as its content description.
        assertTrue(String.valueOf(back.getContentDescription()), activity.getString(R.string.back_button).contentEquals(back.getContentDescription()));
        PortfolioTab.tap(back);
        // fragment.recyclerViewOperation is read afresh rather than reusing list, since the
        // returning history view may hold a new RecyclerView; getView() is checked first because
        // the view is absent until it is recreated.
        waitFor(() -> !details.isAdded() && fragment.getView() != null && fragment.recyclerViewOperation.getAdapter() != null
                && fragment.recyclerViewOperation.getAdapter().getItemCount() == 2);
        ShownViews.shown(PortfolioTab.row(fragment.recyclerViewOperation, 0));
        activity.finish();
        // Finishing and then pausing, stopping and destroying runs the full teardown so the next
        // test starts without this activity.
        controller.pause().stop().destroy();
    }

    @Test
    public void aPickedStartAcceptedAgainUnchangedStays() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new HistoryNotificationsFragment()).commitNow();
        PortfolioTab.tapRow(activity.findViewById(R.id.recyclerView), 1);
        waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), Operations2Fragment.class) != null);
        Operations2Fragment fragment = MainScreenLogin.find(activity.getSupportFragmentManager(), Operations2Fragment.class);
        waitFor(() -> fragment.recyclerViewOperation.getAdapter().getItemCount() == 2);
        PortfolioTab.press(fragment.getBinding().toolbar.rightTextButton);
        waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), FilterFragment.class) != null);
        FilterFragment filter = MainScreenLogin.find(activity.getSupportFragmentManager(), FilterFragment.class);
        android.widget.TextView from = filter.requireView().findViewById(R.id.filter_text_date_from);
        // the start is set to today; its sheet, opened again on today, is accepted as it is
        String picked = null;
        // Pass 0 sets the picker to today and records the shown date; pass 1 reopens the sheet and
        // accepts whatever it starts with.
        for (int i = 0; i < 2; i++) {
            PortfolioTab.tap(filter.requireView().findViewById(R.id.filter_choose_date_from_button));
            waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), DatePickerSheetFragment.class) != null);
            Dialog sheet = MainScreenLogin.find(activity.getSupportFragmentManager(), DatePickerSheetFragment.class).requireDialog();
            Calendar today = Calendar.getInstance();
            if (i == 0) ((DatePicker) sheet.findViewById(R.id.sheet_date_picker)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH));
            PortfolioTab.press(sheet.findViewById(R.id.sheet_date_picker_accept_button));
            // Waiting for the sheet to go keeps the next pass from finding this old sheet instead
            // of the new one.
            waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), DatePickerSheetFragment.class) == null);
            if (i == 0) picked = from.getText().toString();
        }
        // The first pass's text is the expected value; the text after the second accept must equal
        // it.
        assertEquals(picked, ShownViews.shown(from).getText().toString());
        activity.finish();
        controller.pause().stop().destroy();
    }

    /**
     * Polls for up to 10 seconds: each round runs pending main-looper tasks, then sleeps 20 ms so
     * background work such as broker calls can finish.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        // The condition is checked once more after the loop, so a timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
