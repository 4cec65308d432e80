package ru.ralvoza.finance.feature.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.feature.advertisements.iia.AdvertisementFragmentIia;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon;
import ru.ralvoza.finance.view.dialogs.portfolio_filter.PortfolioFilterBottomSheetFragment;

import unnamed.PortfolioFilterAdapter;
import ru.ralvoza.finance.WithStandInBroker;
import unnamed.AdvertType;

/**
 * After the sign-in the Portfolio tab (its native screen, the form service being down) shows the client's
 * account cards from the broker with the opening offers after them, each under its title and subtitle (the IIS card,
 * blocked here, with its value readable over its picture and a blocked mark), and the first account's asset classes; the
 * IIS top-up card opens the IIS offer; the owner filter (the IIS is held in trust here) narrows the cards to the trusted
 * account, the offers staying; the toolbar's offers switch takes the offers away.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioSummaryTest extends WithStandInBroker {
    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void cardsOfTheAccountsThenTheOwnerFilter() {
        server.state().accounts.get("a2").addProperty("owner", "TRUSTED");
        server.state().accounts.get("a2").addProperty("blocked", true);
        PortfolioFragment tab = PortfolioTab.open(server, screens);

        assertEquals("[BIS 100001, IIS 200002, FILL_UP_IIS, OPEN_IB_ACCOUNT]", PortfolioTab.cards(tab));
        // each offer card shows its offer's title and subtitle
        RecyclerView cards = tab.requireView().findViewById(R.id.portfolio2_cards_recycler);
        AdvertType[] offers = {AdvertType.FILL_UP_IIS, AdvertType.OPEN_IB_ACCOUNT};
        for (int i = 0; i < offers.length; i++) {
            String offer = PortfolioTab.texts(PortfolioTab.row(cards, 2 + i));
            assertTrue(offer, offer.contains(tab.getString(offers[i].getTitleRes())) && offer.contains(tab.getString(offers[i].getSubTitleRes())));
        }
        // the IIS top-up card opens the IIS offer in its top-up form, as the same offer in the stories does; closed, the
        // cards are back
        PortfolioTab.tapRow(cards, 2);
        AdvertisementFragmentIia topUp = PortfolioTab.screen(tab, AdvertisementFragmentIia.class);
        assertEquals(topUp.getString(R.string.iia_advertisement_fill_up_title),
                ((TextView) ShownViews.shown(topUp.requireView().findViewById(R.id.iiaTitle))).getText().toString());
        assertEquals("Закрыть", PortfolioTab.texts(ShownViews.shown(topUp.requireView().findViewById(R.id.iiaCloseBtn))));
        PortfolioTab.tap(topUp.requireView().findViewById(R.id.iiaCloseBtn));
        waitFor(() -> !topUp.isAdded());
        // the IIS card shows its value in white over the dark picture the broker sends for it, and its blocked mark
        View iis = PortfolioTab.row(cards, 1).findViewById(R.id.portfolioView);
        assertEquals("88 600 ₽", ShownViews.shown((TextView) iis.findViewById(R.id.amountView)).getText().toString().replace('\u00a0', ' '));
        ImageView picture = iis.findViewById(R.id.bgImageView);
        // the picture comes at a frame once the card is laid out, as time goes on
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 0;
        });
        assertTrue("the card's picture from the broker", picture.getDrawable().getIntrinsicWidth() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // its fade-in
        assertEquals("Заблокирован", PortfolioTab.texts(ShownViews.shown((View) iis.findViewById(R.id.blockedContainer))));
        RecyclerView titles = tab.requireView().findViewById(R.id.portfolio2_active_titles_recycler);
        String classes = PortfolioTab.texts(PortfolioTab.row(titles, 0)) + " / " + PortfolioTab.texts(PortfolioTab.row(titles, 1));
        assertTrue(classes, classes.contains("Акции") && classes.contains("Облигации"));

        TextView filter = tab.requireView().findViewById(R.id.portfolio2_filter_accounts_button);
        PortfolioTab.tap(filter);
        PortfolioFilterBottomSheetFragment sheet = MainScreenLogin.waitForScreen(
                (ru.ralvoza.finance.activity.main.MainActivity) tab.requireActivity(), PortfolioFilterBottomSheetFragment.class);
        assertNotNull("the filter sheet", sheet);
        RecyclerView choices = PortfolioTab.listOf(sheet.requireDialog().getWindow().getDecorView(), PortfolioFilterAdapter.class);
        // the choices: all, own, in trust, blocked
        assertEquals(4, choices.getAdapter().getItemCount());
        assertEquals("Закрыть", ShownViews.shown(sheet.requireDialog().findViewById(R.id.closeSheetContainer)).getContentDescription().toString());
        PortfolioTab.tapRow(choices, 2);

        waitFor(() -> PortfolioTab.cards(tab).startsWith("[IIS"));
        assertEquals("[IIS 200002, FILL_UP_IIS, OPEN_IB_ACCOUNT]", PortfolioTab.cards(tab));
        assertEquals(tab.getString(R.string.portfolio_filter_trusted), filter.getText().toString());

        // the toolbar's help and offers switch say what they do; the switch takes the opening offers from the cards,
        // then offers to show them
        ToolbarStartTextTwoIcon toolbar = tab.requireView().findViewById(R.id.portfolio2_toolbar);
        assertEquals("Помощь", ShownViews.shown(toolbar.iconFirstWord).getText().toString());
        assertEquals("Скрыть предложения", ShownViews.shown(toolbar.iconSecondWord).getText().toString());
        PortfolioTab.tap(toolbar.iconSecondContainer);
        assertEquals("[IIS 200002]", PortfolioTab.cards(tab));
        assertEquals("Показать предложения", ShownViews.shown(toolbar.iconSecondWord).getText().toString());
        // the switch beside "Идеи" says what it does: hide the ideas, and once they are hidden, show them
        View ideas = tab.requireView().findViewById(R.id.portfolio2_stories);
        TextView ideasSwitch = ideas.findViewById(R.id.infoActionImageTitle);
        assertEquals("Скрыть", ShownViews.shown(ideasSwitch).getText().toString());
        PortfolioTab.tap(ideas.findViewById(R.id.imageContainer));
        assertEquals("Показать", ShownViews.shown(ideasSwitch).getText().toString());
    }
}
