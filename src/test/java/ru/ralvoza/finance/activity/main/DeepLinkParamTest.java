package ru.ralvoza.finance.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.more.documents.DocumentsReportsFragment;
import ru.ralvoza.finance.feature.more.services.ServicesFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job A13: a link opened while the main screen runs (onNewIntent) with a "param" opens its target: request_documents
 * the documents and reports screen in the More tab, client_services the services screen there.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkParamTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void requestDocumentsAndClientServicesOpenTheirScreensInMore() {
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(null);
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.mai2ActivityViewPager);
        MainScreenLogin.waitForMoreTab(main);

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=request_documents")));
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), DocumentsReportsFragment.class) != null);
        assertNotNull(MainScreenLogin.find(main.getSupportFragmentManager(), DocumentsReportsFragment.class));
        assertEquals(4, pager.getCurrentItem());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=client_services")));
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), ServicesFragment.class) != null);
        assertNotNull(MainScreenLogin.find(main.getSupportFragmentManager(), ServicesFragment.class));
        assertEquals(4, pager.getCurrentItem());
        controller.pause().stop().destroy();
    }
}
