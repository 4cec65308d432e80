package ru.ralvoza.finance.feature.assignmentOperations.money.input;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.openSheet;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.texts;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;

import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.accounts.AccountsTypesBottomSheetFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.places.PlacesTypesBottomSheetFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.execute.ExecuteFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.execute.ReplenishAccountFragment;

import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: on the Execute tab (its native screen) the client taps "replenish", then "by
 * account number"; on the top-up screen they pick the IIA in the accounts sheet and the currency market in the places
 * sheet (the one currency both share is taken by itself), type the amount and submit: the broker's unsigned top-up
 * order opens on its confirmation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpAccountTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void topUpOfTheIiaFromTheExecuteTabOpensItsConfirmation() {
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity main = controller.get();
        ExecuteFragment tab = screen(main, ExecuteFragment.class);
        tap(tab.requireView().findViewById(R.id.actionReplenishItem));
        ReplenishAccountFragment replenish = screen(main, ReplenishAccountFragment.class);
        // the screen of the ways says what it is, as the tab's row that opens it
        assertEquals(main.getString(R.string.execute_action_replenish),
                ShownViews.shown(replenish.getBinding().titleView.titleTextView).getText().toString());
        tap(replenish.requireView().findViewById(R.id.inputItem));
        InputMoneyFragment topUp = screen(main, InputMoneyFragment.class);

        RecyclerView accounts = openSheet(main, topUp.requireView().findViewById(R.id.selectAccountInputContainer),
                AccountsTypesBottomSheetFragment.class);
        // the sheet picks the account the money goes to
        assertEquals(main.getString(R.string.crediting_account),
                ShownViews.shown((TextView) accounts.getRootView().findViewById(R.id.sheetTitle)).getText().toString());
        tapRow(accounts, "200002");
        tapRow(openSheet(main, topUp.requireView().findViewById(R.id.selectPlatformInputContainer),
                PlacesTypesBottomSheetFragment.class), "Валютный рынок");
        EditText amount = topUp.requireView().findViewById(R.id.countEditText);
        assertTrue("the amount field opens once the one shared currency is taken", amount.isEnabled());
        ShownViews.shown(amount).setText("25000");
        tap(topUp.requireView().findViewById(R.id.inputButtonContainer));
        ConfirmMoneyDocumentFragment confirm = screen(main, ConfirmMoneyDocumentFragment.class);
        TextView document = confirm.requireView().findViewById(R.id.text);
        waitFor(() -> document.getText().toString().contains("IIA-200002"));
        // the order's text names the IIA and the amount typed
        String shown = ShownViews.shown(document).getText().toString();
        assertTrue(shown, shown.contains("IIA-200002") && shown.contains("25 000 ₽"));

        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("INPUT".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals("a2", BrokerState.s(order, "accountId"));
        assertEquals(25000.0, BrokerState.d(order, "amount"), 0.001);
        assertEquals("NEW", BrokerState.s(order, "status"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aPlacesSheetMadeAgainByARotationStillHandsItsPlaceToTheScreen() {
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity first = controller.get();
        tap(screen(first, ExecuteFragment.class).requireView().findViewById(R.id.actionReplenishItem));
        tap(screen(first, ReplenishAccountFragment.class).requireView().findViewById(R.id.inputItem));
        InputMoneyFragment topUp = screen(first, InputMoneyFragment.class);
        tapRow(openSheet(first, topUp.requireView().findViewById(R.id.selectAccountInputContainer),
                AccountsTypesBottomSheetFragment.class), "200002");
        openSheet(first, topUp.requireView().findViewById(R.id.selectPlatformInputContainer), PlacesTypesBottomSheetFragment.class);
        // the places sheet, made again as after a rotation, hands the chosen place to the screen made again with it
        controller.recreate();
        MainActivity main = controller.get();
        tapRow(screen(main, PlacesTypesBottomSheetFragment.class).requireDialog().findViewById(R.id.recyclerViewItem), "Валютный рынок");
        TextView place = screen(main, InputMoneyFragment.class).requireView().findViewById(R.id.selectPlatformInputContainer)
                .findViewById(R.id.itemValue);
        assertEquals("Валютный рынок", ShownViews.shown(place).getText().toString());
        controller.pause().stop().destroy();
    }
}
