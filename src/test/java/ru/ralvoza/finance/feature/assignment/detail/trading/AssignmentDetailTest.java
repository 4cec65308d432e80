package ru.ralvoza.finance.feature.assignment.detail.trading;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.texts;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.assignment.detail.generic.GenericTradeDetailsFragment;
import ru.ralvoza.finance.feature.assignment.detail.generic.history.GenericTradeHistoryFragment;
import ru.ralvoza.finance.feature.otp.assignment.OtpAssignmentFragment;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.network.model.PushDataResponse;

import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: a push about the client's trade order (PUSH_ASSIGNMENT_DETAIL) opens the main
 * screen on the Execute tab with the order's detail: its report "Покупка Газпром ао" waiting for a signature. "Sign"
 * opens the code screen, the code sent by SMS signs the order at the broker. A push about the generic order opens its
 * steps: each is signed in turn, and the signed order shows its status.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentDetailTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void aTradePushOpensItsDetailAndTheSentCodeSignsIt() {
        Bundle extras = new Bundle();
        extras.putParcelable("PUSH_ASSIGNMENT_DETAIL", new Gson().fromJson("{\"operationId\":\"o1\",\"operationType\":\"TRADE_BUY\","
                + "\"payloadJson\":\"{\\\"directionType\\\":\\\"TRADE_BUY\\\",\\\"assignmentId\\\":\\\"1\\\"}\"}", PushDataResponse.class));
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(extras);
        MainActivity main = controller.get();
        ExecuteSteps.online(main);

        Assignment2DetailFragment detail = screen(main, Assignment2DetailFragment.class);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mai2ActivityViewPager)).getCurrentItem());
        waitFor(() -> texts(detail.requireView()).contains("Покупка Газпром ао"));
        assertTrue(texts(detail.requireView()), texts(detail.requireView()).contains("Покупка Газпром ао"));
        // its date and time as the app shows days (the order came on 1 Dec at 10:00), its direction in words
        ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens.shows(detail, "01.12.2026 10:00");
        waitFor(() -> withText(detail.requireView(), "Покупка") != null);
        ShownViews.shown(withText(detail.requireView(), "Покупка"));
        assertEquals("NEW", BrokerState.s(server.state().orders.get("o1"), "status"));

        server.state().smsOutbox.remove("79991234567");
        tap(detail.requireView().findViewById(R.id.trade_sign_btn));
        OtpAssignmentFragment code = screen(main, OtpAssignmentFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567"));
        // the screen has the broker's answer (the operation the code is for) once its progress is gone
        waitFor(() -> code.requireView().findViewById(R.id.otp_progress_bar).getVisibility() != View.VISIBLE);
        // the code screen's toolbar names the signing; the screen says the code was sent
        assertEquals(main.getString(R.string.otp_title),
                ShownViews.shown(((ToolbarTwoIconView2) code.requireView().findViewById(R.id.otp_toolbar)).titleTextView).getText().toString());
        assertEquals(main.getString(R.string.otpDialogTitleSent),
                ShownViews.shown((android.widget.TextView) code.requireView().findViewById(R.id.otp_title)).getText().toString());
        // and where the code went, as the other code screens say
        String where = ShownViews.shown((android.widget.TextView) code.requireView().findViewById(R.id.otp_subtitle)).getText().toString();
        assertTrue(where, where.contains("+7 ***-45-67"));
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        tap(code.requireView().findViewById(R.id.otp_confirm));
        waitFor(() -> "SIGNED".equals(BrokerState.s(server.state().orders.get("o1"), "status")));
        assertEquals("SIGNED", BrokerState.s(server.state().orders.get("o1"), "status"));
        // the code screen says so, and its done button leaves it
        assertEquals(main.getString(R.string.otp_success),
                ShownViews.shown((android.widget.TextView) code.requireView().findViewById(R.id.otp_status_title)).getText().toString());
        tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        org.junit.Assert.assertFalse(code.isAdded());
        controller.pause().stop().destroy();
    }

    @Test
    public void aGenericOrderPushOpensItsStepsAndOnceBothAreSignedItShowsItsStatus() {
        Bundle extras = new Bundle();
        extras.putParcelable("PUSH_ASSIGNMENT_DETAIL", new Gson().fromJson("{\"operationId\":\"3001\",\"operationType\":\"GENERIC_ORDER\","
                + "\"payloadJson\":\"{\\\"directionType\\\":\\\"GENERIC_ORDER\\\",\\\"assignmentId\\\":\\\"3001\\\"}\"}", PushDataResponse.class));
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(extras);
        MainActivity main = controller.get();
        ExecuteSteps.online(main);

        // the order's first step to sign, then its second
        GenericTradeDetailsFragment detail = screen(main, GenericTradeDetailsFragment.class);
        TextView text = detail.requireView().findViewById(R.id.genericTradeTextToSign);
        waitFor(() -> text.getText().toString().contains("Перевести 10 ОФЗ"));
        assertTrue(ShownViews.shown(text).getText().toString().contains("Перевести 10 ОФЗ"));
        // the order's time under its title, as the app shows days
        ShownViews.shown(withText(detail.requireView(), "03.12.2026 11:00"));
        tap(detail.requireView().findViewById(R.id.genericTradeSign));
        waitFor(() -> text.getText().toString().contains("Подтверждаю поручение"));
        assertTrue(ShownViews.shown(text).getText().toString().contains("Подтверждаю поручение"));
        tap(detail.requireView().findViewById(R.id.genericTradeSign));
        waitFor(() -> "SIGNED".equals(BrokerState.s(server.state().orders.get("3001"), "status")));

        // signed: the detail shows the order's status, not its first step's text to sign again, and no sign button
        TextView status = detail.requireView().findViewById(R.id.genericStatusBar).findViewById(R.id.status_message_text);
        waitFor(() -> main.getString(R.string.otp_signed).equals(status.getText().toString()));
        assertEquals(main.getString(R.string.otp_signed), ShownViews.shown(status).getText().toString());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(View.GONE, detail.requireView().findViewById(R.id.tradeCancelAndSignContainer).getVisibility());
        // its steps, after the two signs: each listed once, signed
        ExecuteSteps.tapRow(detail.requireView().findViewById(R.id.genericTradeDetailItems), 0);
        androidx.recyclerview.widget.RecyclerView steps = screen(main, GenericTradeHistoryFragment.class).requireView().findViewById(R.id.genericOrderHistoryItems);
        ExecuteSteps.waitForRows(steps, 2);
        assertEquals(2, steps.getAdapter().getItemCount());
        assertTrue(texts(steps), texts(steps).contains("Подписано") && !texts(steps).contains("Ожидает подписи"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aRepoPushShowsItsVolumeAtFaceAndItsDiscountRateAndLevel() {
        Bundle extras = new Bundle();
        extras.putParcelable("PUSH_ASSIGNMENT_DETAIL", new Gson().fromJson("{\"operationId\":\"o6\",\"operationType\":\"REPO_SELL\","
                + "\"payloadJson\":\"{\\\"directionType\\\":\\\"REPO_SELL\\\",\\\"assignmentId\\\":\\\"6\\\"}\"}", PushDataResponse.class));
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(extras);
        MainActivity main = controller.get();
        ExecuteSteps.online(main);
        Assignment2DetailFragment detail = screen(main, Assignment2DetailFragment.class);
        View window = main.getWindow().getDecorView(); // a phone's window: all of the order's rows are laid out
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        // the seed's order: 5 bonds of 1 000 at 98,40 % with a 15 % discount at 16,5 %; revalued at 98,40 less the discount
        assertEquals("Объём по номиналу | 5 000 RUB", HeldPositionScreens.row(detail, "Объём по номиналу"));
        assertEquals("Дисконт | 15", HeldPositionScreens.row(detail, "Дисконт"));
        assertEquals("Ставка | 16,5", HeldPositionScreens.row(detail, "Ставка"));
        assertEquals("Уровень переоценки | 83,64", HeldPositionScreens.row(detail, "Уровень переоценки"));
        controller.pause().stop().destroy();
    }

    /** The visible text under [v] that reads [text] and nothing else. */
    private static android.widget.TextView withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return (android.widget.TextView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
