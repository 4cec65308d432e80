package ru.ralvoza.finance.feature.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.FilterController;
import unnamed.NpsDialogView;

/**
 * Job D11 (NPS survey): a submitted mark and comment are written to the survey's Firestore collection (the stand-in
 * keeps them), the dialog shows its thanks and the survey is marked as answered.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsSurveyTest {

    @Test
    public void submittedAnswerIsStoredAndTheSurveyIsDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        Screen screen = new Screen();
        NpsDialogPresenter presenter = new NpsDialogPresenter();
        presenter.attachView(screen);
        presenter.submit(activity, true, "Удобное приложение", 9, 1500L);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.success);
        assertEquals("", screen.errors);
        List<DocumentChange> docs = FirebaseFirestore.getInstance().collection("nps").get().getResult().getDocumentChanges();
        assertEquals(1, docs.size());
        QueryDocumentSnapshot answer = docs.get(0).getDocument();
        assertEquals(9, answer.get("mark"));
        assertEquals("Удобное приложение", answer.get("comment"));
        assertEquals(Boolean.TRUE, answer.get("submit"));
        assertTrue(FilterController.getInstance().getSettings().isNpsCompleted());
    }

    private static final class Screen implements NpsDialogView {
        boolean success;
        String errors = "";

        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showError(boolean isNetworkError) { errors += isNetworkError ? "network " : "send "; }
        @Override public void hideError() {}
        @Override public void showSuccess() { success = true; }
    }
}
