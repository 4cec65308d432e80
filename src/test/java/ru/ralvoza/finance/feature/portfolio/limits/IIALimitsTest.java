package ru.ralvoza.finance.feature.portfolio.limits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.details.AccountDetailsFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The IIS card's details offer the IIS limits; the sheet shows what the broker counts for the year: 120 000
 * paid in, 280 000 still open of the 400 000 limit, a tax refund of up to 15 600.
 */
@RunWith(RobolectricTestRunner.class)
public class IIALimitsTest extends WithStandInBroker {
    /**
     * Passed to PortfolioTab.open. As a field it lives as long as the test instance, so whatever
     * the helper puts into it stays reachable while the test runs.
     */
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void iisDetailsThenItsLimits() {
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        // Index 1 is the second row of the cards list. The account details screen is expected to
        // open from that row.
        PortfolioTab.tapRow(tab.requireView().findViewById(R.id.portfolio2_cards_recycler), 1);
        AccountDetailsFragment details = PortfolioTab.screen(tab, AccountDetailsFragment.class);

        View limitsButton = details.requireView().findViewById(R.id.button_limits);
        // The button is pressed only once its visibility is VISIBLE, so the press always lands on
        // a shown button.
        waitFor(() -> limitsButton.getVisibility() == View.VISIBLE);
        PortfolioTab.press(limitsButton);
        IIALimitsBottomSheetDialog sheet = MainScreenLogin.waitForScreen((MainActivity) tab.requireActivity(),
                IIALimitsBottomSheetDialog.class);
        assertNotNull("the limits sheet", sheet);
        View content = sheet.requireDialog().getWindow().getDecorView();
        // the sheet is titled as the button that opens it
        assertEquals(tab.getString(R.string.iia_limits_title),
                ShownViews.shown((TextView) content.findViewById(R.id.text_title)).getText().toString());
        TextView paid = content.findViewById(R.id.text_current_amount);
        TextView open = content.findViewById(R.id.text_available_amount);
        TextView refund = content.findViewById(R.id.text_max_tax_refund);
        // The amounts are filled in after the sheet appears, so the test waits for the paid amount
        // to become non-empty. The other two fields are read after that wait without waits of
        // their own.
        waitFor(() -> paid.getText().length() > 0);
        // The three texts are joined with " / ", and no-break spaces become plain spaces. A
        // grouped number then matches the plain-space form in the assertion whichever of the two
        // spaces the formatter used. The joined string also serves as the failure message.
        String shown = (paid.getText() + " / " + open.getText() + " / " + refund.getText()).replace('\u00a0', ' ');
        assertTrue(shown, shown.contains("120 000") && shown.contains("280 000") && shown.contains("15 600"));
        // the button that opens the tax deduction statement says so
        TextView docs = content.findViewById(R.id.button_docs_for_refund).findViewById(R.id.action_button_text);
        assertEquals(sheet.getString(R.string.support_deeplink_deduction_iis_title), ShownViews.shown(docs).getText().toString());
        // "Закрыть" closes the sheet
        TextView close = content.findViewById(R.id.image_close);
        // The close control is a TextView; its text is compared with the shared button_close
        // string before it is clicked.
        assertEquals(tab.getString(R.string.button_close), ShownViews.shown(close).getText().toString());
        close.performClick();
        // Dismissing the sheet completes asynchronously. Waiting on isAdded keeps the final
        // assertion from reading the sheet while it is still attached.
        waitFor(() -> !sheet.isAdded());
        assertTrue(!sheet.isAdded());
    }
}
