package ru.ralvoza.finance.feature.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tap;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.texts;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import stubs.chat.ChatServer;
import unnamed.ChatListAdapter;
import unnamed.StreamHolder;
import unnamed.UnreadBadge;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: the Execute tab (its native screen, the form service down) lists the desk's chat
 * channels live (a desk message counts as unread, on the desk's row and as the tab's counter, also after the app was in
 * the background), its phone action dials the desk's number from the broker, and "replenish" opens the replenish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExecuteTabTest extends WithStandInBroker {
    private ChatServer chat;
    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void prepare() throws Exception {
        chat = startChatStandIn();
        StreamHolder.INSTANCE.reset(); // a stream another test's screen left running
    }

    @After
    public void cleanUp() {
        chat.stop();
    }

    @Test
    public void theTabListsTheDeskLiveDialsItAndOpensReplenish() {
        // the client has no order or report to sign: the Execute tab's counter tells of the desk's messages alone
        server.state().orders.values().forEach(o -> o.addProperty("status", "SIGNED"));
        ActivityController<MainActivity> controller = ExecuteSteps.executeTab(server, screens);
        MainActivity main = controller.get();
        ExecuteFragment tab = screen(main, ExecuteFragment.class);
        RecyclerView channels = tab.requireView().findViewById(R.id.chatChannelsList);
        ExecuteSteps.waitForRows(channels, 2);
        assertEquals(2, channels.getAdapter().getItemCount());
        assertTrue(texts(ExecuteSteps.row(channels, 0).itemView), texts(ExecuteSteps.row(channels, 0).itemView).contains("Торговый деск"));

        // the desk's greeting read, the tab shows no counter; a desk message brings it, on the main screen as it is
        String desk = chat.state().channels.keySet().iterator().next();
        chat.state().markSeen(chat.state().channels.get(desk).clientId, desk);
        View counter = main.findViewById(R.id.navbarItem2).findViewById(R.id.tabCounter);
        waitFor(() -> UnreadBadge.INSTANCE.getCount() == 0 && counter.getVisibility() == View.GONE);
        assertEquals(View.GONE, counter.getVisibility());
        int unread = UnreadBadge.INSTANCE.getCount();
        deskWrites();
        waitFor(() -> UnreadBadge.INSTANCE.getCount() == unread + 1);
        assertEquals(unread + 1, UnreadBadge.INSTANCE.getCount());
        ShownViews.shown(counter);
        // the desk's row shows the count
        assertEquals(String.valueOf(unread + 1), ShownViews.shown(((ChatListAdapter.Holder) ExecuteSteps.row(channels, 0)).getUnread()).getText().toString());
        // in the background and back: the channel list is live again
        controller.pause().stop();
        controller.restart().start().resume();
        waitFor(() -> StreamHolder.INSTANCE.isRunning() && channels.getAdapter().getItemCount() == 2);
        waitFor(() -> false); // the reconnect's channel list is in
        int again = UnreadBadge.INSTANCE.getCount();
        deskWrites();
        waitFor(() -> UnreadBadge.INSTANCE.getCount() == again + 1);
        assertEquals(again + 1, UnreadBadge.INSTANCE.getCount());
        assertEquals(String.valueOf(again + 1), ShownViews.shown(((ChatListAdapter.Holder) ExecuteSteps.row(channels, 0)).getUnread()).getText().toString());

        // the device has a phone app
        android.content.ComponentName dialer = new android.content.ComponentName("com.android.dialer", "com.android.dialer.Dial");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dials = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dials.addCategory(Intent.CATEGORY_DEFAULT);
        dials.addDataScheme("tel");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(dialer, dials);
        tap(tab.requireView().findViewById(R.id.actionCallItem));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertNotNull("the phone action dials", dial);
        assertTrue(String.valueOf(dial.getData()), String.valueOf(dial.getData()).replaceAll("\\D", "").endsWith("4950000000"));

        tap(tab.requireView().findViewById(R.id.actionReplenishItem));
        ReplenishAccountFragment replenish = screen(main, ReplenishAccountFragment.class);
        assertNotNull(replenish.requireView().findViewById(R.id.inputItem));
        // a tap through the window on the blank part below "По номеру счёта", where one of the tab's actions lies beneath
        // (the withdrawal, as the fonts draw on a phone): «Способы пополнения» stays on top
        View byNumber = replenish.getBinding().inputItem.getRoot();
        assertTrue(texts(byNumber), texts(ShownViews.shown(byNumber)).contains("По номеру счёта"));
        int[] at = new int[2];
        byNumber.getLocationInWindow(at);
        int blank = at[1] + byNumber.getHeight();
        int y = -1;
        for (int id : new int[] {R.id.actionOutputItem, R.id.actionReplenishItem, R.id.actionRetirementItem, R.id.actionTransferItem}) {
            View action = tab.requireView().findViewById(id);
            action.getLocationInWindow(at);
            if (y < 0 && at[1] + action.getHeight() / 2 > blank) y = at[1] + action.getHeight() / 2;
        }
        assertTrue(y > blank);
        View window = main.getWindow().getDecorView();
        ExecuteSteps.touch(window, android.view.MotionEvent.ACTION_DOWN, y);
        ExecuteSteps.touch(window, android.view.MotionEvent.ACTION_UP, y);
        waitFor(() -> top(main) != replenish);
        assertEquals(replenish, top(main));
        ShownViews.shown(replenish.getBinding().titleView);

        // back on the tab by the replenish screen's toolbar back
        tap(replenish.getBinding().titleView.leftButton);
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), ReplenishAccountFragment.class) == null);
        controller.pause().stop().destroy();
    }

    /** The last screen opened over the tabs (in the activity's screen container). */
    private static androidx.fragment.app.Fragment top(MainActivity main) {
        androidx.fragment.app.Fragment top = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container) top = f;
        }
        return top;
    }

    private void deskWrites() {
        String channel = chat.state().channels.keySet().iterator().next();
        chat.state().add(chat.state().channels.get(channel), "operator-1", "Трейдер", "text", "Заявка принята", null);
    }
}
