package ru.ralvoza.finance.feature.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.ralvoza.finance.databinding.FragmentAssignments2Binding;
import ru.ralvoza.finance.feature.assignment.detail.trading.Assignment2DetailFragment;
import ru.ralvoza.finance.feature.filter.FilterFragment;
import ru.ralvoza.financeapp.R;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AssignmentsStore;
import unnamed.FilterController;
import unnamed.SessionStore;
import unnamed.SettingsAppConfig;
import unnamed.TypeAssignmentsEnum;

/**
 * B16 through the order list screen against the stand-in broker: the client's orders waiting for a signature are listed
 * newest first and counted; a period with no orders empties the list and shows its chip, closing the chip brings them
 * back, the filter icon opens the filter screen, and a trade order opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentsListTest {
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
    }

    @After
    public void stop() {
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void listFilterThenOpenTrade() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        Assignments2Fragment fragment = new Assignments2Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        FragmentAssignments2Binding binding = fragment.getBinding();
        RecyclerView list = binding.assignmentsRecyclerView;

        waitFor(() -> list.getAdapter().getItemCount() == 2 && SessionStore.INSTANCE.getTradesCount() == 2);

        Date tomorrow = new Date(System.currentTimeMillis() + 86_400_000L);
        FilterController.getInstance().temp.setDateFrom(TypeAssignmentsEnum.TYPE_EVENTS, tomorrow);
        AssignmentsStore.notifyFilterChanged(TypeAssignmentsEnum.TYPE_EVENTS);
        waitFor(() -> binding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.dateChipView.getVisibility());

        binding.dateChipView.performCloseIconClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.dateChipView.getVisibility());

        // the filter icon opens the filter screen
        binding.toolbarView.getRightIcon().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FilterFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = fragment.getBinding().assignmentsRecyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // newest first: the generic order (3 Dec), then the trade (1 Dec)
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(Assignment2DetailFragment.class, top.getClass());
        activity.finish();
        controller.pause().stop().destroy();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
