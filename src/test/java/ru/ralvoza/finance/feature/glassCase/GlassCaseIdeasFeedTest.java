package ru.ralvoza.finance.feature.glassCase;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.catalog.CatalogTab;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.feature.glassCase.idea.GlassCaseIdeaFragment;
import ru.ralvoza.finance.feature.glassCase.ideasFeed.GlassCaseIdeasFeedFragment;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.widgets.ToolbarProgressView;

/**
 * The glass case's ideas, from the app's start: Catalog tab, the ideas block's header. The feed lists the
 * broker's ideas (the stand-in holds two stories); a tap on the second opens its page (its title and text, with the
 * video), and the page's like button likes it at the broker for the signed-in client. A page whose certificate fails
 * the check is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GlassCaseIdeasFeedTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void listsTheIdeasOpensOneAndLikesIt() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        RecyclerView strip = tab.requireView().findViewById(R.id.infoDataFrames);
        waitFor(() -> strip.getAdapter().getItemCount() > 0);

        ShownViews.shown(tab.requireView().findViewById(R.id.headerContainer)).performClick();
        GlassCaseIdeasFeedFragment feed = MainScreenLogin.waitForScreen(main, GlassCaseIdeasFeedFragment.class);
        assertNotNull(feed);
        RecyclerView rows = feed.requireView().findViewById(R.id.glass_case_feed_recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() >= 2 && rows.getAdapter().getItemViewType(1) == 0);
        View second = CatalogTab.row(rows, 1);
        assertEquals("Облигации за 5 минут", ((TextView) second.findViewById(R.id.ideas_feed_item_title)).getText().toString());
        assertEquals("Облигации", ShownViews.shown((TextView) second.findViewById(R.id.ideas_feed_item_tag)).getText().toString());

        ShownViews.shown(second).performClick();
        GlassCaseIdeaFragment idea = MainScreenLogin.waitForScreen(main, GlassCaseIdeaFragment.class);
        assertNotNull(idea);
        WebView web = idea.requireView().findViewById(R.id.glass_case_idea_details_web_view);
        ShadowWebView shadow = shadowOf(web);
        waitFor(() -> shadow.getLastLoadDataWithBaseURL() != null);
        String html = shadow.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Облигации за 5 минут") && html.contains("youtube.com"));
        // the story has no tag, date or author: the page leaves them empty
        assertFalse(html, html.contains("Empty string"));
        // the page is titled with the idea's name; its bookmark says what it does, then that the idea is saved
        ToolbarProgressView bar = idea.requireView().findViewById(R.id.glass_case_idea_details_toolbar);
        assertEquals("Облигации за 5 минут", ShownViews.shown(bar.titleView).getText().toString());
        assertEquals("Сохранить", ShownViews.shown(bar.iconRightFirstWordView).getText().toString());
        ShownViews.shown(bar.iconRightFirstView).performClick();
        waitFor(() -> "Сохранено".contentEquals(bar.iconRightFirstWordView.getText()));
        assertEquals("Сохранено", ShownViews.shown(bar.iconRightFirstWordView).getText().toString());
        // a second tap removes it; the analytics log the save as an add and the removal as a delete
        ShownViews.shown(bar.iconRightFirstView).performClick();
        waitFor(() -> "Сохранить".contentEquals(bar.iconRightFirstWordView.getText()));
        for (String tag : new String[] {"AccountAnalytics", "ProductAnalytics"}) {
            List<String> actions = new ArrayList<>();
            for (ShadowLog.LogItem log : ShadowLog.getLogsForTag(tag)) {
                if (log.msg.startsWith("event idea_bookmark ")) actions.add(log.msg.split("[=,]")[1]);
            }
            assertEquals(tag, Arrays.asList("Adding", "Delete"), actions);
        }

        // The client's like state reaches the page (not liked yet) before the button is pressed.
        waitFor(() -> "javascript:changeVisibilityImage(false);".equals(shadow.getLastLoadedUrl()));
        ((GlassCaseIdeaFragment.JsBridge) shadow.getJavascriptInterface("Android")).clickHtmlButton("like_button_id");
        // The stand-in changes its state while holding it: the test reads it the same way.
        waitFor(() -> {
            synchronized (server.state()) {
                return server.state().clients.get("c1").toString().contains("likedStories\":[\"s2");
            }
        });
        assertTrue(server.state().clients.get("c1").get("likedStories").toString().contains("s2"));
        // a page whose certificate fails the check is refused; the dialog only tells which page it was
        List<String> taken = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { taken.add("proceed"); }
            @Override public void cancel() { taken.add("cancel"); }
        };
        shadow.getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED,
                new SslCertificate("ideas.example", "unknown", "", ""), "https://ideas.example/"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://ideas.example/", ShownViews.shown((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ShownViews.shown(dialog.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        waitFor(() -> !dialog.isShowing() && !taken.isEmpty());
        assertEquals(Arrays.asList("cancel"), taken);
        // the toolbar's back leaves the idea for the feed
        ShownViews.shown(bar.iconLeftView).performClick();
        waitFor(() -> !idea.isAdded());
        assertNotNull(ShownViews.shown(feed.requireView().findViewById(R.id.glass_case_feed_recycler_view)));
        controller.pause().stop().destroy();
    }
}
