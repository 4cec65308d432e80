package ru.ralvoza.finance.feature.assetDetails;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment.PifDetailsFragment;
import ru.ralvoza.finance.feature.assets.presentation.fragment.AssetsFragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.issue.IssuePif2Fragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.SelectAccountBottomSheetDialogFragment;
import ru.ralvoza.finance.feature.catalog.CatalogTab;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.otp.issue_pif.OtpIssuePifFragment;
import stubs.broker.BrokerState;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Fund details in the catalog, from the app's start: Catalog tab, the funds title, the broker's one house
 * fund. Its screen shows the fund from the broker and its buy button opens the purchase: the client picks the
 * brokerage account, buys for 16 200 roubles and orders the application with the code the broker sent; the broker
 * holds the signed purchase of that fund, paid from the account's cash, and the code screen's done leads back to the
 * catalog's funds list.
 */
@RunWith(RobolectricTestRunner.class)
public class PifDetailsTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheFundAndBuysIt() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        // The second title: the house funds.
        ShownViews.shown(CatalogTab.row(tab.requireView().findViewById(R.id.quotationsTitles), 1)).performClick();
        AssetsFragment funds = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        assertNotNull(funds);
        RecyclerView list = funds.requireView().findViewById(R.id.assetsData);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        ShownViews.shown(CatalogTab.row(list, 0)).performClick();
        PifDetailsFragment screen = MainScreenLogin.waitForScreen(main, PifDetailsFragment.class);
        assertNotNull(screen);
        ToolbarTwoIconView2 toolbar = screen.requireView().findViewById(R.id.toolbar);

        waitFor(() -> "ПИФ Сбалансированный".contentEquals(toolbar.getTitleView().getText()));
        assertEquals("ПИФ Сбалансированный", toolbar.getTitleView().getText().toString());
        assertEquals("В избранное", ShownViews.shown(toolbar.rightButtonWord).getText().toString()); // c1 has not bookmarked it

        ExecuteSteps.online(main); // the purchase checks the network before it is sent
        ShownViews.shown(screen.requireView().findViewById(R.id.buyPif)).performClick();
        PurchasePif2Fragment purchase = MainScreenLogin.waitForScreen(main, PurchasePif2Fragment.class);
        assertNotNull(purchase);
        buy(main, purchase, "100001", "150000", "16200");

        IssuePif2Fragment application = ExecuteSteps.screen(main, IssuePif2Fragment.class);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("PIF_BUY".equals(BrokerState.s(o, "type"))) order = o;
        assertNotNull("the broker's purchase order", order);
        assertEquals("the fund shown", "RU000A1000F9", BrokerState.s(order, "isin"));
        assertEquals("a1", BrokerState.s(order, "accountId"));
        assertEquals(16200.0, BrokerState.d(order, "amount"), 0.001);
        assertEquals(10.0, BrokerState.d(order, "quantity"), 0.00001);

        // ordered with the sent code, the purchase is paid from the account's cash
        RecyclerView documents = application.requireView().findViewById(R.id.issueContentRecycler);
        waitFor(() -> documents.getAdapter() != null && documents.getAdapter().getItemCount() > 0);
        // the application states its sum and the units it buys
        ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens.shows(application, "на сумму 16 200 ₽, количество паёв 10");
        OtpIssuePifFragment code = ExecuteSteps.orderFundApplication(main, server, application);
        // the phone the code went to is the part of the text the screen colours
        TextView sentTo = code.requireView().findViewById(R.id.otp_subtitle);
        waitFor(() -> sentTo.getText().toString().contains("45-67"));
        Spanned text = (Spanned) ShownViews.shown(sentTo).getText();
        ForegroundColorSpan phone = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("+7 ***-45-67", text.subSequence(text.getSpanStart(phone), text.getSpanEnd(phone)).toString());
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        ExecuteSteps.tap(code.requireView().findViewById(R.id.otp_confirm));
        String id = BrokerState.s(order, "id");
        waitFor(() -> "SIGNED".equals(BrokerState.s(server.state().orders.get(id), "status")));
        assertEquals("SIGNED", BrokerState.s(server.state().orders.get(id), "status"));
        assertEquals(150000.0 - 16200.0, BrokerState.d(server.state().accounts.get("a1"), "cash"), 0.001);

        // the code screen says so; its done ("Закрыть") leads back into the catalog: the funds list the fund was opened from
        TextView status = code.requireView().findViewById(R.id.otp_status_title);
        waitFor(() -> status.isShown() && main.getString(R.string.otp_success).contentEquals(status.getText()));
        assertEquals(main.getString(R.string.otp_success), ShownViews.shown(status).getText().toString());
        ExecuteSteps.tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        waitFor(() -> !code.isAdded());
        assertTrue(ExecuteSteps.describe(main), !code.isAdded() && !application.isAdded() && !purchase.isAdded() && !screen.isAdded());
        assertEquals(funds, MainScreenLogin.waitForScreen(main, AssetsFragment.class));
        // its view made again as the code screen, which had replaced it, went
        RecyclerView again = funds.requireView().findViewById(R.id.assetsData);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() > 0);
        ShownViews.shown(CatalogTab.row(again, 0));
        controller.pause().stop().destroy();
    }

    /** On the shown purchase: the account [account] picked in its sheet (its free cash shown: [cash]), [amount] typed, then buy. */
    public static void buy(MainActivity main, PurchasePif2Fragment purchase, String account, String cash, String amount) {
        View root = purchase.requireView();
        View selector = root.findViewById(R.id.purchasePifSelectAccount);
        // the sheet opens once the accounts are in
        waitFor(() -> {
            if (selector.isShown()) ShownViews.shown(selector).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return MainScreenLogin.find(main.getSupportFragmentManager(), SelectAccountBottomSheetDialogFragment.class) != null;
        });
        SelectAccountBottomSheetDialogFragment sheet = MainScreenLogin.find(main.getSupportFragmentManager(), SelectAccountBottomSheetDialogFragment.class);
        assertNotNull("the accounts sheet", sheet);
        ExecuteSteps.tapRow((RecyclerView) sheet.requireDialog().findViewById(R.id.recycler), account);
        TextView chosen = root.findViewById(R.id.tvSelectedAccount);
        assertTrue(chosen.getText().toString(), ShownViews.shown(chosen).getText().toString().contains(account));
        TextView free = root.findViewById(R.id.tvAccountFreeMoney);
        assertEquals(free.getText().toString(), cash, ShownViews.shown(free).getText().toString().replaceAll("\\D", ""));
        ShownViews.shown((EditText) root.findViewById(R.id.purchasePifEnterAmountEditText)).setText(amount);
        ExecuteSteps.tap(root.findViewById(R.id.purchasePifBuyContainer));
    }
}
