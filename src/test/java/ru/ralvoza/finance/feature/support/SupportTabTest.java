package ru.ralvoza.finance.feature.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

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
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: the Support tab (the fourth in the navigation bar) shows the broker's contacts and the
 * client's two support chat channels.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTabTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void supportTabShowsContactsAndTheClientsChannels() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.openTab(main, R.id.navbarItem3);
        SupportFragment support = MainScreenLogin.waitForScreen(main, SupportFragment.class);
        assertNotNull(support);

        TextView company = support.requireView().findViewById(R.id.companyInfoView);
        RecyclerView channels = support.requireView().findViewById(R.id.chatRecycler);
        waitFor(() -> company.getText().length() > 0 && channels.getAdapter().getItemCount() == 2);
        assertEquals(support.getString(R.string.company_info, "Брокер (стенд)", "Москва, Пресненская наб., 10"),
                company.getText().toString());
        assertEquals(2, channels.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
}
